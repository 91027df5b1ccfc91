/*
 * Account screen that shows the user's points in a header and gives its tab layout and pager to
 * the presenter. initView hides the top state layout and bottom line and paints the status bar and
 * action bar in the same red. The presenter fills the tabs and calls showUser with the loaded
 * user.
 */
package com.galrimex.autocode.view.points;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.points.PointsTabContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.flyco.tablayout.SlidingTabLayout;

import xyz.belvador.airship.utils.StatusBarUtils;

@ActivityScope
public class PointsMyAccountActivity extends ActionbarActivity<PointsTabContract.PointsTabPresenter> implements PointsTabContract.PointsTabView {


    @BindView(R.id.stb_tablayout)
    SlidingTabLayout mStbTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_point)
    TextView mTvPoint;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topStateLayout.setVisibility(View.GONE);
        setBottomLineVisibility(View.GONE);
        // Status bar and action bar get the same color resource so the header reads as one band.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorRedF7), 0);
        setActionbarColor(R.color.colorRedF7);
        setTitleText("我的账户");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_points_my_account;
    }


    /**
     * The presenter reaches the tab strip and pager only through these getters, so they depend on
     * the views being bound first.
     */
    @Override
    public SlidingTabLayout getTabLayout() {
        return mStbTablayout;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public void showUser(User user) {
        if (user != null) {
            // The points value is formatted as text; a null user leaves the previous text in
            // place.
            mTvPoint.setText(String.format("%s", user.points));
        }
    }
}
