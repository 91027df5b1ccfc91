/*
 * Holds the views of a shop review screen: three name-and-score rows plus the shared recycler and
 * no-data views, all bound from fragment_shop_comment. It attaches itself to a ShopCommentContract
 * presenter and exposes the host activity and recycler to it. initViews and showLoading are empty,
 * so nothing in this class fills the bound views.
 */
package com.galrimex.autocode.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ShopCommentContract;

import xyz.belvador.airship.view.BaseFragment;
import xyz.belvador.airship.view.widget.PullToRefreshView;

//评价
public class ShopCommentFragment extends BaseFragment<ShopCommentContract.Presenter> implements ShopCommentContract.View {
    /**
     * Three fixed rows, each made of a name TextView and a score TextView inside a LinearLayout.
     * Without a nullable marker, ButterKnife treats every one of these ids as required.
     */
    @BindView(R.id.service_one_name)
    TextView serviceOneName;
    @BindView(R.id.service_one_score)
    TextView serviceOneScore;
    @BindView(R.id.service_one_layout)
    LinearLayout serviceOneLayout;
    @BindView(R.id.service_two_name)
    TextView serviceTwoName;
    @BindView(R.id.service_two_score)
    TextView serviceTwoScore;
    @BindView(R.id.service_two_layout)
    LinearLayout serviceTwoLayout;
    @BindView(R.id.service_three_name)
    TextView serviceThreeName;
    @BindView(R.id.service_three_score)
    TextView serviceThreeScore;
    @BindView(R.id.service_three_layout)
    LinearLayout serviceThreeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_comment;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment with the presenter so it can call getHostActivity and
        // getRecyclerView.
        mPresenter.attachView(this);
    }

    @Override
    public void initViews(View view, Bundle bundle) {

    }

    @Override
    public void showLoading(boolean show) {
    }


    @Override
    public PullToRefreshView getPullToRefreshView() {
        // Returns null, because this screen supplies no PullToRefreshView.
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }


    @Override
    public RecyclerView getRecyclerView() {
        // Returns the field bound further down the class, which is null before binding and after
        // unbind.
        return commonRecycler;
    }

    /**
     * Shared recycler and no-data views. They are declared after the methods but are bound the
     * same way as the fields above.
     */
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

}
