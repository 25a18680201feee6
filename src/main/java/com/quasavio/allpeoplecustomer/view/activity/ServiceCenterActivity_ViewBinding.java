/*
 * Binds the service centre screen's question list and two text views to fields on the target, and
 * wires the phone row to its onViewClicked method. unbind() clears those fields, detaches the
 * listener and drops the target, and it throws on a second call.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class ServiceCenterActivity_ViewBinding<T extends ServiceCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbinding, since the phone row is not a field on the target.
   */
  private View rlServicePhoneView;

  @UiThread
  public ServiceCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvQuestion = Utils.findRequiredViewAsType(source, R.id.list_question, "field 'lvQuestion'", ListView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_phone, "method 'onViewClicked'");
    rlServicePhoneView = view;
    // onViewClicked takes no argument, so the clicked view is dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lvQuestion = null;
    target.tvServicePhone = null;
    target.tvServiceTitle = null;

    // Detaches the listener, which captures the target, before dropping the view reference.
    rlServicePhoneView.setOnClickListener(null);
    rlServicePhoneView = null;

    this.target = null;
  }
}
