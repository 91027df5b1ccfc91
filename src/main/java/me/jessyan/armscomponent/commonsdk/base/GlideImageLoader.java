package me.jessyan.armscomponent.commonsdk.base;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import me.jessyan.armscomponent.commonsdk.R;

/**
 * Glide实现的图片加载
 */
public class GlideImageLoader implements com.bilibili.boxing.loader.IBoxingMediaLoader {
    @Override
    public void displayThumbnail(@NonNull ImageView imageView, @NonNull String path, int width, int height) {
        String uriStr = "file://" + path;
        // An IllegalArgumentException from the Glide request is caught and ignored, so the view
        // simply keeps its current content.
        try {
            Glide.with(imageView.getContext())
                    .load(uriStr)
                    .placeholder(R.drawable.ic_boxing_default_image)
                    .crossFade()
                    .centerCrop()
                    .override(width, height)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void displayRaw(@NonNull final ImageView imageView, @NonNull String path, final int width, final int height, final com.bilibili.boxing.loader.IBoxingCallback callback) {
        String uriStr = "file://" + path;
        final BitmapTypeRequest<String> request = Glide.with(imageView.getContext())
                .load(uriStr)
                .asBitmap();
        // A size is forced only when both sides are positive; for example 0x300 skips override and
        // loads at Glide's default size.
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        request.listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning true marks the failure as handled by the callback; with no callback,
                // false leaves the failure to Glide's own handling.
                if (callback != null) {
                    callback.onFail(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Returning false here lets Glide put the bitmap into the target itself.
                if (resource == null || callback == null) {
                    return false;
                }
                // The bitmap is set by hand because returning true stops Glide from setting it on
                // the target.
                imageView.setImageBitmap(resource);
                callback.onSuccess();
                return true;
            }
        }).into(imageView);
    }
}
