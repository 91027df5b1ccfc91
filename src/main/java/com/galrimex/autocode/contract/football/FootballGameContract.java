/*
 * Builds the football game screen as two titled tabs whose content depends on the current user's
 * role in the game. onStart reads the view's tab layout, pager, game id and game name, then starts
 * two independent requests. The first request may show an image notice dialog. The second request
 * builds the tab and fragment lists from the returned player, and the `committee` flag it sets
 * decides whether tab switching is allowed. The inner `TitledPagerAdapter` serves the fragments to
 * the pager and supplies the matching tab titles.
 */
package com.galrimex.autocode.contract.football;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballMessage;
import com.galrimex.autocode.bean.FootballPlayer;
import com.galrimex.autocode.view.football.fragment.FootballGameAuditFragment;
import com.galrimex.autocode.view.football.fragment.FootballGameCommitteeAllTeamFragment;
import com.galrimex.autocode.view.football.fragment.FootballGameMyTeamFragment;
import com.galrimex.autocode.view.football.fragment.FootballGameSignUpFragment;
import com.galrimex.autocode.view.fragment.EvaluationFragment;
import com.galrimex.autocode.widget.ImgNoticeDialog;
import com.galrimex.autocode.widget.NoAuthDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BasePagerFragmentAdapter;
import xyz.belvador.airship.view.widget.NoScrollViewPager;

/**
 * 功能：球场赛事
 */

public interface FootballGameContract {
    interface FootballGameView extends BaseView{

        SlidingTabLayout getTabLayout();
        NoScrollViewPager getViewPager();
        int getGameId();
        String getGameName();
    }

    class FootballGamePresenter extends BasePresenter<FootballGameView> {

        private SlidingTabLayout tabLayout;
        private NoScrollViewPager viewPager;
        private TitledPagerAdapter pagerAdapter;
        private int gameId;
        private String gameName;
        //是否为组委会成员，默认不是
        private boolean committee;

        @Override
        public void onStart() {
            // The views and the game id are cached before either request starts because the async
            // callbacks, setupTabs and the tab listener all read these fields rather than asking
            // the view again.
            viewPager = mView.getViewPager();
            tabLayout = mView.getTabLayout();

            gameId = mView.getGameId();
            gameName = mView.getGameName();

            getTabLayout();
            getViewPager();

        }

        private void getTabLayout() {
            // Despite its name this method never touches the tab layout: it fetches the message
            // state for this user and game without a progress indicator (applyBase) and only
            // decides whether to show a notice dialog.
            HttpApi.getApi().checkFootballNewMessage(SpUtils.getInt("CUserId"), gameId)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object o) {
                            //每次点进来都弹出
                            showNoticeDialog((FootballMessage) o);
                        }

                        public void showNoticeDialog(FootballMessage footballMessage) {
                            if (footballMessage != null) {
                                // Value "3" shows the first mask image and "2" the second; a null
                                // message or any other value shows nothing, and this runs again on
                                // every screen start.
                                if ("3".equals(footballMessage.getValue())) {
                                    new ImgNoticeDialog(mActivity, R.drawable.ballgame_mask_img1).show();
                                } else if ("2".equals(footballMessage.getValue())) {
                                    new ImgNoticeDialog(mActivity, R.drawable.ballgame_mask_img2).show();
                                }
                            }
                        }
                    });
        }

        private void getViewPager() {
            // Unlike the message check, this request shows progress, and its result is the only
            // thing that triggers building the tabs, so the pager stays empty until it succeeds.
            HttpApi.getApi().getFootballPlayerRole(SpUtils.getInt("CUserId"), gameId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object t) {
                            onPlayerLoaded((FootballPlayer) t);
                        }

                        public void onPlayerLoaded(FootballPlayer player) {
                            setupTabs(player);
                        }
                    });
        }

        /**
         * There are three outcomes: a null player gets sign-up plus evaluation, player role 10
         * gets all-teams plus audit, and any other role gets the player's team (built from team id
         * and status) plus evaluation. Titles and fragments are always appended in pairs, so title
         * i belongs to fragment i, which TitledPagerAdapter relies on.
         */
        private void setupTabs(FootballPlayer player) {
            final List<Fragment> fragments = new ArrayList<>();
            final List<String> titles = new ArrayList<>();
            if (player == null) {
                titles.add("报名");
                titles.add("审核");
                fragments.add(FootballGameSignUpFragment.newInstance(gameId));
                fragments.add(EvaluationFragment.newInstance());
            } else {
                if (player.getPlayerRole() == 10) {
                    // This is the only place the flag becomes true, and nothing in this presenter
                    // resets it to false.
                    committee = true;
                    titles.add("全部球队");
                    titles.add("审核");
                    fragments.add(FootballGameCommitteeAllTeamFragment.newInstance(gameId));
                    fragments.add(FootballGameAuditFragment.newInstance(gameId));
                } else {
                    titles.add("我的球队");
                    titles.add("审核");
                    fragments.add(FootballGameMyTeamFragment.newInstance(player.getTeamId(), player.getStatus()));
                    fragments.add(EvaluationFragment.newInstance());
                }
            }
            bindTabsToPager(fragments, titles);
        }

        /**
         * The pager gets its adapter first, so the tab layout can build its tabs from the
         * adapter's page titles when it is attached to the pager.
         */
        private void bindTabsToPager(final List<Fragment> fragments, final List<String> titles) {
            setupPager(fragments, titles);
            tabLayout.setViewPager(viewPager);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    // For every user whose role is not 10 (including a null player), selecting a
                    // tab shows the no-permission dialog and snaps the tabs back to the first one;
                    // only role 10 can switch tabs freely.
                    if (!committee) {
                        new NoAuthDialog(mActivity).show();
                        tabLayout.setCurrentTab(0);
                    }
                }

                @Override
                public void onTabReselect(int i) {

                }
            });
        }

        private void setupPager(List<Fragment> fragments, List<String> titles) {
            // mActivity must be a BaseActivity, because its support FragmentManager is needed to
            // host the page fragments.
            pagerAdapter = new TitledPagerAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(pagerAdapter);
            // There are only ever two pages, so an off-screen limit of 2 keeps both fragments
            // alive instead of recreating them on each switch.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    viewPager.setCurrentItem(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            pagerAdapter.notifyDataSetChanged();
        }

        /**
         * Returns titles by pager position, so the title list must be at least as long as the
         * fragment list or getPageTitle throws IndexOutOfBoundsException.
         */
        class TitledPagerAdapter extends BasePagerFragmentAdapter {

            List<String> titles;

            TitledPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
                super(manager, fragments);
                this.titles = titles;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        }

    }
}
