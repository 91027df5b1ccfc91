/*
 * Drives a merchant detail screen whose data comes from the presenter held in mPresenter. initView
 * reads a display mode and merchant id from the launch intent, or from the saved bundle when the
 * activity is recreated; onSaveInstanceState writes both values back under the same keys. The
 * presenter pushes data in through showMerchant and showNoComments, and it reads the merchant id
 * and the three lists through the view contract getters. Toolbar menu taps, score and promotion
 * taps, and taps on the two comment entries either open popups or start other screens for a
 * result; any OK result makes the presenter call startLocation again. A listener on the app bar
 * swaps the toolbar icons between a light set and a dark set as the header collapses and expands.
 */
package com.galrimex.autocode.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.store.StoreDetailContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.BuyCarDialog;
import com.galrimex.autocode.widget.MapRouteDialog;
import com.galrimex.autocode.widget.basePopup.StorePromotionsDialog;
import com.galrimex.autocode.widget.basePopup.StoreScoreDialog;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.willy.ratingbar.ScaleRatingBar;

import me.jessyan.armscomponent.commonsdk.base.MyOnOffsetChangedListener;
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter;

import xyz.belvador.airship.utils.ScreenUtils;

/**
 * 门店详情
 */
public class StoreInfoActivity extends ActionbarActivity<StoreDetailContract.StoreDetailModule> implements StoreDetailContract.StoreDetailView {

