/*
 * Binds a RecommendFragment's views from a source view and routes their clicks. The constructor
 * looks up four EditText fields and four TextView fields, and attaches debounced click listeners
 * to the four text views and the submit button, each forwarding to target.onMyOnclick. unbind
 * reverses this by nulling the fields, detaching the listeners and dropping the target. It must
 * follow construction and may run only once, because a second call throws.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the bindings as cleared and makes any further
     * unbind call fail.
     */
    protected T target;

    /**
     * Each stored view is one that got a click listener, kept so unbind can detach that listener
     * later.
     */
    private View view2131296696;

    private View view2131296777;

    private View view2131296782;

    private View view2131296726;

    private View view2131296319;

    @UiThread
    public RecommendFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editVillage = Utils.findRequiredViewAsType(source, R.id.edit_village, "field 'editVillage'", EditText.class);
        target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onMyOnclick'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        view2131296696 = view;
        // The debouncing listener drops rapid repeat taps, so onMyOnclick sees one call per
        // deliberate click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tvStage' and method 'onMyOnclick'");
        target.tvStage = Utils.castView(view, R.id.tv_stage, "field 'tvStage'", TextView.class);
        view2131296777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onMyOnclick'");
        target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
        view2131296782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onMyOnclick'");
        target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        view2131296726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyOnclick(p0);
            }
        });
        // The submit button has no field on the target, so only its view is kept, for detaching
        // its listener in unbind.
        view2131296319 = view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onMyOnclick'");
        // All five listeners call the same onMyOnclick, so the target must tell the sources apart
        // by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyOnclick(p0);
            }
        });
    }

    /**
     * Fields are cleared first, then listeners, then the target.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // This guard must come before the listener removal, since after a first unbind the stored
        // views are null and setOnClickListener would fail on them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editName = null;
        target.editPhone = null;
        target.editVillage = null;
        target.editRemarks = null;
        target.tvArea = null;
        target.tvStage = null;
        target.tvStyle = null;
        target.tvGrade = null;

        // Removing each anonymous listener drops its captured reference to the target.
        view2131296696.setOnClickListener(null);
        view2131296696 = null;
        view2131296777.setOnClickListener(null);
        view2131296777 = null;
        view2131296782.setOnClickListener(null);
        view2131296782 = null;
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
        view2131296319.setOnClickListener(null);
        view2131296319 = null;

        this.target = null;
    }
}
