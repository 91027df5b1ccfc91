/*
 * Adapts the banner library's ImageLoader to Glide: displayImage passes the path object, whatever
 * its type, to Glide and loads it into the view with a cross-fade.
 */
package com.galrimex.autocode.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageloader  extends ImageLoader {
        @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .crossFade()
                    .into(imageView);

    }
}
