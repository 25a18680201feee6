/*
 * Connects a WithdrawalsActivity to its layout. The constructor fetches seven views into the
 * activity's fields and wires four click targets (default, top row, all, submit) to the activity's
 * single onClick, which must tell them apart by view id. The click views are remembered so unbind
 * can strip their listeners, clear the fields and mark the binding cleared; a second unbind
 * throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class WithdrawalsActivity_ViewBinding<T extends WithdrawalsActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that received listeners, so unbind can still reach them.
   */
  private View defaultClickView;

  private View rlTopClickView;

  private View allClickView;

  private View submitClickView;

  @UiThread
  public WithdrawalsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here, so the layout must contain every one of
    // these views.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    defaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row with id rl_top_change backs the field rlTop; the id and the field name differ.
    view = Utils.findRequiredView(source, R.id.rl_top_change, "field 'rlTop' and method 'onClick'");
    target.rlTop = Utils.castView(view, R.id.rl_top_change, "field 'rlTop'", RelativeLayout.class);
    rlTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_all and bt_submit are bound only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    submitClickView = view;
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
    // A null target means unbind already ran; throwing keeps the cleared click-view fields from
    // being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogo = null;
    target.tvTypeName = null;
    target.tvAccount = null;
    target.editMoney = null;
    target.tvAllMoney = null;
    target.tvDefault = null;
    target.rlTop = null;

    // Detaching each listener drops that anonymous listener's captured reference to the activity.
    defaultClickView.setOnClickListener(null);
    defaultClickView = null;
    rlTopClickView.setOnClickListener(null);
    rlTopClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    this.target = null;
  }
}
