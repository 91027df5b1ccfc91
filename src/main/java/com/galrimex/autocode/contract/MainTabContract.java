/*
 * Builds the home screen's tabbed pager. onStart caches the tab layout, pager and loading view,
 * checks a red-packet entitlement for logged-in users, and requests the home categories. Each
 * category becomes a tab title and a HomeChildFragment keyed by its id. setupPages then wires
 * these into a TitledFragmentAdapter that is shared by the ViewPager and the SlidingTabLayout. The
 * network callbacks use the cached view references, so they depend on onStart having stored them
 * first.
 */
package com.galrimex.autocode.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.CategorysBean;
import com.galrimex.autocode.bean.LotteryQua;
import com.galrimex.autocode.mvp.ui.fragment.HomeChildFragment;
import com.galrimex.autocode.widget.RedPacketDialog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface MainTabContract {
    interface MainTabView extends BaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();

        void showLoadError();

        View getLoadingView();
    }

    class MainTabPresenter extends BasePresenter<MainTabView> {
        private SlidingTabLayout tabLayout;
        private ViewPager pager;
        private TitledFragmentAdapter pagerAdapter;
        private View loadingView;

        @Override
        public void onStart() {
            // These are cached here because the callbacks in loadCategories and setupPages use the
            // fields rather than the view.
            tabLayout = mView.getTabLayout();
            pager = mView.getViewPager();
            loadingView = mView.getLoadingView();
            checkRedPacket();
            loadCategories();
        }

        private void setupPages(List<Fragment> fragmentList, List<String> titles) {
            // This limit of 4 is replaced two lines later by the fragment count, so every category
            // page is kept once created.
            pager.setOffscreenPageLimit(4);
            // The cast assumes mActivity is a BaseActivity, which is needed to reach its support
            // fragment manager.
            pagerAdapter = new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragmentList, titles);
            pager.setAdapter(pagerAdapter);
            pager.setOffscreenPageLimit(fragmentList.size());
            // The tab layout reads its titles from the pager's adapter, so the adapter must be set
            // on the pager before this call.
            tabLayout.setViewPager(pager);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
        }

        /**
         * 加载分类
         */
        public void loadCategories() {
            HttpApi.getApi().getHomeCategories().compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleCategories((List<CategorysBean>) o);
                }

                public void handleCategories(List<CategorysBean> categoryList) {
                    // The loading view hides only when categories arrive. On error it stays
                    // visible and showLoadError runs instead.
                    loadingView.setVisibility(View.GONE);
                    // Fewer than six categories spread the tabs evenly across the width, while six
                    // or more keep natural widths. For example, 5 categories give equal spacing
                    // and 6 do not.
                    if (categoryList.size() < 6) {
                        tabLayout.setTabSpaceEqual(true);
                    } else {
                        tabLayout.setTabSpaceEqual(false);
                    }

                    List<String> titles = new ArrayList<>();
                    List<Fragment> fragmentList = new ArrayList<>();
                    // Titles and fragments are appended in the same order, so index i of both
                    // lists describes the same category.
                    for (CategorysBean bean : categoryList) {
                        titles.add(bean.getCategoryName());
                        Fragment fragment = HomeChildFragment.newInstance(bean.getCategoryId());
                        fragmentList.add(fragment);
                    }

                    setupPages(fragmentList, titles);
                }

                @Override
                public void onError(String message) {
                    super.onError(message);
                    mView.showLoadError();
                }
            });
        }

        /**
         * 领取红包
         */
        private void checkRedPacket() {
            // The login flag, user id and account all come from SpUtils. Logged-out users only see
            // a toast prompt.
            if (SpUtils.getBoolean("CUserIsLogin")) {
                // This request uses applyBase rather than applyAndProgress, unlike the category
                // request.
                HttpApi.getApi().checkLottery(SpUtils.getInt("CUserId"), SpUtils.getString("CUserAccount")).compose(applyBase()).subscribe(new ApiSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        handleLotteryQua((LotteryQua) o);
                    }

                    public void handleLotteryQua(LotteryQua lotteryQua) {
                        if (lotteryQua != null) {
                            // The red-packet dialog opens only when the reply exists and its
                            // blance flag is false; a null reply or a true flag shows nothing.
                            if (!lotteryQua.blance) {
                                new RedPacketDialog(mActivity).show();
                            }
                        }
                    }
                });
            } else {
                ToastUtils.show("登录领取红包");
            }
        }
    }
}
