package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * The banners' image loader: each entry is a picture's address.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.displayImage((String) path, imageView);
    }
}
