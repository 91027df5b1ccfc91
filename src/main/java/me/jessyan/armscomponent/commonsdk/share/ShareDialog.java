/*
 * Adds no fields or behaviour to ShareEvent; its constructor forwards the activity, title,
 * content, URL and image unchanged.
 */
package me.jessyan.armscomponent.commonsdk.share;

import android.app.Activity;

import me.jessyan.armscomponent.commonsdk.event.ShareEvent;

/**
 * A share request posted on "share_tag" (the same payload as ShareEvent); the application shows
 * the dialog.
 */
public class ShareDialog extends ShareEvent {

    public ShareDialog(Activity activity, String title, String content, String url, String image) {
        super(activity, title, content, url, image);
    }
}
