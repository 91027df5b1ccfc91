/*
 * Shows one merchant's store page: cover, name, address, hours, distance, star rating, monthly
 * orders, a tab for each service item with its commodity list, and a comment list that can be
 * filtered. The merchant id comes from the "p0" intent extra or from saved state, and
 * getMerchantType exposes it. showMerchant fills the views from a Merchant object and builds the
 * service tabs. Tab and filter clicks call back into the presenter. commentType is the shared
 * filter state: clicks change it through selectCommentType, and getAreaId exposes it.
 */
package com.galrimex.autocode.view.merchant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.MerchantBusiness;
import com.galrimex.autocode.contract.merchant.MerchantContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.MapRouteDialog;
import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.armscomponent.commonsdk.base.TabEntity;
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter;
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * 门店详情
 *
 */
@ActivityScope
public class MerchantDetailActivity extends ActionbarActivity<MerchantContract.MerchantDetailPresenter> implements
        MerchantContract.MerchantDetailView {

    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.rb_store_score)
    ScaleRatingBar mRbStoreScore;
    @BindView(R.id.tv_store_score)
    TextView mTvStoreScore;
    @BindView(R.id.tv_saleAmount)
    TextView mTvSaleAmount;
    @BindView(R.id.common_tablayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.service_recyclerView)
    RecyclerView mServiceRecyclerView;
    @BindView(R.id.ll_service)
    LinearLayout mLlService;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_CoverImg)
    ImageView mIvCoverImg;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_comment_score)
    TextView mTvCommentScore;
    @BindView(R.id.rb_comment_score)
    ScaleRatingBar mRbCommentScore;
    @BindView(R.id.stv_all_comment)
    SuperTextView mStvAllComment;
    @BindView(R.id.stv_only_img_comment)
    SuperTextView mStvOnlyImgComment;
    @BindView(R.id.iv_businessState)
    View mIvBusinessState;

    /**
     * Read once in initView and written back in onSaveInstanceState under the same "p0" key, so it
     * survives recreation. It is 0 when the intent has no such extra.
     */
    private int merchantId;//门店id

    /**
     * Starts at 1, matching the all-comments button. Only selectCommentType changes it.
     */
    private int commentType = 1;//评论筛选 1 全部 2 带图

    /**
     * Service items of the last merchant shown with at least one item. Tab index i maps to
     * serviceList.get(i), so this list must stay in the same order as the tabs built in
     * showMerchant. It stays null until such a merchant arrives.
     */
    private List<MerchantBusiness> serviceList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so the presenter can use the getters
        // and callbacks below.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("门店详情");
        // A fresh launch takes the id from the intent, defaulting to 0. A recreated activity takes
        // it from the bundle, so both paths depend on the key "p0" matching onSaveInstanceState.
        if (savedInstanceState == null)
            merchantId = getIntent().getIntExtra("p0", 0);
        else
            merchantId = savedInstanceState.getInt("p0");

        // Selecting a tab loads page 1 of commodities for the service at that index, e.g. tab 2
        // loads serviceList.get(2).serviceId. Reselecting the current tab does nothing.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                mPresenter.loadCommodities(serviceList.get(i).serviceId, 1);
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", merchantId);
    }

    @Override
    public int getMerchantType() {
        // Returns merchantId as read in initView or restored from state.
        return merchantId;
    }

    @Override
    public void showMerchant(Merchant merchant) {
        // A null merchant leaves every view as it was.
        if (merchant != null) {
            ImageLoader2.loadCenterCropImage(mContext, merchant.logoFile, mIvCoverImg, R.drawable.def_merchant);
            mTvStoreName.setText(merchant.merchantName);
            // An empty or null address shows the label with nothing after it.
            mTvAddress.setText(String.format("店铺地址：%s", TextUtils.isEmpty(merchant.address) ? "" : merchant.address));
            // When startWorkTime is empty the hours fall back to 09:00-20:00. Otherwise start and
            // end are joined with a dash, e.g. 08:30 and 18:00 give 08:30-18:00.
            mTvWorkTime.setText(String.format("营业时间：%s", TextUtils.isEmpty(merchant.startWorkTime) ? "09:00-20:00" : merchant.startWorkTime + "-" + merchant.endWorkTime));
            String distance = DistanceFormatter.format(merchant.distance);
            // The distance row is hidden when the formatter returns an empty string; its text is
            // still set either way.
            mTvDistance.setVisibility(TextUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);
            mTvDistance.setText(String.format("距您%s", distance));
            mTvSaleAmount.setText(String.format("月订单%s", merchant.saleAmount));

            // businessState 0 shows the state marker. Any other value hides it but keeps its
            // space, because INVISIBLE is used rather than GONE.
            mIvBusinessState.setVisibility(merchant.businessState == 0 ? View.VISIBLE : View.INVISIBLE);

            // One starLevel feeds both the header score and the comment-section score. Each gets
            // the NumberFormatUtils text, and the header adds 分; both rating bars get the raw
            // value as a float.
            mTvStoreScore.setText(String.format(Locale.getDefault(), "%s分", NumberFormatUtils.format(merchant.starLevel)));
            mRbStoreScore.setRating((float) merchant.starLevel);
            mTvCommentScore.setText(NumberFormatUtils.format(merchant.starLevel));
            mRbCommentScore.setRating((float) merchant.starLevel);
            // The service section shows only when there is at least one service item. serviceList
            // is replaced only in this branch.
            if (merchant.serviceItems != null && merchant.serviceItems.size() != 0) {
                mLlService.setVisibility(View.VISIBLE);
                serviceList = merchant.serviceItems;
                ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
                for (MerchantBusiness merchantBusiness : merchant.serviceItems) {
                    // One tab per service item, in list order, so the tab index equals the list
                    // index.
                    customTabEntities.add(new TabEntity(merchantBusiness.serviceName));
                }
                // Always true once inside the outer check. After the tabs are set, page 1 is
                // loaded for whichever tab is current, e.g. tab 0 on the first display.
                if (customTabEntities.size() > 0) {
                    mCommonTabLayout.setTabData(customTabEntities);
                    mPresenter.loadCommodities(this.serviceList.get(mCommonTabLayout.getCurrentTab()).serviceId, 1);
                }
            } else {
                mLlService.setVisibility(View.GONE);
            }
            // Comment counts go into the filter buttons, e.g. 12 and 3 give 全部（12） and 有图（3）.
            mStvAllComment.setText(String.format("全部（%s）", merchant.allCommNum));
            mStvOnlyImgComment.setText(String.format("有图（%s）", merchant.imgCommNum));
            refreshFavorite();
        }
    }

    @Override
    public void refreshFavorite() {
        // The selected state of the collect view mirrors mPresenter.isFavorite(). showMerchant
        // calls this after each display.
        mTvCollect.setSelected(mPresenter.isFavorite());
    }

    @Override
    public int getAreaId() {
        // Returns the comment filter, 1 for all or 2 for with images, not an area.
        // selectCommentType sets it before asking for page 1.
        return commentType;
    }

    /**
     * These getters expose this screen's refresh layout and both lists to the presenter.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public RecyclerView getServiceRecyclerView() {
        return mServiceRecyclerView;
    }

    @Override
    public RecyclerView getCommentRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity with RESULT_OK triggers an automatic refresh, whatever the
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.tv_contact, R.id.tv_collect, R.id.ll_gps, R.id.stv_all_comment, R.id.stv_only_img_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                // A null or empty phone list shows a toast instead of a dialog.
                final List<String> phones = mPresenter.getMerchantPhones();
                if (phones != null && phones.size() > 0) {
                    // A bottom dialog lists the numbers. Picking one opens the dialer with tel:
                    // and that number; ACTION_DIAL only fills in the number and does not place the
                    // call.
                    new HintDialog.Builder(mActivity, Gravity.BOTTOM).setItems(phones.toArray(new String[phones.size()])).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(HintDialog.Builder builder, int index, Object item) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phones.get(index))));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        }
                    }).show();
                } else {
                    ToastUtils.show("该店铺暂未提供客服电话");
                }
                break;
            case R.id.tv_collect:
                // The collect view is not changed here; it follows the presenter's state when
                // refreshFavorite runs.
                mPresenter.toggleFavorite();
                break;
            case R.id.ll_gps://打开地图
                // The route dialog needs the loaded merchant's coordinates; before one is
                // available the click does nothing.
                Merchant merchant = mPresenter.getMerchant();
                if (merchant != null) {
                    new MapRouteDialog(mActivity, merchant.gpsLatitude, merchant.gpsLongitude, merchant.merchantName).show();
                }
                break;
            case R.id.stv_all_comment:
                // Tapping the filter that is already active is ignored, so no reload happens.
                if (commentType != 1)
                    selectCommentType(1);
                break;
            case R.id.stv_only_img_comment:
                if (commentType != 2)
                    selectCommentType(2);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the new filter first, so getAreaId already returns it when page 1 of comments is
     * requested. It then paints the active button orange and the other grey. Example: tapping 有图
     * while the filter is 1 sets 2, reloads, and turns only that button orange.
     */
    private void selectCommentType(int commentType) {
        this.commentType = commentType;
        mPresenter.loadComments(1);//筛选后重新加载评论 默认第一頁
        if (commentType == 1) {
            mStvAllComment.setSolid(mContext.getResources().getColor(R.color.colorOrange));
            mStvOnlyImgComment.setSolid(mContext.getResources().getColor(R.color.colorGraycc));
        } else {
            mStvAllComment.setSolid(mContext.getResources().getColor(R.color.colorGraycc));
            mStvOnlyImgComment.setSolid(mContext.getResources().getColor(R.color.colorOrange));
        }
    }
}
