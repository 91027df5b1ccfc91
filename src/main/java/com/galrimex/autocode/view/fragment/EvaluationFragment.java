/*
 * Fragment whose presenter and view setup hooks are empty and which inflates a blank layout. It is
 * created through a factory that attaches an empty argument bundle.
 */
package com.galrimex.autocode.view.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.BaseFragment;

public class EvaluationFragment extends BaseFragment {

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blank;
    }

    /**
     * Attaching an empty Bundle means getArguments() on the new fragment returns that bundle, not
     * null as after a bare constructor call.
     */
    public static EvaluationFragment newInstance() {
        Bundle args = new Bundle();
        EvaluationFragment fragment = new EvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
