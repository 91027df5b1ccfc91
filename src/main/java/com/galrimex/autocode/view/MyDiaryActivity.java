/*
 * Shows the user's diaries in tabs whose contents a DiaryOrderTabsContract presenter builds. The
 * activity supplies the tab strip and pager and reports which tab to open through getCurrentTab.
 * That index comes from the launching intent on a fresh start and from saved state after
 * recreation, both under the key "p0".
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.DiaryOrderTabsContract;
import com.flyco.tablayout.SlidingTabLayout;

@ActivityScope
public class MyDiaryActivity extends ActionbarActivity<DiaryOrderTabsContract.DiaryOrderTabsPresenter> implements DiaryOrderTabsContract.DiaryOrderTabsView {
    /**
     * Starting tab index; defaults to 0 when the intent carries no "p0" extra.
     */
    private int tabIndex;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null bundle means a fresh launch, so the intent is read; otherwise the value written
        // by onSaveInstanceState is restored.
        if (savedInstanceState == null) {
            tabIndex = getIntent().getIntExtra("p0", 0);
        } else {
            tabIndex = savedInstanceState.getInt("p0");
        }
        setTitleText("我的日记");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Must use the same key initView reads, or the tab would be lost when the activity is
        // recreated.
        outState.putInt("p0", tabIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_diary;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public int getCurrentTab() {
        return tabIndex;
    }
}
