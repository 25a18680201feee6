/*
 * Links ExampleFragment's llCase field to R.id.ll_case when constructed and nulls it in unbind,
 * which throws if it runs a second time.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

/**
 * Binds ExampleFragment's views; unbind undoes it once.
 */
public class ExampleFragment_ViewBinding<T extends ExampleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExampleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a LinearLayout; the quoted text names the field in
    // that error.
    target.llCase = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'llCase'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCase = null;

    this.target = null;
  }
}
