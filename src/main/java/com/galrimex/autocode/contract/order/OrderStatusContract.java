/*
 * Builds a three-tab pager of order lists. onStart takes the tab layout and view pager from the
 * view. initTabs then creates one OrderBookStatusFragment for each of the types 1, 2 and 3, and
 * setupPager pairs them by index with three titles in a TitledFragmentAdapter. The tab layout is
 * bound last.
 */
package com.galrimex.autocode.contract.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.view.order.OrderBookStatusFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface OrderStatusContract {

    interface OrderStatusView extends BaseView {

        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();

    }

    class OrderStatusPresenter extends BasePresenter<OrderStatusContract.OrderStatusView>{

        private List<Fragment> fragments;
        private List<String> titles;

        private SlidingTabLayout tabLayout;
        private ViewPager viewPager;
        private TitledFragmentAdapter pagerAdapter;

        @Override
        public void onStart() {

            // These references must be set before initTabs, which uses both.
            tabLayout = mView.getTabLayout();
            viewPager = mView.getViewPager();

            fragments = new ArrayList<>();

            initTabs();
        }

        private void initTabs(){
            // Index order matters: fragments 0, 1 and 2 get titles 0, 1 and 2 in setupPager.
            fragments.add(OrderBookStatusFragment.newInstance(1));
            fragments.add(OrderBookStatusFragment.newInstance(2));
            fragments.add(OrderBookStatusFragment.newInstance(3));

            setupPager(fragments);
            // Bound after the adapter is set, so the tab layout can read the pages and their
            // titles.
            tabLayout.setViewPager(viewPager);
        }

        private void setupPager(List<Fragment> fragments){
            titles = new ArrayList<>();
            titles.add("全部");
            titles.add("待服务");
            titles.add("待评价");
            pagerAdapter = new TitledFragmentAdapter(((BaseActivity)mActivity).getSupportFragmentManager(),fragments,titles);
            viewPager.setAdapter(pagerAdapter);
            // A limit of 3 covers every other page of the three, so all fragments stay alive when
            // switching tabs.
            viewPager.setOffscreenPageLimit(3);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
