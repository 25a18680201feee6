/*
 * Wires a GenderDialog to its content view. It looks up the title and both option views into the
 * dialog's fields. The two option views get debounced listeners that call the dialog's onClick.
 * unbind clears those fields and listeners and may run only once.
 */
package com.quasavio.allpeoplecustomer.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class GenderDialog_ViewBinding<T extends GenderDialog> implements Unbinder {
  protected T target;

  private View manClickView;

  private View womanClickView;

  @UiThread
  public GenderDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is only displayed, so it is fetched as a field without a listener; a missing id or
    // a wrong type throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each option view is found once and used both for its field and for its listener.
    view = Utils.findRequiredView(source, R.id.tv_man, "field 'textMan' and method 'onClick'");
    target.textMan = Utils.castView(view, R.id.tv_man, "field 'textMan'", TextView.class);
    manClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "field 'textWoman' and method 'onClick'");
    target.textWoman = Utils.castView(view, R.id.tv_woman, "field 'textWoman'", TextView.class);
    womanClickView = view;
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
    // A repeated unbind throws here rather than failing on click views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.textMan = null;
    target.textWoman = null;

    // Removing the listeners drops their reference to the dialog.
    manClickView.setOnClickListener(null);
    manClickView = null;
    womanClickView.setOnClickListener(null);
    womanClickView = null;
    this.target = null;
  }
}
