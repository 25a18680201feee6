/*
 * Binds an ImageSavePopupWindow's save and cancel buttons from a source view and sends both clicks
 * to the popup's onClick. unbind clears the two button fields, detaches both listeners and drops
 * the target. A second call to unbind throws.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class ImageSavePopupWindow_ViewBinding<T extends ImageSavePopupWindow> implements Unbinder {
    protected T target;

    /**
     * The two stored views are the ones that got listeners, kept only so unbind can detach them.
     */
    private View view2131296317;

    private View view2131296306;

    @UiThread
    public ImageSavePopupWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The chained assignment stores the found view for unbind and reuses it for the typed
        // cast.
        view2131296317 = view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        // The debounced listener drops quick repeat taps, so a double tap cannot save the same
        // image twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131296306 = view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The guard runs before touching the stored views, which are already null after a first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btSave = null;
        target.btCancel = null;

        view2131296317.setOnClickListener(null);
        view2131296317 = null;
        view2131296306.setOnClickListener(null);
        view2131296306 = null;

        // The target is dropped last, so any later unbind call stops at the guard.
        this.target = null;
    }
}
