/*
 * Shows one service commodity's details, looked up by id. The id comes from the "p0" int extra or
 * saved state and is exposed through getCommodityId; the presenter's result arrives through
 * showCommodity, which fills the cover, text, price, validity and content list. A menu icon
 * toggles the favorite through the presenter, and refreshFavoriteState copies the presenter's flag
 * onto the icon. The order button opens CommodityBookEditActivity with the commodity only when its
 * status is 2. The phone button lists the shop's numbers in a bottom dialog that opens the dialer.
 */
package com.galrimex.autocode.view.merchant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MerchantServiceContentAdapter;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.contract.merchant.CommodityDetailContract;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Date;
import java.util.List;

import xyz.belvador.airship.utils.ToastUtils;

public class CommodityDetailActivity extends ActionbarActivity<CommodityDetailContract.CommodityDetailPresenter>
        implements CommodityDetailContract.CommodityDetailView {
    @BindView(R.id.iv_CoverImg)
    ImageView mIvCoverImg;
    @BindView(R.id.tv_commodityName)
    TextView mTvCommodityName;
    @BindView(R.id.tv_commodityDesc)
    TextView mTvCommodityDesc;
    @BindView(R.id.tv_commPrompt)
    TextView mTvCommPrompt;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_valid_time)
    TextView mTvValidTime;
    @BindView(R.id.mContentRecyclerView)
    RecyclerView mContentRecyclerView;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    /**
     * Not bound by ButterKnife; it comes from addMenuIcon in initView, and its selected state
     * mirrors the favorite flag.
     */
    private ImageView collectView;
    @BindView(R.id.tv_call_phone)
    TextView mTvCallPhone;

    private MerchantServiceContentAdapter contentAdapter;

    /**
     * Holds 0 when the intent carries no "p0" extra, since that is the default passed to
     * getIntExtra.
     */
    private int commodityId;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("商品详情");
        // The icon only asks the presenter to toggle; its look changes when refreshFavoriteState
        // runs.
        collectView = addMenuIcon(R.drawable.public_collect_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toggleFavorite();
            }
        });
        if (savedInstanceState == null) {
            commodityId = this.getIntent().getIntExtra("p0", 0);
        } else {
            commodityId = savedInstanceState.getInt("p0");
        }

        initRecycler();
    }

    private void initRecycler() {
        contentAdapter = new MerchantServiceContentAdapter();
        mContentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContentRecyclerView.setAdapter(contentAdapter);
        // Nested scrolling is off, so the list moves with the surrounding page instead of
        // scrolling on its own.
        mContentRecyclerView.setNestedScrollingEnabled(false);

        // Draws a gray divider between rows, inset 15dp on the left and 0 on the right.
        mContentRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.colorGraycc)
                .marginResId(R.dimen.dp_15, R.dimen.dp_0)
                .build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_detail;
    }


    @Override
    public int getCommodityId() {
        return commodityId;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", commodityId);
    }

    @Override
    public void showCommodity(ServiceCommodity commodity) {
        if (commodity != null) {
            ImageLoader2.loadCenterCropImage(mContext, commodity.getCommCoverImg(), mIvCoverImg, R.drawable.def_merchant);
            mTvCommodityName.setText(commodity.getCommodityName());
            mTvCommodityDesc.setText(commodity.getCommodityDesc());
            mTvCommPrompt.setText(commodity.getCommPrompt());
            mTvPrice.setText(String.format("¥%s", commodity.getCurrentPrice()));
            // A zero begin or end time is treated as no limit and shows the permanent-validity
            // text. Otherwise both epoch-millisecond values are formatted with
            // DateUtils.formatDate and joined as "begin 至 end".
            if (commodity.getCommBeginTime() == 0 || commodity.getCommEndTime() == 0) {
                mTvValidTime.setText("永久有效");
            } else {
                mTvValidTime.setText(String.format("%s 至 %s",
                        DateUtils.formatDate(new Date(commodity.getCommBeginTime())),
                        DateUtils.formatDate(new Date(commodity.getCommEndTime()))));
            }

            contentAdapter.setNewData(commodity.getContents());
            // The favorite icon is re-synced with the presenter each time a commodity is shown.
            refreshFavoriteState();
        }
    }

    @Override
    public void refreshFavoriteState() {
        collectView.setSelected(mPresenter.isFavorite());
    }

    @OnClick({R.id.tv_order, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                // With no commodity loaded, the tap only starts loadCommodity and returns, so the
                // user has to tap again once it arrives.
                if (mPresenter.getCommodity() == null) {
                    mPresenter.loadCommodity();
                    return;
                }
                // Only status 2 counts as on sale; any other value shows the off-shelf toast
                // instead of opening the booking screen.
                if (mPresenter.getCommodity().getCommStatus() != 2) {
                    ToastUtils.show("商品已下架");
                } else {
                    advance(CommodityBookEditActivity.class, mPresenter.getCommodity());
                }
                break;
            case R.id.tv_call_phone:
                List<String> phoneNumbers = mPresenter.getPhoneNumbers();
                // A null or empty list shows a toast saying the shop has no phone number, and no
                // dialog opens.
                if (phoneNumbers != null && phoneNumbers.size() > 0) {
                    new HintDialog.Builder(mActivity, Gravity.BOTTOM)
                            .setItems(phoneNumbers.toArray(new String[phoneNumbers.size()]))
                            .setOnItemClickListener(new HintDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(HintDialog.Builder dialog, int position, Object viewHolder) {
                                    // position indexes the same list passed to setItems, so the
                                    // chosen entry is the number used. ACTION_DIAL opens the
                                    // dialer with it filled in without placing the call.
                                    Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phoneNumbers.get(position))));
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mActivity.startActivity(mIntent);
                                }
                            })
                            .show();
                } else {
                    ToastUtils.show("该店铺暂未提供客服电话");
                }
                break;
        }
    }
}
