/*
 * Connects a StoreActivity to its inflated layout. The constructor looks up thirteen views by id
 * and stores them in the activity's fields. It also gives the address, submit and back views
 * debounced click listeners, and all three forward to the activity's single onViewClicked handler,
 * which has to tell them apart by view id. unbind undoes this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.hedgehog.ratingbar.RatingBar;
import com.quasavio.allpeoplecustomer.R;

public class StoreActivity_ViewBinding<T extends StoreActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; submitClickView and backClickView exist
   * for the same reason.
   */
  private View addressClickView;

  private View submitClickView;

  private View backClickView;

  @UiThread
  public StoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the quoted description names the field in the error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ratBar = Utils.findRequiredViewAsType(source, R.id.rat_bar, "field 'ratBar'", RatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    // The address view is both a field and a click target, so it is fetched once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYxCount = Utils.findRequiredViewAsType(source, R.id.tv_yx_count, "field 'tvYxCount'", TextView.class);
    target.tvCjCount = Utils.findRequiredViewAsType(source, R.id.tv_cj_count, "field 'tvCjCount'", TextView.class);
    target.storeDescribe = Utils.findRequiredViewAsType(source, R.id.storeDescribe, "field 'storeDescribe'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // The back view is bound only for clicks, so it has no activity field and is held only in
    // backClickView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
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
    // A second unbind fails fast here instead of dereferencing click-view fields that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.imgTop = null;
    target.tvStoreName = null;
    target.ratBar = null;
    target.tvGrade = null;
    target.tvActivity = null;
    target.tvAddress = null;
    target.tabLayout = null;
    target.tvSubmit = null;
    target.tvYxCount = null;
    target.tvCjCount = null;
    target.storeDescribe = null;
    target.fragmentContainer = null;

    // Removing the listeners drops their captured reference to the activity from the views.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    this.target = null;
  }
}
