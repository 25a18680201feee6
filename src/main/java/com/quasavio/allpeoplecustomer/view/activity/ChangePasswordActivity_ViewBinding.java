/*
 * Connects a ChangePasswordActivity to its layout. The constructor fills the three password fields
 * from source by id and routes the submit button to the activity's onClick, and unbind reverses
 * each step. The button is kept in a field only so unbind can remove its listener. target doubles
 * as the bound flag: it is null after unbind, so a second unbind throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

/**
 * Binds ChangePasswordActivity's views and routes its clicks; unbind undoes it once.
 */
public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  private View btSubmitView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once, naming the field, if the id is missing or holds another view
    // type. No null is left behind.
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editAgainPassword = Utils.findRequiredViewAsType(source, R.id.edit_again_password, "field 'editAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    btSubmitView = view;
    // The debouncing listener lets one click through and drops any that follow until its reset
    // runs on the main thread, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editOldPassword = null;
    target.editNewPassword = null;
    target.editAgainPassword = null;

    // Clearing the listener releases the anonymous class, which holds a reference to the activity.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;

    this.target = null;
  }
}
