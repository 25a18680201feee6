package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's kept settings and data as strings; putting null removes the key.
 */
public class PreferencesUtils {
    private final SharedPreferences preferences;

    public PreferencesUtils(Context context) {
        preferences = context.getSharedPreferences("all_people_customer", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
