/*
 * Lists the user's diaries for one review status inside a SmartRefreshLayout, with an empty-state
 * layout. newInstance stores the status string. initView reads it back and sets the empty-state
 * icon and text. The DiaryContract presenter reads the status through getKeyword, fills the
 * recycler and refresh layout it gets from the getters, and toggles the empty state with
 * setNoDataVisible.
 */
package com.galrimex.autocode.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.DiaryContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BaseFragment;

/**
 * 我的日记-Fragment
 */
public class MyDiaryListFragment extends BaseFragment<DiaryContract.DiaryPresenter> implements DiaryContract.DiaryView {
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.common_nodata_icon)
    ImageView mCommonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView mCommonNodataContent;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Review status from the arguments. It is handed to the presenter through getKeyword, not used
     * as search text.
     */
    private String reviewStatus;

    public static MyDiaryListFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("is_review", status);
        MyDiaryListFragment fragment = new MyDiaryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_rec_nodata;
    }

    /**
     * This fragment does not save "is_review" itself, so the saved-state branch falls back to the
     * arguments when no value was written elsewhere.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // This is null if the fragment was built without an "is_review" argument.
            reviewStatus = getArguments().getString("is_review");
        } else {
            reviewStatus = savedInstanceState.getString("is_review", getArguments().getString("is_review"));
        }

        // The empty-state content is set on every initView, because the shared layout carries no
        // diary-specific icon or text.
        mCommonNodataIcon.setImageResource(R.drawable.center_icon_wdrj_nothing);
        mCommonNodataContent.setText("当前状态没有日记");
    }

    @Override
    public String getKeyword() {
        // Returns the review status, so the presenter's keyword is this status string.
        return reviewStatus;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void setNoDataVisible(boolean enable) {
        // GONE removes the empty-state layout from layout entirely instead of leaving blank space.
        mLayoutNodata.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
}
