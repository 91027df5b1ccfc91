/*
 * Fills FixShopActivity's view fields from source by id and sends clicks on the back image to
 * onViewClicked, which calls exit. unbind undoes both steps. The superclass binding runs first.
 * Every lookup is a required one, so a layout missing any of these ids fails at bind time instead
 * of leaving a null field.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;

import xyz.belvador.airship.view.widget.DrawableEditText;

public class FixShopActivity_ViewBinding<T extends FixShopActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Kept apart from the target's field so that unbind can still detach the listener after that
     * field has been set to null.
     */
    private View iamgeBackView;

    @UiThread
    public FixShopActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // One lookup supplies both the ImageView field and the view that gets the click listener
        // below.
        target.iamgeBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iamge_back, "field 'iamgeBack' and method 'onViewClicked'"), R.id.iamge_back, "field 'iamgeBack'", ImageView.class);
        iamgeBackView = view;
        // The debouncing listener filters rapid repeat taps before it calls the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", DrawableEditText.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Copied first because super.unbind() may clear this.target. The local copy keeps the
        // nulling below working.
        T target = this.target;
        super.unbind();

        target.iamgeBack = null;
        target.search = null;
        target.titleRl = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous class's reference to the target, so the view
        // no longer holds the activity.
        iamgeBackView.setOnClickListener(null);
        iamgeBackView = null;
    }
}
