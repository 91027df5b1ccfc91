/*
 * Builds the news tabs from server data. onStart requests the home categories. On success it
 * creates one title and one HomeChildFragment per category, in the reply's order, sets them on the
 * pager and links the tab layout. Until the reply arrives the pager has no adapter, and after a
 * failure it stays empty.
 */
package com.galrimex.autocode.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.CategorysBean;
import com.galrimex.autocode.mvp.ui.fragment.HomeChildFragment;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * Contract for the news tabs (NewsListActivity): one page per home category, each a channel feed.
 */
public interface NewsContract {
    interface NewsView extends BaseView {
        ViewPager getViewPager();

        XTabLayout getTabLayout();
    }

    class NewsPresenter extends BasePresenter<NewsView> {

        @Override
        public void onStart() {
            // The subscriber is raw, so the reply arrives as Object and is cast to
            // List<CategorysBean> in the loop.
            HttpApi.getApi().getHomeCategories().compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    List<String> titles = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();
                    for (CategorysBean bean : (List<CategorysBean>) o) {
                        titles.add(bean.getCategoryName());
                        fragments.add(HomeChildFragment.newInstance(bean.getCategoryId()));
                    }
                    ViewPager pager = mView.getViewPager();
                    pager.setAdapter(new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, titles));
                    // The limit equals the number of pages, so every page stays loaded. With 4
                    // categories the limit is 4, which covers all the others from any tab.
                    pager.setOffscreenPageLimit(fragments.size());
                    mView.getTabLayout().setupWithViewPager(pager);
                }
            });
        }
    }
}
