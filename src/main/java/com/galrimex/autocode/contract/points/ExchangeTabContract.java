/*
 * Builds a two-page tab screen of exchange records. onStart takes the tab strip and pager from the
 * view, creates MyExchangeFragment pages with arguments 1 and 2, and gives them with their titles
 * to a TitledFragmentAdapter. It then binds the tab strip to the pager, so the pager already has
 * its adapter when the tabs read it.
 */
package com.galrimex.autocode.contract.points;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.view.points.MyExchangeFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface ExchangeTabContract {

    class ExchangeTabPresenter extends BasePresenter<ExchangeTabView> {
        private SlidingTabLayout tabLayout;
        private ViewPager viewPager;
        private TitledFragmentAdapter tabAdapter;
        private List<String> tabTitles;
        private List<Fragment> fragments;

        @Override
        public void onStart() {
            tabLayout = mView.getTabLayout();
            viewPager = mView.getViewPager();
            fragments = new ArrayList<>();
            setupTabs();
        }

        private void setupTabs() {
            // Pages pair with titles by index: argument 1 sits under the first title and argument
            // 2 under the second.
            fragments.add(MyExchangeFragment.newInstance(1));
            fragments.add(MyExchangeFragment.newInstance(2));
            setupAdapter(fragments);
            // Runs after setupAdapter because SlidingTabLayout reads the pager's adapter for its
            // tab titles.
            tabLayout.setViewPager(viewPager);
        }

        private void setupAdapter(List<Fragment> fragments) {
            tabTitles = new ArrayList<>();
            tabTitles.add("兑换");
            tabTitles.add("抽奖");
            // The host activity has to be a BaseActivity for this cast to succeed.
            tabAdapter = new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(),
                    fragments, tabTitles);
            viewPager.setAdapter(tabAdapter);
            // With only two pages and a limit of 2, neither page is destroyed while the user
            // swipes between them.
            viewPager.setOffscreenPageLimit(2);
        }
    }

    interface ExchangeTabView extends BaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();
    }
}
