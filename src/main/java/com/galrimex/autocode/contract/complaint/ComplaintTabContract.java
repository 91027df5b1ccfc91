/*
 * Presenter for the complaint tab screen. onStart collects the tab strip, pager, header and
 * marquee views from the view. It then builds three ComplaintStatusFragment pages, created with 0,
 * 2 and 4, and binds them to the pager and the tab strip. Fragments and titles are paired by list
 * position, so the two lists must keep the same length and order. All setup runs in onStart, so
 * the view must already return its widgets at that point.
 */
package com.galrimex.autocode.contract.complaint;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.view.complaint.ComplaintStatusFragment;
import me.jessyan.armscomponent.commonsdk.widgets.MarqueeView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface ComplaintTabContract {
    interface ComplaintTabView extends BaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();

        MarqueeView getTopMarquee();

        MarqueeView getBottomMarquee();

        View getHeaderView();
    }

    class ComplaintTabPresenter extends BasePresenter<ComplaintTabView> {
        View headerView;
        MarqueeView topMarquee;
        MarqueeView bottomMarquee;
        private SlidingTabLayout tabLayout;
        private ViewPager viewPager;
        private List<Fragment> fragments;
        private TitledFragmentAdapter pagerAdapter;
        private List<String> tabTitles;

        @Override
        public void onStart() {
            headerView = mView.getHeaderView();
            topMarquee = mView.getTopMarquee();
            bottomMarquee = mView.getBottomMarquee();
            tabLayout = mView.getTabLayout();
            viewPager = mView.getViewPager();

            fragments = new ArrayList<>();
            setupFragments();
        }

        private void setupFragments() {
            fragments.add(ComplaintStatusFragment.newInstance(0));
            fragments.add(ComplaintStatusFragment.newInstance(2));
            fragments.add(ComplaintStatusFragment.newInstance(4));
            setupPager(fragments);
            // Binding happens only after setupPager has set the adapter, because the tab strip
            // reads its titles from the pager's adapter.
            tabLayout.setViewPager(viewPager);
        }

        private void setupPager(List<Fragment> fragments) {
            tabTitles = new ArrayList<>();
            tabTitles.add("全部");
            tabTitles.add("进行中");
            tabTitles.add("已完成");
            // The cast requires the hosting activity to be a BaseActivity so that its support
            // fragment manager can be reached.
            pagerAdapter = new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, tabTitles);
            viewPager.setAdapter(pagerAdapter);
            // A limit of 4 is more than the three pages, so every page stays in memory and none is
            // destroyed when the user swipes away.
            viewPager.setOffscreenPageLimit(4);
            // All three callbacks are empty, so page changes cause no presenter work.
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
