/*
 * Shows one points-shop item in one of two modes, exchange or an already placed order, chosen by
 * an intent flag and kept across activity recreation. The presenter reads the item id, the mode
 * and the chosen quantity through the view getters, loads the item and hands it to showCommodity.
 * showCommodity caches the item and fills in the button, stock, price, remark, address block and
 * order figures. The click handler relies on that cached item, so until it arrives the add button,
 * both address rows and the order-mode exchange button do nothing. Address picking goes out with
 * request code 100 and the picked address returns through onActivityResult to the presenter.
 */
package com.galrimex.autocode.view.points;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.bean.PointsCommodity;
import com.galrimex.autocode.contract.points.ExchangeContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.utils.ToastUtils;

@ActivityScope
public class PointsCommodityDetialActivity extends ActionbarActivity<ExchangeContract.ExchangePresenter> implements ExchangeContract.ExchangeView {


    @BindView(R.id.iv_cover_img)
    ImageView mIvCoverImg;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_stock)
    TextView mTvStock;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_distribution)
    TextView mTvDistribution;
    @BindView(R.id.iv_subtract)
    ImageView mIvSubtract;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_add_addr)
    TextView mTvAddAddr;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.rl_addr)
    RelativeLayout mRlAddr;
    @BindView(R.id.ll_addr)
    LinearLayout mLlAddr;
    @BindView(R.id.stv_exchange)
    SuperTextView mStvExchange;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.ll_exchange)
    LinearLayout mLlExchange;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;

    /**
     * Read from the "p0" intent extra, 0 when absent, and handed to the presenter through
     * getCommodityId.
     */
    private int commodityId;
    /**
     * True shows the order section and hides the exchange controls; it also changes which exchange
     * call and which button look are chosen.
     */
    private boolean orderMode;
    /**
     * Stays null until showCommodity receives a non-null item; each click branch that reads it
     * checks for null first.
     */
    private PointsCommodity commodity;

    /**
     * Starts at 1 and is kept within 1 and the stock by the minus and plus buttons. It is not
     * written in onSaveInstanceState, so recreation resets it to 1.
     */
    private int quantity = 1;//兑换数量

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_commodity;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // This screen gives the base class no refresh layout.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("实物商品详情");
        // Turning off the list's own nested scrolling lets it scroll together with the enclosing
        // NestedScrollView instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // A fresh start reads the intent extras; recreation reads the same "p0"/"p1" keys that
        // onSaveInstanceState writes.
        if (savedInstanceState == null) {
            commodityId = getIntent().getIntExtra("p0", 0);
            orderMode = getIntent().getBooleanExtra("p1", false);
        } else {
            commodityId = savedInstanceState.getInt("p0");
            orderMode = savedInstanceState.getBoolean("p1");
        }

        // Exactly one of the two bottom sections is visible, decided by the mode alone.
        mLlExchange.setVisibility(orderMode ? View.GONE : View.VISIBLE);
        mLlOrder.setVisibility(orderMode ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones initView reads back.
        outState.putInt("p0", commodityId);
        outState.putBoolean("p1", orderMode);
    }

    @OnClick({R.id.iv_subtract, R.id.iv_add, R.id.tv_add_addr, R.id.rl_addr, R.id.stv_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_subtract://减少
                // The count never drops below 1 here.
                if (quantity > 1) {
                    quantity--;
                    mTvNum.setText(String.valueOf(quantity));
                }
                break;
            case R.id.iv_add://增加
                if (commodity != null) {
                    // A stock of 0 blocks any increase and only shows a toast.
                    if (commodity.getStockvirtual() == 0) {
                        ToastUtils.show("暂无可兑换商品");
                        break;
                    }
                    // Type 1 keeps the count at 1; the toast states that such items go one at a
                    // time.
                    if (commodity.getPctype() == 1) {
                        ToastUtils.show("虚拟商品一次只能兑换一个");
                        break;
                    }
                    // Upper bound is the stock: with a stock of 3, a count of 3 stays at 3.
                    if (quantity < commodity.getStockvirtual()) {
                        quantity++;
                        mTvNum.setText(String.valueOf(quantity));
                    }
                }
                break;
            case R.id.tv_add_addr://添加地址
                // Editing the address is allowed in exchange mode, or in order mode only while the
                // order status is 1, and only type 2 items go on. The current address id goes
                // along with request code 100.
                if (commodity != null && (commodity.getOrStatus() == 1 || !orderMode)) {
                    if (commodity.getPctype() != 2) break;
                    advanceForResult(PointsAddressManagerActivity.class, 100, commodity.getAdId());
                }
                break;
            case R.id.rl_addr:
                if (commodity != null && (commodity.getOrStatus() == 1 || !orderMode)) {
                    if (commodity.getPctype() != 2) break;//虚拟商品不能修改收货地址
                    advanceForResult(PointsAddressManagerActivity.class, 100, commodity.getAdId());
                }
                break;
            case R.id.stv_exchange://立即兑换
                // This guard lets the next condition read the item safely; in exchange mode a null
                // item still falls through to submitExchange.
                if (orderMode && commodity == null) break;
                // An order with status 1 and source 2 is confirmed with the contact, mobile and
                // address already stored on the item; every other case goes to submitExchange.
                if (orderMode && commodity.getOrStatus() == 1 && commodity.getOrSource() == 2) {
                    mPresenter.exchangeWithAddress(commodity.getAdId(), commodity.getOrcontact(), commodity.getOrmobile(), commodity.getOrAddress());
                } else {
                    mPresenter.submitExchange();
                }
                break;
        }
    }

    @Override
    public void onExchangeSuccess() {
        // The success layout is inflated full size and stacked on top of the content frame; each
        // call adds one more copy.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View exchangeSuccess = View.inflate(mContext, R.layout.layout_points_exchage_success, null);
        exchangeSuccess.setLayoutParams(layoutParams);
        mFlContent.addView(exchangeSuccess);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled, and a missing "address" extra is ignored;
        // the presenter decides how the address is applied.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("address") != null) {
                PointsAddress pointsAddress = (PointsAddress) data.getSerializableExtra("address");
                mPresenter.applyAddress(pointsAddress);
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getCommodityId() {
        return commodityId;
    }

    @Override
    public boolean isOrderMode() {
        return orderMode;
    }

    @Override
    public int getExchangeCount() {
        return quantity;
    }

    @Override
    public void showCommodity(PointsCommodity commodity) {
        // A null item is ignored, so the last shown item and the cached field stay as they were.
        if (commodity != null) {
            this.commodity = commodity;
            // These first color and text settings are overwritten by the branch below. In the end
            // order mode with source 2 gives "确定" in orange while status is 1, otherwise "已确定" in
            // gray; other sources give "已兑换" in gray. Exchange mode gives "兑换", gray at stock 0
            // and orange otherwise.
            mStvExchange.setSolid(orderMode ? getResources().getColor(R.color.colorGrayb1) : getResources().getColor(R.color.colorOrange));
            mStvExchange.setText(orderMode ? "已兑换" : "兑换");
            if (this.commodity.getStockvirtual() == 0) {
                mStvExchange.setSolid(getResources().getColor(R.color.colorGrayb1));
            }
            if (orderMode) {
                mStvExchange.setText(commodity.getOrSource() == 2 ? (commodity.getOrStatus() == 1 ? "确定" : "已确定") : "已兑换");
                mStvExchange.setSolid(commodity.getOrSource() == 2  ? (commodity.getOrStatus() == 1 ? getResources().getColor(R.color.colorOrange) : getResources().getColor(R.color.colorGrayb1)) : getResources().getColor(R.color.colorGrayb1));
            } else {
                mStvExchange.setSolid(this.commodity.getStockvirtual() == 0 ? getResources().getColor(R.color.colorGrayb1) : getResources().getColor(R.color.colorOrange));
                mStvExchange.setText("兑换");
            }

            setTitleText(commodity.getPctype() == 1 ? "虚拟商品详情" : "实物商品详情");
            ImageLoader2.loadDefaultImage(this, commodity.getPccoverImg(), mIvCoverImg, R.drawable.default_img_shop1);
            mTvName.setText(commodity.getPcname());
            mTvStock.setText(String.format("当前剩余：%s", commodity.getStockvirtual()));
            // The price is rounded to a whole number, e.g. 99.5 shows as 100.
            mTvPrice.setText(String.format("所需码头币：%s", Math.round(commodity.getPcsellprice())));
            mTvDistribution.setVisibility(commodity.getPctype() == 1 ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(commodity.getPcremark())) {
                mTvRemark.setVisibility(View.GONE);
            } else {
                mTvRemark.setVisibility(View.VISIBLE);
                mTvRemark.setText(String.format("备注：%s", commodity.getPcremark()));
            }
            // The count is pulled down to the stock: a count of 5 with a stock of 2 becomes 2, and
            // a stock of 0 makes it 0.
            if (quantity > commodity.getStockvirtual()) {
                quantity = commodity.getStockvirtual();
                mTvNum.setText(String.valueOf(quantity));
            }

            // Type 1 items hide the whole address block; for other types the address row is shown
            // only when an address text exists.
            if (commodity.getPctype() == 1) {
                mLlAddr.setVisibility(View.GONE);
            } else {
                mLlAddr.setVisibility(View.VISIBLE);
                mRlAddr.setVisibility(TextUtils.isEmpty(commodity.getOrAddress()) ? View.GONE : View.VISIBLE);
                mTvNickName.setText(commodity.getOrcontact());
                mTvMobile.setText(commodity.getOrmobile());
                mTvAddr.setText(commodity.getOrAddress());
            }

            // Source 2 hides the spent-price line and shows the count under a different caption.
            // Other sources show the price only when the total is non-zero, rounded like the unit
            // price.
            if (this.commodity.getOrSource() == 2) {
                mTvOrderPrice.setVisibility(View.GONE);
                mTvOrderNum.setText(String.format("中奖数量：%s", commodity.getOrNum()));
            } else {
                mTvOrderPrice.setVisibility(commodity.getOrTotalPrice() != 0 ? View.VISIBLE : View.GONE);
                mTvOrderPrice.setText(String.format("消耗码头币：%s", Math.round(commodity.getOrTotalPrice())));
                mTvOrderNum.setText(String.format("兑换数量：%s", commodity.getOrNum()));
            }

            // The prompt appears whenever status is 1, the type is 2 and no contact name is set,
            // so each such showCommodity call opens another dialog.
            if (commodity.getOrStatus() == 1 && commodity.getPctype() == 2 && TextUtils.isEmpty(commodity.getOrcontact())) {//需要填写收货地址
                new HintDialog.Builder(mActivity).setTitle("请绑定收货地址").setRightButton("绑定").setLeftButton("暂不").setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View v, int viewId, Object attachObj) {
                        // A view id of -1 opens the address manager with request 100 but without
                        // the current address id; any other id closes the dialog.
                        if (viewId == -1) {
                            advanceForResult(PointsAddressManagerActivity.class, 100);
                        } else {
                            builder.getDialog().dismiss();
                        }
                    }
                }).show();
            }
        }
    }

}
