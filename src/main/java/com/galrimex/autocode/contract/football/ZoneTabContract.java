/*
 * Builds one tab page per football zone under a pull-to-refresh layout. Each refresh fetches the
 * zones and then, chained after them, the vote activities. When both arrive, the presenter
 * rebuilds all fragments, the pager adapter and the tab strip. The zones field is set inside the
 * chain before the votes come back, and setupTabs reads both fields. The tab that was selected
 * before the rebuild is selected again afterwards.
 */
package com.galrimex.autocode.contract.football;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.FootballZone;
import com.galrimex.autocode.bean.VoteActive;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.view.football.fragment.FootballGameImgFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Observable;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BasePagerFragmentAdapter;

public interface ZoneTabContract {

    class ZoneTabPresenter extends BasePresenter<ZoneTabView> {

        ZonePagerAdapter pagerAdapter;
        SlidingTabLayout tabLayout;
        ViewPager viewPager;
        SmartRefreshLayout refreshLayout;

        @Override
        public void onStart() {
            refreshLayout = mView.getRefreshLayout();
            tabLayout = mView.getTabLayout();
            viewPager = mView.getViewPager();
            // Only pull-to-refresh is used. Loading more is turned off.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadZones();
                }
            });
            fragments = new ArrayList<>();

            // autoRefresh fires the listener above, so the first load also runs through loadZones.
            refreshLayout.autoRefresh();
        }

        private List<Fragment> fragments;
        private List<FootballZone> zones;

        private ArrayList<VoteActive> votes;

        private void loadZones() {
            HttpApi.getApi().getFootballZones()
                    .flatMap(new Func1<AbsT<List<FootballZone>>, Observable<AbsT<ArrayList<VoteActive>>>>() {

                        @Override
                        public Observable<AbsT<ArrayList<VoteActive>>> call(AbsT<List<FootballZone>> listAbsT) {
                            // The zones are saved as a side effect, and the vote request starts
                            // only after the zone response has been emitted.
                            zones = listAbsT.getTarget();
                            return HttpApi.getApi().getFootballVoteActivities(1, 0);
                        }
                    })
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<ArrayList<VoteActive>>() {

                        @Override
                        public void onSuccess(ArrayList<VoteActive> votes) {
                            ZoneTabPresenter.this.votes = votes;
                            // The tabs are rebuilt before the refresh spinner stops.
                            setupTabs();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            // On failure the existing tabs and fragments stay as they were.
                            refreshLayout.finishRefresh();
                        }
                    });
        }

        private void setupTabs() {
            fragments = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            if (zones != null) {
                for (FootballZone zone : zones) {
                    // Every zone fragment receives the same votes list. titles grows in the same
                    // loop, so both lists have the same length.
                    fragments.add(FootballGameImgFragment.newInstance(zone.getZoneId(), zone.getZoneName(), zone.getImgFile(), votes));
                    titles.add(zone.getZoneName());
                }
            }
            // The position is read before setupViewPager resets it to 0, so setCurrentTab can
            // bring it back. Example: on tab 2 a refresh rebuilds the pages and then reselects tab
            // 2.
            int lastPosition = viewPager.getCurrentItem();
            setupViewPager(fragments, titles);
            tabLayout.setViewPager(viewPager);
            tabLayout.setCurrentTab(lastPosition);
        }

        private void setupViewPager(List<Fragment> pagers, ArrayList<String> title) {
            pagerAdapter = new ZonePagerAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), pagers, title);
            viewPager.setAdapter(pagerAdapter);
            // Keeps up to three pages on each side of the current one alive.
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

        /**
         * Page titles come from the same index order as the fragments list passed to the base
         * adapter.
         */
        class ZonePagerAdapter extends BasePagerFragmentAdapter {

            List<String> titles;

            ZonePagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
                super(fm, list);
                this.titles = titles;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        }
    }

    interface ZoneTabView extends BaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();

        SmartRefreshLayout getRefreshLayout();
    }
}
