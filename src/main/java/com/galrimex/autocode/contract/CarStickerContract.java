/*
 * Sets up the sticker order screen. When the presenter starts, it builds one ListFragment of type
 * 2 per tab title, gives the fragments and titles to a TitledFragmentAdapter on the view's
 * ViewPager, and then links the XTabLayout to that pager.
 */
package com.galrimex.autocode.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.view.fragment.ListFragment;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 我的车贴: sticker order tabs, each page a list of sticker rows (ListFragment type 2).
 */
public interface CarStickerContract {

    interface CarStickerView extends BaseView {
        XTabLayout getStickerTabLayout();

        ViewPager getViewPager();
    }

    class CarStickerPresenter extends BasePresenter<CarStickerView> {

        @Override
        public void onStart() {
            ViewPager viewPager = mView.getViewPager();
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            titles.add("全部");
            titles.add("进行中");
            titles.add("已完成");
            // Creating one fragment per title keeps the two lists index-aligned, with three
            // entries in each.
            for (int i = 0; i < titles.size(); i++) {
                fragments.add(ListFragment.newInstance(2));
            }
            viewPager.setAdapter(new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, titles));
            // With the limit equal to the page count of 3, every page stays alive once it has been
            // created.
            viewPager.setOffscreenPageLimit(titles.size());
            // This call comes after setAdapter, so the pager already has its pages when the tabs
            // are linked to it.
            mView.getStickerTabLayout().setupWithViewPager(viewPager);
        }
    }
}
