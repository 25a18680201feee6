package com.quasavio.allpeoplecustomer;

import android.app.Application;
import android.content.Context;

/**
 * The application, kept so the utilities that have no context of their own can reach one.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
