package com.quasavio.allpeoplecustomer.model.utils;

import android.util.Log;

/**
 * Logging of the app.
 */
public class Debug {
    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
