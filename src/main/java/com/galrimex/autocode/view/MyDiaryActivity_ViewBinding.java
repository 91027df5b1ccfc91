/*
 * Binds the tab strip and pager of MyDiaryActivity from its layout and clears both on unbind. No
 * click handlers are bound, so unbind only nulls the two fields before calling the parent.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyDiaryActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private MyDiaryActivity target;

    @UiThread
    public MyDiaryActivity_ViewBinding(MyDiaryActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws at bind time if the layout lacks the view or it is not a SlidingTabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyDiaryActivity target = this.target;
        // A repeated unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        super.unbind();
    }
}
