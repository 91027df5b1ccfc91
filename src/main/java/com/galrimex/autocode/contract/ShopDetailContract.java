/*
 * Builds the shop detail tabs. onStart makes one ShopDetailFragment per entry in kinds, passing
 * the index as its argument and the name as its tab title. It attaches them through a
 * TitledFragmentAdapter and links the tab layout. Finally it selects the page given by the view's
 * sort type.
 */
package com.galrimex.autocode.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.view.fragment.ShopDetailFragment;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 门店详情 tabs: one ShopDetailFragment per shop kind (0 brand cars, 1 repair, 2 maintenance, 3 wash,
 * 4 driving school, as ShopActivity numbers them), opened on the view's sort type.
 */
public interface ShopDetailContract {

    interface ShopDetailView extends BaseView {
        ViewPager getViewPager();

        int getSortType();

        XTabLayout getTabLayout();
    }

    class ShopDetailPresenter extends BasePresenter<ShopDetailView> {
        @Override
        public void onStart() {
            String[] kinds = {"品牌汽车", "维修", "保养", "洗车", "驾校"};
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < kinds.length; i++) {
                // The loop index is both the fragment's kind and its page position, so kind i
                // always sits on tab i.
                fragments.add(ShopDetailFragment.newInstance(i));
                titles.add(kinds[i]);
            }
            ViewPager viewPager = mView.getViewPager();
            viewPager.setAdapter(new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, titles));
            mView.getTabLayout().setupWithViewPager(viewPager);
            // Called after the adapter is set, so the pages already exist. getSortType is used
            // directly as a page index; for example, 3 opens 洗车.
            viewPager.setCurrentItem(mView.getSortType());
        }
    }
}
