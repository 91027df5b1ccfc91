/*
 * Binds MyCarStickerActivity's tab strip and pager by id after the superclass binding, and clears
 * both fields on unbind. No click listeners are attached, so the two fields are all there is to
 * release.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;

public class MyCarStickerActivity_ViewBinding<T extends MyCarStickerActivity> extends ActionbarActivity_ViewBinding<T> {
    @UiThread
    public MyCarStickerActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.tabLayout = null;
        target.viewPager = null;
    }
}
