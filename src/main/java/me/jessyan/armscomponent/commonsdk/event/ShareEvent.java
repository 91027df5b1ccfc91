/*
 * An immutable holder for a share request: the five values are fixed in the constructor and only
 * read through getters.
 */
package me.jessyan.armscomponent.commonsdk.event;

import android.app.Activity;

/**
 * What to share, posted on the EventBus tag "share_tag"; the application shows the share dialog.
 */
public class ShareEvent {

    /**
     * The Activity is held by reference, so the event keeps it in memory for as long as the event
     * itself is kept.
     */
    private final Activity activity;
    private final String title;
    private final String content;
    private final String url;
    private final String image;

    public ShareEvent(Activity activity, String title, String content, String url, String image) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        this.image = image;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
