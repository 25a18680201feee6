/*
 * Small helpers that need an activity or a context.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Screen width and the dialer.
 */
public class Tools {
    /**
     * Width in pixels of the whole display, not of any one view.
     */
    public static int getScreenWith(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    public static void startCall(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
