/*
 * Reads a field's or label's text with leading and trailing whitespace removed, so a field holding
 * only spaces reads as empty to a TextUtils.isEmpty check.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * The trimmed text of the form's fields.
 */
public class MyTextUtils {
    public static String getValueByEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getValueByTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
