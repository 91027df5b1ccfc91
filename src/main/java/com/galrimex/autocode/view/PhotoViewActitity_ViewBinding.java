/*
 * Binds the pager, the position text and the save button of PhotoViewActitity. The two views go
 * into the activity's fields, and the save button gets a debouncing listener that calls the
 * activity's onViewClicked. unbind clears the fields, detaches the listener and then runs the
 * parent's cleanup; a second unbind throws because target is already null.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.SlideViewPager;

public class PhotoViewActitity_ViewBinding extends ActionbarActivity_ViewBinding {
    private PhotoViewActitity target;
    private View saveView;

    @UiThread
    public PhotoViewActitity_ViewBinding(final PhotoViewActitity target, View source) {
        super(target, source);
        this.target = target;

        // Bound as SlideViewPager, so the layout's viewPager must be that class or this lookup
        // throws.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SlideViewPager.class);
        target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
        // The save button is not stored in the activity; it is kept in saveView only so its
        // listener can be removed.
        View view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = view;
        // Debouncing keeps a quick double tap from starting two saves of the same image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PhotoViewActitity target = this.target;
        // A repeated unbind throws here instead of failing on the already-null saveView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTvPos = null;

        // Detaching the listener drops the button's link back to the activity before the parent
        // cleanup runs.
        saveView.setOnClickListener(null);
        saveView = null;

        super.unbind();
    }
}
