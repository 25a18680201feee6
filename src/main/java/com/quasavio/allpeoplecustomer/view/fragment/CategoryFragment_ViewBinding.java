/*
 * Connects a CategoryFragment to its view. The constructor fills seven view fields by id. It gives
 * the all-category and sort rows debounced listeners that both call onMyOnclick, which tells them
 * apart by id. unbind clears the fields and listeners and marks the binding cleared, so it must
 * run once per bind, as the fragment's onDestroyView does.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.youth.banner.view.BannerViewPager;

import me.relex.circleindicator.CircleIndicator;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  private View allCategoryClickView;

  private View sortClickView;

  @UiThread
  public CategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all seven views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", BannerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    target.tvAllCategory = Utils.findRequiredViewAsType(source, R.id.tv_allCategory, "field 'tvAllCategory'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // The two rows are bound only for clicks; they have no fragment field and are kept here only
    // so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_all_category, "method 'onMyOnclick'");
    allCategoryClickView = view;
    // Debouncing drops a rapid repeat tap, so a double tap calls onMyOnclick once rather than
    // showing the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onMyOnclick'");
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.indicator = null;
    target.lvData = null;
    target.refresh = null;
    target.llFoot = null;
    target.tvAllCategory = null;
    target.tvSort = null;

    // Removing the listeners releases their reference to the fragment once its view is destroyed.
    allCategoryClickView.setOnClickListener(null);
    allCategoryClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    this.target = null;
  }
}
