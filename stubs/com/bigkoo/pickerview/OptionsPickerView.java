/*
 * Builds two NumberPicker wheels inside a plain Dialog. Turning the first wheel refills the second
 * from options2 at the new index and resets it to 0. 确定 dismisses the dialog and always reports
 * the third index as 0, because there is no third wheel.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for the picker library (not served by any registry): a dialog with one or two wheels,
 * the second following the first; 确定 reports the chosen indexes.
 */
public class OptionsPickerView<T> extends Dialog {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2;
    private List<List<T>> options2;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheels.addView(wheel1);
        wheels.addView(wheel2);
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            dismiss();
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
        });
        root.addView(wheels);
        root.addView(sure);
        setContentView(root);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, options2 == null ? null : options2.get(newVal)));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        fill(wheel1, options1);
        fill(wheel2, options2 == null ? null : options2.get(0));
    }

    private void fill(NumberPicker wheel, List<T> items) {
        wheel.setVisibility(items == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        if (items == null) return;
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, android.view.View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }
}
