/*
 * Downloads a picture by its address into the app's external pictures folder on a new thread and
 * reports the outcome with a toast on the UI thread.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves pictures into the app's pictures folder.
 */
public class MyFileUtils {
    /**
     * Downloads the picture off the main thread and says on it where it was written.
     */
    public static void saveImage(String url, Activity activity) {
        // Named by the current time in milliseconds with a .png ending, whatever the picture's
        // real format.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        new Thread(() -> {
            String msg;
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                msg = "图片已保存到" + file.getPath();
            } catch (Exception e) {
                msg = "图片保存失败";
            }
            String info = msg;
            activity.runOnUiThread(() -> Toast.makeText(activity, info, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
