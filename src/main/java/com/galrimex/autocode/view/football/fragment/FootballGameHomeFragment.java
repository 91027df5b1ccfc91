/*
 * Hosts a tab strip, a view pager and a refresh layout for a zone-tab presenter, together with an
 * action bar that can be hidden. Whether the bar shows comes from the arguments on first creation
 * and from saved state after recreation. Both reads default to showing the bar.
 */
package com.galrimex.autocode.view.football.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.ZoneTabContract;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BaseFragment;

public class FootballGameHomeFragment extends BaseFragment<ZoneTabContract.ZoneTabPresenter> implements ZoneTabContract.ZoneTabView {
    @BindView(R.id.actionbar)
    View mActionbar;
    @BindView(R.id.stl_tab)
    SlidingTabLayout mStlTab;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Defaults to true, so the bar shows when no flag was given.
     */
    private boolean showTitle = true;

    public static FootballGameHomeFragment newInstance(boolean showTitle) {
        Bundle args = new Bundle();
        args.putBoolean("is_have_title", showTitle);
        FootballGameHomeFragment fragment = new FootballGameHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag lets a recreated fragment keep the visibility chosen at creation instead
        // of falling back to the default.
        outState.putBoolean("is_have_title", showTitle);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            showTitle = getArguments().getBoolean("is_have_title", true);
        } else {
            showTitle = savedInstanceState.getBoolean("is_have_title", true);
        }
        // GONE frees the bar's space in the layout instead of leaving a blank area.
        mActionbar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        // These getters are the presenter's only way, in this class, to reach the tab strip and
        // the pager.
        return mStlTab;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_game_home;
    }
}
