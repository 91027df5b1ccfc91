/*
 * Binds HomeFragment's tab strip, pager, search box, two lines and error view from its layout, and
 * wires a click on the error view to onViewClicked. unbind nulls all six fields and detaches the
 * listener. A repeated unbind throws.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewErr;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mStbTablayout = Utils.findRequiredViewAsType(source, R.id.stb_tablayout, "field 'mStbTablayout'", SlidingTabLayout.class);
    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // provide all six ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The two lines are declared as plain View, so no cast check is made.
    target.mLineFirst = Utils.findRequiredView(source, R.id.line_first, "field 'mLineFirst'");
    target.mLineSecond = Utils.findRequiredView(source, R.id.line_second, "field 'mLineSecond'");
    View view;
    // tv_err serves as both the mTvErr field and the click source, and one lookup covers both.
    view = Utils.findRequiredView(source, R.id.tv_err, "field 'mTvErr' and method 'onViewClicked'");
    target.mTvErr = view;
    // viewErr outlives the fragment's field, so unbind can still reach the view to remove its
    // listener.
    viewErr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared on first use, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStbTablayout = null;
    target.mViewPager = null;
    target.mEtSearch = null;
    target.mLineFirst = null;
    target.mLineSecond = null;
    target.mTvErr = null;

    viewErr.setOnClickListener(null);
    viewErr = null;
  }
}