    @BindView(R.id.appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_tablayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.rb_store_score)
    ScaleRatingBar mScaleRatingBar;
    @BindView(R.id.tv_store_score)
    TextView mTvStoreScore;
    @BindView(R.id.img_recyclerView)
    RecyclerView mImgRecyclerView;
    @BindView(R.id.service_recyclerView)
    RecyclerView mServiceRecyclerView;
    @BindView(R.id.comment_recyclerView)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.iv_promotions_gif)
    ImageView mIvPromotionsGif;
    @BindView(R.id.iv_store_bg)
    ImageView mIvStoreBg;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.iv_is_work)
    ImageView mIvIsWork;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.tv_service_scope)
    TextView mTvServiceScope;
    @BindView(R.id.tv_all_comment_number)
    TextView mTvAllCommentNumber;
    @BindView(R.id.do_comment)
    TextView mDoComment;
    @BindView(R.id.ll_service)
    LinearLayout mLlService;
    @BindView(R.id.iv_xc)
            ImageView mIvXc;
    @BindView(R.id.iv_service_nodata)
    ImageView mIvServiceNodata;
    @BindView(R.id.layout_comment_nodata)
    LinearLayout mLayoutCommentNodata;
    @BindView(R.id.iv_is_promotions)
    ImageView mIvIsPromotions;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.iv_is_certified)
    ImageView mIvIsCertified;
    @BindView(R.id.iv_is_quality)
    ImageView mIvIsQuality;
    @BindView(R.id.iv_is_recommend)
    ImageView mIvIsRecommend;

    /**
     * Created in initToolbar and added to mAppBarLayout, so it runs on every change to the app bar
     * offset.
     */
    private MyOnOffsetChangedListener offsetListener;
    /**
     * Read from extra "p0", default 0; in showMerchant, 1 shows mIvXc and hides the service
     * section, and any other value keeps the service section unless the merchant has no
     * businesses.
     */
    private int mode;
    /**
     * Read from extra "p1", default 0; returned by getMerchantId and passed to the comment
     * screens.
     */
    private int merchantId;//门店id
    /**
     * Stays null until onCreateOptionsMenu runs, and the offset listener does nothing while it is
     * null.
     */
    private Menu menu;

    @Override
    public void initPresenter() {
        // Passes this activity to the presenter as its StoreDetailView.
        mPresenter.initPresenter(StoreInfoActivity.this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The base class's top state layout and action bar are hidden here, so the toolbar in this
        // layout takes their place.
        topStateLayout.setVisibility(View.GONE);
        setActionbarVisibility(View.GONE);
        initToolbar();
        // A missing extra gives 0. The bundle keys must match the ones written in
        // onSaveInstanceState, or a recreated activity would lose the mode and the id.
        if (savedInstanceState == null) {
            mode = getIntent().getIntExtra("p0", 0);
            merchantId = getIntent().getIntExtra("p1", 0);
        } else {
            mode = savedInstanceState.getInt("p0");
            merchantId = savedInstanceState.getInt("p1");
        }

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that initView reads when savedInstanceState is not null.
        outState.putInt("p0", mode);
        outState.putInt("p1", merchantId);
    }

    @Override
    public int getMerchantId() {
        return merchantId;
    }

    @Override
    public void showMerchant(Merchant bean) {
        // If bean is null, every view keeps what it showed before.
        if (bean != null) {
            // The background and the logo both load from bean.logoFile.
            ImageLoader2.loadCenterCropImage(mContext, bean.logoFile, mIvStoreBg, R.drawable.default_img1);
            ImageLoader2.loadCenterCropImage(mContext, bean.logoFile, mIvLogo, R.drawable.default_img1);
            // The badge is shown when isWorking is 0 or below; for example, isWorking 1 hides it.
            mIvIsWork.setVisibility(bean.isWorking > 0 ? View.GONE : View.VISIBLE);
            mTvStoreName.setText(bean.merchantName);
            // An empty or null field shows the label with nothing after it. Only the working hours
            // fall back to a default, 09:00-20:00.
            mTvAddress.setText(String.format("店铺地址：%s", TextUtils.isEmpty(bean.address) ? "" : bean.address));
            mTvWorkTime.setText(String.format("营业时间：%s", TextUtils.isEmpty(bean.workTime) ? "09:00-20:00" : bean.workTime));
            mTvServiceScope.setText(String.format("营业范围：%s", TextUtils.isEmpty(bean.serviceScope) ? "" : bean.serviceScope));

            mTvDistance.setText(DistanceFormatter.formatDistance(bean.distance));

            // Score text and stars are set only when pfMap is present. The score uses two
            // decimals, so a score of 4.5 shows as 4.50.
            if (bean.pfMap != null) {
                mTvStoreScore.setText(String.format("%.2f分（查看详情）", bean.score));
                mScaleRatingBar.setRating((float) bean.score);
            }
            mTvAllCommentNumber.setText(String.format("用户评价", bean.commentNum));

            // isPromotions is compared as the string "1", so null or any other value hides both
            // promotion views. The gif is sized to 28 by 7 dp, converted to pixels.
            if ("1".equals(bean.isPromotions)) {//有活动显示
                mIvIsPromotions.setVisibility(View.VISIBLE);
                mIvPromotionsGif.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.drawable.serve_gif_boult)
                        .asGif()
                        .override(ScreenUtils.dp2px(28), ScreenUtils.dp2px(7))
                        .into(mIvPromotionsGif);
            } else {
                mIvIsPromotions.setVisibility(View.GONE);
                mIvPromotionsGif.setVisibility(View.GONE);
            }

            // Each flag above 0 shows its badge; 0 or a negative value hides it.
            mIvIsCertified.setVisibility(bean.isCertified > 0 ? View.VISIBLE : View.GONE);
            mIvIsRecommend.setVisibility(bean.isRecommend > 0 ? View.VISIBLE : View.GONE);
            mIvIsQuality.setVisibility(bean.isQuality > 0 ? View.VISIBLE : View.GONE);

            // No branch here sets mLlService to VISIBLE, so in other modes the section keeps the
            // visibility it already has, unless the business list is null or empty.
            if (mode == 1) {
                mIvXc.setVisibility(View.VISIBLE);
                mLlService.setVisibility(View.GONE);//服务区域隐藏
            } else {
                mIvXc.setVisibility(View.GONE);
                if (bean.merchantBusinesses == null || bean.merchantBusinesses.size() == 0) {
                    mLlService.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void showNoComments(boolean isVisible) {
        mLayoutCommentNodata.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    private void initToolbar() {
        // Installing the toolbar as the support action bar is what makes onCreateOptionsMenu
        // inflate its items into mToolbar.
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
        mToolbar.setNavigationIcon(R.drawable.icon_back_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The GPS item opens a route dialog only once the presenter has a merchant; the
                // phone item hands the call to the presenter. Returning true marks every item
                // click as handled.
                switch (menuItem.getItemId()) {
                    case R.id.action_gps:
                        Merchant merchant = mPresenter.getMerchant();
                        if (merchant != null) {
                            new MapRouteDialog(mActivity, merchant.gpsLatitude, merchant.gpsLongitude, merchant.merchantName).show();
                        }
                        break;
                    case R.id.action_phone:
                        mPresenter.dialPhone();
                        break;
                }
                return true;
            }
        });
        offsetListener = new MyOnOffsetChangedListener() {
            @Override
            public void onStateChanged(CollapsingToolbarLayoutState state) {
                // Indices 0 and 1 are used as the GPS item and the phone item, so the size check
                // keeps getItem from going out of range. The collapsed state uses the dark icons;
                // the expanded state and every other state use the light ones.
                if (menu == null) return;
                if (menu.size() > 1){
                    switch (state) {
                        case EXPANDED:
                            mToolbar.setNavigationIcon(R.drawable.icon_back_white);
                            menu.getItem(0).setIcon(R.drawable.carbeauty_icon_gps_2);
                            menu.getItem(1).setIcon(R.drawable.carbeauty_icon_phone);
                            break;
                        case COLLAPSED:
                            mToolbar.setNavigationIcon(R.drawable.iconback);
                            menu.getItem(0).setIcon(R.drawable.carbeauty_icon_gps_3);
                            menu.getItem(1).setIcon(R.drawable.carbeauty_icon_phone_2);
                            break;
                        default:
                            mToolbar.setNavigationIcon(R.drawable.icon_back_white);
                            menu.getItem(0).setIcon(R.drawable.carbeauty_icon_gps_2);
                            menu.getItem(1).setIcon(R.drawable.carbeauty_icon_phone);
                            break;
                    }
                }
            }
        };
        mAppBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu so the offset listener can change its icons later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.store_info_toolbar, menu);
        return true;
    }

    /**
     * The three lists are handed out only through the contract getters; this activity sets no
     * adapter on them.
     */
    @Override
    public RecyclerView getImageRecycler() {
        return mImgRecyclerView;
    }

    @Override
    public RecyclerView getServiceRecycler() {
        return mServiceRecyclerView;
    }

    @Override
    public RecyclerView getCommentRecycler() {
        return mCommentRecyclerView;
    }

    @OnClick({R.id.rb_store_score, R.id.tv_store_score, R.id.iv_is_promotions, R.id.iv_xc, R.id.tv_all_comment_number, R.id.do_comment})
    public void onViewClicked(View view) {
        // Score and star taps open the score popup above the tapped view, only when both the
        // merchant and pfMap are loaded. Both comment entries start their screens with request
        // code 100 and the merchant id.
        switch (view.getId()) {
            case R.id.rb_store_score:
            case R.id.tv_store_score:
                if (mPresenter.getMerchant() != null && mPresenter.getMerchant().pfMap != null)
                    new StoreScoreDialog(mActivity, mPresenter.getMerchant().pfMap).offset(0, -28).anchorView(view).show();
                break;
            case R.id.iv_is_promotions:
                if (mPresenter.getMerchant() != null)
                    new StorePromotionsDialog(mActivity, mPresenter.getMerchant().promotionsDetail).offset(0, -15).anchorView(view).show();
                break;
            case R.id.iv_xc:
                new BuyCarDialog(mActivity).show();
                break;
            case R.id.tv_all_comment_number:
                advanceForResult(StoreCommentActivity.class, 100, merchantId);
                break;
            case R.id.do_comment:
                advanceForResult(StoreEvaluationActivity.class, 100, merchantId);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from either comment screen calls
        // startLocation.
        if (resultCode == RESULT_OK) {
            mPresenter.startLocation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }


}
