/*
 * Wires the football activity's views. The constructor first lets the parent binding run, then
 * looks up the tab strip and pager into the activity's fields. It also hooks the operate button to
 * onViewClicked through a debouncing listener, and unbind reverses each step.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class FootballGameHomeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private FootballGameHomeActivity target;

    private View operateButton;

    @UiThread
    public FootballGameHomeActivity_ViewBinding(final FootballGameHomeActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mStlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'mStlTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        // The view is kept in a field only so unbind can remove its listener. A missing view
        // throws here instead of yielding null.
        operateButton = Utils.findRequiredView(source, R.id.operate_button, "method 'onViewClicked'");
        operateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied before the parent's unbind runs, so the fields below can still be
        // cleared.
        FootballGameHomeActivity target = this.target;
        super.unbind();

        target.mStlTab = null;
        target.mViewPager = null;
        operateButton.setOnClickListener(null);
        operateButton = null;


    }
}
