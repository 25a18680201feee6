/*
 * Binds the shop recommendation screen's views to fields on the target activity and wires four
 * clickable views to its onViewClicked method. The constructor looks up each view in the source
 * hierarchy, assigns it to a field on the target, and attaches a debounced click listener to the
 * clickable ones. It also keeps its own references to those clickable views. unbind() later uses
 * them to detach the listeners, then nulls every bound field and the target. The order is
 * construct once, then unbind once; a second unbind fails.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

public class RecommendShopListActivity_ViewBinding<T extends RecommendShopListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the click listener; the same view is also stored on the
   * target as llAllCategory.
   */
  private View llAllCategoryView;

  private View llSortView;

  private View tvRecommendShopsSureView;

  private View llRecommendChooseShopsView;

  @UiThread
  public RecommendShopListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes Butter Knife's lookup throw, and the quoted description names the field
    // in the error message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.recommendShopListChoose = Utils.findRequiredViewAsType(source, R.id.recommendShopListChoose, "field 'recommendShopListChoose'", TextView.class);
    target.tvAllCategory = Utils.findRequiredViewAsType(source, R.id.tv_allCategory, "field 'tvAllCategory'", TextView.class);
    // One lookup serves both the field and the listener, and castView then checks that the found
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_all_category, "field 'llAllCategory' and method 'onViewClicked'");
    target.llAllCategory = Utils.castView(view, R.id.ll_all_category, "field 'llAllCategory'", LinearLayout.class);
    llAllCategoryView = view;
    // All four click listeners call the same onViewClicked, so the activity must tell them apart
    // by the view's id. The debouncing listener drops repeat clicks until the main thread runs the
    // reset it posts after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFoot is bound as a field only and gets no click listener.
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_shops_sure, "field 'tvRecommendShopsSure' and method 'onViewClicked'");
    target.tvRecommendShopsSure = Utils.castView(view, R.id.tv_recommend_shops_sure, "field 'tvRecommendShopsSure'", TextView.class);
    tvRecommendShopsSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_chooseShops, "field 'llRecommendChooseShops' and method 'onViewClicked'");
    target.llRecommendChooseShops = Utils.castView(view, R.id.ll_recommend_chooseShops, "field 'llRecommendChooseShops'", RelativeLayout.class);
    llRecommendChooseShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call lands here and throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lvData = null;
    target.refresh = null;
    target.recommendShopListChoose = null;
    target.tvAllCategory = null;
    target.llAllCategory = null;
    target.tvSort = null;
    target.llSort = null;
    target.llFoot = null;
    target.tvRecommendShopsSure = null;
    target.llRecommendChooseShops = null;

    // Each listener captures the target, so detaching it stops the views from keeping the activity
    // reachable.
    llAllCategoryView.setOnClickListener(null);
    llAllCategoryView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    tvRecommendShopsSureView.setOnClickListener(null);
    tvRecommendShopsSureView = null;
    llRecommendChooseShopsView.setOnClickListener(null);
    llRecommendChooseShopsView = null;

    this.target = null;
  }
}
