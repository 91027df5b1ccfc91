/*
 * Only forwards the string to GlideUrl; no loading behaviour is added.
 */
package me.jessyan.armscomponent.commonsdk.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A picture address handed to Glide; it is loaded as a plain URL.
 */
public class ImageUrl extends GlideUrl {

    public ImageUrl(String url) {
        super(url);
    }
}
