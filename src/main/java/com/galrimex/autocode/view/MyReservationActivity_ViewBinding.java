/*
 * Binds the tab strip and pager of MyReservationActivity from its layout and clears them on
 * unbind. No click handlers are bound, so unbind only nulls the two fields before calling the
 * parent.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyReservationActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private MyReservationActivity target;

    @UiThread
    public MyReservationActivity_ViewBinding(MyReservationActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws at bind time if either view is missing or not of the expected class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyReservationActivity target = this.target;
        // A repeated unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling both fields leaves the activity holding no views after unbind.
        target.tabLayout = null;
        target.viewPager = null;

        super.unbind();
    }
}
