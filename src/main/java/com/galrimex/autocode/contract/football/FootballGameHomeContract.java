/*
 * Builds one tab per football zone, each holding an image fragment. onStart chains two requests:
 * first the zone list, then the vote activities. The zone list is kept in a field while only the
 * votes flow on to the subscriber. setupTabs then gives every zone the same votes list, builds the
 * pager adapter, and links the tab strip. onOperateClicked forwards to the fragment of the page
 * currently shown.
 */
package com.galrimex.autocode.contract.football;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.FootballZone;
import com.galrimex.autocode.bean.VoteActive;
import com.galrimex.autocode.view.football.fragment.FootballGameImgFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BasePagerFragmentAdapter;

/**
 * Contract for the football game home (FootballGameHomeActivity): one image tab per zone, as in
 * ZoneTabContract, and an operate button that opens the shown zone's game.
 */
public interface FootballGameHomeContract {

    interface FootballGameHomeView extends BaseView {
        ViewPager getViewPager();

        SlidingTabLayout getTabLayout();

        void attachPresenter();
    }

    class FootballGameHomePresenter extends BasePresenter<FootballGameHomeView> {

        /**
         * Index-aligned with the pager pages, so onOperateClicked can look up a page's fragment by
         * the pager's current item.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        /**
         * Set inside flatMap before the votes request starts, so it is already filled when
         * setupTabs runs on success.
         */
        private List<FootballZone> zones;

        @Override
        public void onStart() {
            loadZones();
        }

        private void loadZones() {
            HttpApi.getApi().getFootballZones()
                    .flatMap(new Func1<AbsT<List<FootballZone>>, Observable<AbsT<ArrayList<VoteActive>>>>() {
                        @Override
                        public Observable<AbsT<ArrayList<VoteActive>>> call(AbsT<List<FootballZone>> listAbsT) {
                            zones = listAbsT.getTarget();
                            // The vote request always uses the arguments 1 and 0, whatever the
                            // zone response contained.
                            return HttpApi.getApi().getFootballVoteActivities(1, 0);
                        }
                    })
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<ArrayList<VoteActive>>() {
                        @Override
                        public void onSuccess(ArrayList<VoteActive> votes) {
                            setupTabs(votes);
                        }
                    });
        }

        private void setupTabs(ArrayList<VoteActive> votes) {
            // Cleared first, so a second load replaces the tabs instead of adding to them.
            fragments.clear();
            final List<String> titles = new ArrayList<>();
            // Null zones leave an empty pager with no tabs, and onOperateClicked then returns
            // early.
            if (zones != null) {
                for (FootballZone zone : zones) {
                    fragments.add(FootballGameImgFragment.newInstance(zone.getZoneId(), zone.getZoneName(), zone.getImgFile(), votes));
                    titles.add(zone.getZoneName());
                }
            }
            ViewPager viewPager = mView.getViewPager();
            // mActivity is cast to BaseActivity to reach its fragment manager, so this presenter
            // needs a BaseActivity host.
            viewPager.setAdapter(new BasePagerFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments) {
                @Override
                public CharSequence getPageTitle(int position) {
                    // titles were filled in the same loop as fragments, so page position and title
                    // index always match.
                    return titles.get(position);
                }
            });
            // Keeps up to three pages on each side of the current one alive, so nearby zone
            // fragments are not rebuilt when the user swipes.
            viewPager.setOffscreenPageLimit(3);
            // Linked after the adapter is set, so the tab strip takes its titles from
            // getPageTitle.
            mView.getTabLayout().setViewPager(viewPager);
        }

        /**
         * Opens the game of the zone whose tab is shown; nothing while no zone is loaded.
         */
        public void onOperateClicked() {
            // The cast below holds because every entry was created by
            // FootballGameImgFragment.newInstance.
            if (fragments.isEmpty()) {
                return;
            }
            ((FootballGameImgFragment) fragments.get(mView.getViewPager().getCurrentItem())).openDetail();
        }
    }
}
