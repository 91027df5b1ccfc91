/*
 * List page that serves either orders or diaries and shows a matching empty-state panel. sortType
 * picks orders (0) or diaries, and stateType picks the diary subset. Both come from the factory
 * arguments, or from the saved state after recreation, and the presenter reads them back through
 * getMode and getType. The presenter fills the recycler and toggles the empty panel through
 * setRefreshing. Tapping the panel's subtitle goes to the main page for orders, or to diary
 * writing for diaries, with a login prompt when the user is not logged in.
 */
package com.galrimex.autocode.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.OrderContract;
import com.galrimex.autocode.utils.RouterUtil;
import com.galrimex.autocode.view.DiaryWriteActivity;
import com.galrimex.autocode.widget.HintDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.view.BaseFragment;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment<OrderContract.OrderListPresenter> implements OrderContract.OrderListView {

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

    /**
     * Diary subset selector. Of the values, only 0, 1 and 3 have their own empty-state text.
     */
    private int stateType;
    private int sortType;//0是是订单，1是日记

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // Saved state takes priority over the arguments. Both fall back to 0, which means orders.
        if (savedInstanceState != null) {
            sortType = savedInstanceState.getInt("sort", 0);
            stateType = savedInstanceState.getInt("state", 0);
        } else {
            // This relies on the fragment having been created through newInstance. Otherwise
            // getArguments() returns null.
            sortType = getArguments().getInt("sort", 0);
            stateType = getArguments().getInt("state", 0);
        }
        if (sortType == 0) {
            commonNodataIcon.setImageResource(R.drawable.dd_img_noting);
            commonNodataContent.setText("没有任何订单，去商城首页看看吧！");
            commonNodataSubtitle.setText("商城首页");
        } else {
            // Any stateType other than 0, 1 or 3, such as 2, leaves the layout's own empty-state
            // icon and text unchanged.
            switch (stateType) {
                case 0:
                    commonNodataIcon.setImageResource(R.drawable.wdrj_nothing);
                    commonNodataContent.setText("还没写过任何日记呢 ～");
                    commonNodataSubtitle.setText("现在就写");
                    break;
                case 1:
                    commonNodataIcon.setImageResource(R.drawable.wdrj_nothing);
                    commonNodataContent.setText("暂无发布失败的日记～");
                    // Hiding the subtitle also removes the only clickable part of the panel for
                    // this state.
                    commonNodataSubtitle.setVisibility(View.GONE);
                    break;
                case 3:
                    commonNodataIcon.setImageResource(R.drawable.wdrj_nothing);
                    commonNodataContent.setText("暂无草稿 ～");
                    commonNodataSubtitle.setVisibility(View.GONE);
                    break;

            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void setRefreshing(boolean isShow) {
        // A true value shows the no-data panel, and false hides it. Nothing else on screen
        // changes.
        commonNodata.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getMode() {
        // Used by the presenter to choose between order and diary data.
        return sortType;
    }

    @Override
    public int getType() {
        return stateType;
    }

    @OnClick(R.id.common_nodata_subtitle)
    public void onViewClicked() {
        // For orders, the main page opens and the current activity exits, so Back does not return
        // here.
        if (sortType == 0) {
            RouterUtil.goToMain();
            mActivity.exit();
        } else {
            // Diary writing requires the stored login flag. Without it the user sees the login
            // dialog instead.
            if (SpUtils.getBoolean("CUserIsLogin")) {
                advance(DiaryWriteActivity.class);
            } else {
                showLoginHint();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the arguments, so initView reads both sources the same way.
        outState.putInt("sort", sortType);
        outState.putInt("state", stateType);
    }

    /**
     * For example, newInstance(1, 3) gives a diary page showing drafts with the "暂无草稿" empty text.
     */
    public static OrderFragment newInstance(int sort, int state) {
        OrderFragment fragment = new OrderFragment();
        Bundle b = new Bundle();
        b.putInt("sort", sort);
        b.putInt("state", state);
        fragment.setArguments(b);
        return fragment;
    }

    private void showLoginHint() {
        new HintDialog.Builder(mActivity)
                .setTitle("请先登录")
                .setRightButton("登录")
                .setLeftButton("取消")
                .setOnClickListener((builder, view, type, data) -> {
                    // The right ("登录") button opens the login route. Any other button just
                    // dismisses the dialog.
                    if (type == DialogInterface.BUTTON_POSITIVE) {
                        ARouter.getInstance().build("/app/login").navigation();
                    } else {
                        builder.getDialog().dismiss();
                    }
                }).show();
    }
}
