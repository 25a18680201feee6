/*
 * Connects a CommissionActivity to its layout. The constructor finds the commission text by id and
 * routes the withdraw button's clicks to the activity's onClick, and unbind undoes both. The
 * button is held only so unbind can remove its listener. A null target marks a released binding,
 * so a second unbind throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

/**
 * Binds CommissionActivity's views and routes its clicks; unbind undoes it once.
 */
public class CommissionActivity_ViewBinding<T extends CommissionActivity> implements Unbinder {
  protected T target;

  private View btWithdrawView;

  @UiThread
  public CommissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_withdraw, "method 'onClick'");
    btWithdrawView = view;
    // Debounced, so a quick double tap on withdraw opens the next screen once rather than twice.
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

    target.tvCommission = null;

    btWithdrawView.setOnClickListener(null);
    btWithdrawView = null;

    this.target = null;
  }
}
