/*
 * Binds a MineFragment to its inflated layout. The constructor looks up nine required views by id,
 * stores them into the fragment's fields, and attaches a debouncing click listener to twelve more
 * views, all of which call the fragment's single onMyOnclick handler. Each clickable view is also
 * kept in a private field of this class so that unbind can detach its listener later. The
 * constructor runs on the UI thread once the layout exists. unbind may be called only once: it
 * nulls the fragment's view fields, and a second call throws.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment receiving the bindings. unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Each viewNNN field holds one clickable view only so that unbind can remove its listener; the
   * fragment itself has no field for these views.
   */
  private View view2131296441;

  private View view2131296318;

  private View view2131296477;

  private View view2131296485;

  private View view2131296479;

  private View view2131296580;

  private View view2131296762;

  private View view2131296732;

  private View view2131296591;

  private View view2131296736;

  private View view2131296750;

  private View view2131296687;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text names the field in that error message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvPointCount = Utils.findRequiredViewAsType(source, R.id.tv_point_count, "field 'tvPointCount'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.tvCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_count, "field 'tvCustomerCount'", TextView.class);
    target.tvRzState = Utils.findRequiredViewAsType(source, R.id.tv_rz_state, "field 'tvRzState'", TextView.class);
    // No typed lookup is needed here because only setOnClickListener is called. The message names
    // the handler method to report a missing view.
    view = Utils.findRequiredView(source, R.id.img_set, "method 'onMyOnclick'");
    view2131296441 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed, so rapid taps on these views produce one onMyOnclick call rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onMyOnclick can switch on its id; all twelve
        // listeners end up in this same method.
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_info, "method 'onMyOnclick'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commission, "method 'onMyOnclick'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onMyOnclick'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onMyOnclick'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_customer, "method 'onMyOnclick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'onMyOnclick'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "method 'onMyOnclick'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zh_rz, "method 'onMyOnclick'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf_center, "method 'onMyOnclick'");
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opinion_back, "method 'onMyOnclick'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onMyOnclick'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the view fields are already null by then and the
    // setOnClickListener calls would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy so that
    // hierarchy can be released.
    target.refresh = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCommission = null;
    target.tvPointCount = null;
    target.tvCouponCount = null;
    target.tvCustomerCount = null;
    target.tvRzState = null;

    // The listener is removed before the reference is dropped because the anonymous listener
    // captures target; otherwise the view would keep the fragment reachable.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;

    // Cleared last so the null check at the top rejects any repeat call.
    this.target = null;
  }
}
