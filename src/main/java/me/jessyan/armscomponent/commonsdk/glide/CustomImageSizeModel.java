/*
 * Overrides nothing, so Glide treats it exactly as a GlideUrl built from the same string.
 */
package me.jessyan.armscomponent.commonsdk.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An address on the app's picture host, loaded by Glide like any other URL.
 */
public class CustomImageSizeModel extends GlideUrl {

    public CustomImageSizeModel(String url) {
        super(url);
    }
}
