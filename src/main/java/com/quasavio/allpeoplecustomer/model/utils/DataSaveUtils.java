/*
 * Each read parses the stored JSON text with Gson and each save writes the whole object back as
 * JSON, under one fixed key per kind. Nothing is cached in memory, so every get returns a fresh
 * object and changes to it stick only once it is saved again.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import com.google.gson.Gson;
import com.quasavio.allpeoplecustomer.App;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;

/**
 * Keeps the logged-in account and the user's profile as JSON in the preferences. Each is null
 * until saved and again after clear.
 */
public class DataSaveUtils {
    private static final String ACCOUNT_INFO = "account_info";
    private static final String USER_INFO = "user_info";
    private static DataSaveUtils dataSaveUtils;

    public static DataSaveUtils getInstance() {
        if (dataSaveUtils == null) {
            dataSaveUtils = new DataSaveUtils();
        }
        return dataSaveUtils;
    }

    /**
     * A new PreferencesUtils on every call, over App's context, so App.onCreate must have run
     * first.
     */
    private PreferencesUtils preferences() {
        return new PreferencesUtils(App.getContext());
    }

    public AccountInfo getAccountInfo() {
        // A missing key gives null text, which Gson turns into a null result.
        return MyGsonUtils.getBeanByJson(preferences().getString(ACCOUNT_INFO), AccountInfo.class);
    }

    public void saveAccountInfo(AccountInfo accountInfo) {
        preferences().put(ACCOUNT_INFO, new Gson().toJson(accountInfo));
    }

    public UserInfo getUserInfo() {
        return MyGsonUtils.getBeanByJson(preferences().getString(USER_INFO), UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        preferences().put(USER_INFO, new Gson().toJson(userInfo));
    }

    public void clear() {
        preferences().put(ACCOUNT_INFO, null);
        preferences().put(USER_INFO, null);
    }
}
