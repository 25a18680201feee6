package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens the app's screens; a screen's data goes under "data", as a String or a Serializable.
 */
public class SkipUtils {
    private final Context context;

    public SkipUtils(Context context) {
        this.context = context;
    }

    public void startNewActivity(Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public void startNewActivityWithData(Class<?> cls, Object data) {
        Intent intent = new Intent(context, cls);
        if (data instanceof String) {
            intent.putExtra("data", (String) data);
        } else {
            intent.putExtra("data", (Serializable) data);
        }
        context.startActivity(intent);
    }
}
