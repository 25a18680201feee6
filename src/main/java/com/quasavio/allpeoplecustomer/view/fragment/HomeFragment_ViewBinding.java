/*
 * Connects a HomeFragment to its layout. The constructor finds each required view by id, stores it
 * in the matching target field, and gives eight clickable views a debouncing listener that
 * forwards to onMyOnclick. Each clickable view is also kept in a field of its own so that unbind
 * can detach its listener. Unbind then clears the target fields and the target, and a second
 * unbind throws.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The bound fragment. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * One field per clickable view; unbind reads each one to remove its listener.
   */
  private View view2131296704;

  private View view2131296379;

  private View view2131296434;

  private View view2131296582;

  private View view2131296797;

  private View view2131296751;

  private View view2131296737;

  private View view2131296799;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    // tv_city is both a bound field and a click target, so it is looked up once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onMyOnclick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131296704 = view;
    // The debouncing listener ignores further clicks until a re-enable step posted to the main
    // thread has run, so a quick double tap reaches onMyOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    target.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lvActivity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lvActivity'", ShowAllListView.class);
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", ShowAllListView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'flipper'", ViewFlipper.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.bannerActivity = Utils.findRequiredViewAsType(source, R.id.banner_activity, "field 'bannerActivity'", Banner.class);
    // The remaining seven views have no field in the fragment. Only their click listeners are
    // wired, each to the same onMyOnclick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.edit_search, "method 'onMyOnclick'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onMyOnclick'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'onMyOnclick'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xszd, "method 'onMyOnclick'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phb, "method 'onMyOnclick'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqhy, "method 'onMyOnclick'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kh, "method 'onMyOnclick'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind a second time is reported by this exception, because target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views of a layout that is no longer in
    // use.
    target.refresh = null;
    target.tvCity = null;
    target.tvShopCarCount = null;
    target.banner = null;
    target.lvActivity = null;
    target.lvShop = null;
    target.flipper = null;
    target.imgDot = null;
    target.bannerActivity = null;

    // Listeners are removed before the references are dropped, so clicks on the old views no
    // longer reach the fragment.
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;

    // Cleared last, which marks the binding as released for the check at the top of unbind.
    this.target = null;
  }
}
