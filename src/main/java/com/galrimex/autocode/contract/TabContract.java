/*
 * Sets up a three-tab pager of list fragments with a sliding tab bar above it. onStart fetches the
 * pager and tab bar from the view and builds the pages. The adapter must be set on the pager
 * before the tab bar is attached, because the tab bar reads its tabs from the pager's adapter. Tab
 * taps switch pages without animation.
 */
package com.galrimex.autocode.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.view.fragment.ListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface TabContract {

    public interface TabView extends BaseView {
        ViewPager getViewPager();

        SlidingTabLayout getTabLayout();
    }

    public class TabPresenter extends BasePresenter<TabView> {


        private ViewPager viewPager;
        private SlidingTabLayout tabLayout;
        private TitledFragmentAdapter adapter;
        private List<Fragment> fragments;
        private List<String> titles;

        public TabPresenter() {
        }

        @Override
        public void onStart() {
            viewPager = mView.getViewPager();
            tabLayout = mView.getTabLayout();

            // The list is created fresh here and filled by initTabs, so onStart must run before
            // the pages exist.
            fragments = new ArrayList<>();

            initTabs();
        }

        private void initTabs() {

            // Each fragment gets its own argument, 12, 13 or 14, and the add order below fixes
            // which tab shows it.
            ListFragment fragment2 = ListFragment.newInstance(12);
            ListFragment fragment3 = ListFragment.newInstance(13);
            ListFragment fragment4 = ListFragment.newInstance(14);

            fragments.add(fragment2);
            fragments.add(fragment3);
            fragments.add(fragment4);

            //将Fragment和标题装入ViewPager
            setupViewPager(fragments);

            // 将TabLayout和ViewPager关联起来。
            tabLayout.setViewPager(viewPager);
            //切换点击事件
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Passing false skips the scroll animation, so a tap jumps straight to the
                    // page.
                    viewPager.setCurrentItem(position, false);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }

        //将fragment和标题填充到ViewPager中
        private void setupViewPager(List<Fragment> fragments) {

            // Titles pair with fragments by index, so the first title labels fragment2. Both lists
            // must keep the same order and length.
            titles = new ArrayList<>();
            titles.add("全部");
            titles.add("预约成功");
            titles.add("预约失败");

            adapter = new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(adapter);
            // With three pages, a limit of 3 keeps every fragment alive after it is first created,
            // so switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.setCurrentItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
