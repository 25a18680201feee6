/*
 * Binds the settings screen's views to the target activity and routes four clickable views to its
 * single onClick method. The message toggle is both a field and a click source, the cache text is
 * a field only, and the password, clear-cache and exit views are click sources only. Each
 * clickable view is kept here so unbind() can detach its listener, then the fields and the target
 * are cleared.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  protected T target;

  private View cbNewMessageView;

  private View changePasswordView;

  private View clearCacheView;

  private View exitView;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup supplies both the field and the listener, and castView checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.cb_new_message, "field 'cbNewMessage' and method 'onClick'");
    target.cbNewMessage = Utils.castView(view, R.id.cb_new_message, "field 'cbNewMessage'", ImageView.class);
    cbNewMessageView = view;
    // All four listeners call onClick with the clicked view, so the activity must branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // This view has no field on the target; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onClick'");
    exitView = view;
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
    // A second unbind fails here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cbNewMessage = null;
    target.tvCache = null;

    // Each listener captures the target, so it is removed before its view reference is dropped.
    cbNewMessageView.setOnClickListener(null);
    cbNewMessageView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    // Nulling the target last marks this binding as spent.
    this.target = null;
  }
}
