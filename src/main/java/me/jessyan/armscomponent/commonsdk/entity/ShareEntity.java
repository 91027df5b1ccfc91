/*
 * Adds nothing to ShareEvent; the constructor passes all five values through, so a ShareEntity is
 * handled wherever a ShareEvent is.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import android.app.Activity;

import me.jessyan.armscomponent.commonsdk.event.ShareEvent;

/**
 * A share request posted on "share_tag" (the same payload as ShareEvent).
 */
public class ShareEntity extends ShareEvent {

    public ShareEntity(Activity activity, String title, String content, String url, String image) {
        super(activity, title, content, url, image);
    }
}
