/*
 * Wraps Picasso loads: displayImage puts a picture into a view as it is, displayCircleImage shows
 * a placeholder first and then the picture cut to a circle.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Loads the server's pictures into views; an empty address loads nothing.
 */
public class ImageUtils {
    /**
     * Cuts the top-left square of side min(width, height) into a circle; a 200×100 picture gives a
     * 100×100 circle from its left half, with transparent corners.
     */
    private static final Transformation CIRCLE = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            // The source is no longer needed once drawn into the new bitmap, and Picasso expects
            // it recycled when a different bitmap is returned.
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            // Part of Picasso's cache key, so circled and plain copies of one address are cached
            // apart.
            return "circle";
        }
    };

    public static void displayImage(String url, ImageView view) {
        Picasso.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url).into(view);
    }

    public static void displayCircleImage(String url, ImageView view, int placeholder) {
        Picasso.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url).placeholder(placeholder).transform(CIRCLE).into(view);
    }
}
