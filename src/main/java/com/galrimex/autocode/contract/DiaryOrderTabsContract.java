/*
 * Builds a five-page tab screen: four diary lists created with the status strings "", "0", "1" and
 * "2", and one order list, paired in order with five tab titles. onStart reads the tab layout and
 * pager from the view and then sets everything up. setupTabs runs before the tab layout is bound,
 * so the pager already has its adapter and titles at that point. Selecting a tab jumps the pager
 * to that page without animation.
 */
package com.galrimex.autocode.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.view.fragment.MyDiaryListFragment;
import com.galrimex.autocode.view.fragment.OrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface DiaryOrderTabsContract {
    interface DiaryOrderTabsView extends BaseView{
        SlidingTabLayout getTabLayout();
        ViewPager getViewPager();
        int getCurrentTab();
    }
    class DiaryOrderTabsPresenter extends BasePresenter<DiaryOrderTabsView>{
        /**
         * Passed to TitledFragmentAdapter together with tabTitles. Keep both lists in the same
         * order with five entries each.
         */
        private List<Fragment> fragments;
        private SlidingTabLayout tabLayout;
        private ViewPager viewPager;
        private TitledFragmentAdapter pagerAdapter;
        private List<String> tabTitles;
        @Override
        public void onStart() {
            tabLayout=mView.getTabLayout();
            viewPager=mView.getViewPager();
            fragments=new ArrayList<>();
            setupFragments();
        }

        private void setupFragments(){
            fragments.add(MyDiaryListFragment.newInstance(""));
            fragments.add(MyDiaryListFragment.newInstance("0"));
            fragments.add(MyDiaryListFragment.newInstance("1"));
            fragments.add(MyDiaryListFragment.newInstance("2"));
            // The fifth page is an order list, created with the arguments 1 and 3.
            fragments.add(OrderFragment.newInstance(1,3));
            setupTabs(fragments);

            tabLayout.setViewPager(viewPager);
            tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Passing false switches pages without the sliding animation.
                    viewPager.setCurrentItem(position,false);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }

        private void setupTabs(List<Fragment> fragments){
            tabTitles=new ArrayList<>();
            tabTitles.add("全部");
            tabTitles.add("审核中");
            tabTitles.add("发布成功");
            tabTitles.add("退回");
            tabTitles.add("草稿");
            pagerAdapter = new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, tabTitles);
            viewPager.setAdapter(pagerAdapter);
            // With five pages, a limit of 4 keeps every other page alive next to the current one,
            // so switching tabs never destroys a page.
            viewPager.setOffscreenPageLimit(4);
            // Opens on the tab index the view asks for; only 0 to 4 name a page.
            viewPager.setCurrentItem(mView.getCurrentTab());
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
