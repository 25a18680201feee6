/*
 * Binds PointFragment's seven view fields from the inflated layout and sends clicks on the
 * re_point view to the fragment's onMyOnclick through a debouncing listener. unbind reverses this:
 * it nulls those fields, detaches the listener and clears target, so a second call throws.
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
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;
import com.youth.banner.Banner;

public class PointFragment_ViewBinding<T extends PointFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the re_point view.
   */
  private View view2131296565;

  @UiThread
  public PointFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.scrollText = Utils.findRequiredViewAsType(source, R.id.tv_scroll_text, "field 'scrollText'", ViewFlipper.class);
    target.pointBanner = Utils.findRequiredViewAsType(source, R.id.pointBanner, "field 'pointBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.re_point, "method 'onMyOnclick'");
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed so onMyOnclick can switch on its id; for re_point it opens
        // MyPointActivity.
        target.onMyOnclick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the fields and the listener have already been cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvName = null;
    target.tvPoint = null;
    target.gvData = null;
    target.refresh = null;
    target.scrollText = null;
    target.pointBanner = null;

    view2131296565.setOnClickListener(null);
    view2131296565 = null;

    // Cleared last so the guard above stops any later call.
    this.target = null;
  }
}
