/*
 * Fills InviteFiendActivity's image view from source by id when built and clears it on unbind.
 * target becomes null after unbind, so a second unbind throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

/**
 * Binds InviteFiendActivity's views; unbind undoes it once.
 */
public class InviteFiendActivity_ViewBinding<T extends InviteFiendActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InviteFiendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws at once, naming imgInvite, if the id is missing or the view is not an ImageView.
    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.img_invite, "field 'imgInvite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgInvite = null;

    this.target = null;
  }
}
