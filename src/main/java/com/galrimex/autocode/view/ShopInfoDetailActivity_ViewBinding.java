/*
 * Binds the tab layout and ViewPager of ShopInfoDetailActivity after the base binding and clears
 * both in unbind; neither view gets a click listener, so there is nothing to detach.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;

public class ShopInfoDetailActivity_ViewBinding<T extends ShopInfoDetailActivity> extends ActionbarActivity_ViewBinding<T>{

    @UiThread
    public ShopInfoDetailActivity_ViewBinding(final T activity, View source) {
        super(activity, source);

        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The activity is read into a local before super.unbind(), so both fields can still be
        // cleared afterwards.
        ShopInfoDetailActivity activity = (ShopInfoDetailActivity) this.target;
        super.unbind();

        activity.tabLayout = null;
        activity.viewPager = null;
    }

}
