/*
 * Binds ExchangeRecordActivity's tab layout and view pager by id after the base binding runs,
 * failing if either is missing or of another type. unbind clears both fields after the base
 * unbinds; with no listeners installed, it keeps no references of its own.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;

public class ExchangeRecordActivity_ViewBinding<T extends ExchangeRecordActivity> extends ActionbarActivity_ViewBinding<T> {
    @UiThread
    public ExchangeRecordActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = (T) this.target;

        super.unbind();

        target.tabLayout = null;
        target.viewPager = null;
    }
}
