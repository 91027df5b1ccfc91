// Stand-in for NineGridView 1.x (not served): only the members this app calls.
package com.lwkandroid.widget.ninegridview;

import android.os.Parcelable;

/** One picture of the grid: its full and thumbnail address and an object carried along. */
public class NineGridBean {
    private String originUrl;
    private String thumbUrl;
    private Parcelable javaBean;

    public NineGridBean(String originUrl, String thumbUrl, Parcelable javaBean) {
        this.originUrl = originUrl;
        this.thumbUrl = thumbUrl;
        this.javaBean = javaBean;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

}
