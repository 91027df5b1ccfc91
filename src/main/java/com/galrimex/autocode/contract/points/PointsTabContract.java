/*
 * Builds a three-tab points screen: exchange pages with arguments 2 and 1, then a points log page,
 * titled in that same order. onStart sets the pager's adapter before binding the tab strip, then
 * fetches the user by the stored account mobile. The user is cached under "CUserInfo" and shown in
 * the view.
 */
package com.galrimex.autocode.contract.points;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.view.points.MyExchangeFragment;
import com.galrimex.autocode.view.points.PointsLogFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface PointsTabContract {

    class PointsTabPresenter extends BasePresenter<PointsTabView> {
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
            loadUser();
        }

        private void setupTabs() {
            // Argument 2 comes first here, the reverse of the two-tab exchange screen; pages pair
            // with titles by index, so the first title labels the argument-2 page.
            fragments.add(MyExchangeFragment.newInstance(2));
            fragments.add(MyExchangeFragment.newInstance(1));
            fragments.add(PointsLogFragment.newInstance());
            setupAdapter(fragments);
            tabLayout.setViewPager(viewPager);
        }

        private void setupAdapter(List<Fragment> fragments) {
            tabTitles = new ArrayList<>();
            tabTitles.add("我的抽奖");
            tabTitles.add("我的兑换");
            tabTitles.add("任务明细");
            // The host activity has to be a BaseActivity for this cast to succeed.
            tabAdapter = new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(),
                    fragments, tabTitles);
            viewPager.setAdapter(tabAdapter);
            // With three pages, a limit of 2 reaches every page from any position, so none of them
            // is destroyed while swiping.
            viewPager.setOffscreenPageLimit(2);
        }
        /**
         * Called after setupTabs in onStart, so the tabs are shown before the user response
         * arrives; on success it overwrites the "CUserInfo" cache and updates the header.
         */
        private void loadUser() {
            HttpApi.getApi().getUserByMobile(SpUtils.getString("CUserAccount"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<User>() {
                        @Override
                        public void onSuccess(User user) {
                            onUserLoaded(user);
                        }

                        public void onUserLoaded(User user) {
                            SpUtils.putObject("CUserInfo", user);
                            mView.showUser(user);
                        }
                    });

        }
    }

    interface PointsTabView extends BaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();

        void showUser(User user);
    }
}
