package com.quasavio.allpeoplecustomer.model.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Reads the JSON text HttpCent hands to dataBack (or a stored one) into beans.
 */
public class MyGsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T getBeanListData(Object data, TypeToken<T> typeToken) {
        return GSON.fromJson((String) data, typeToken.getType());
    }

    public static <T> T getBeanByJson(Object data, Class<T> cls) {
        return GSON.fromJson((String) data, cls);
    }
}
