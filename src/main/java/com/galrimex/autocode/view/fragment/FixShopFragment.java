/*
 * Shows one repair shop's details above a shop list and lets the user narrow that list by
 * distance, district and sort order. The presenter is attached in initPresenter and pushes data in
 * through showMerchantDetail, showAreas and showCarInfo. It reads the list's RecyclerView and the
 * sort type back from this view. Each bottom dialog in onViewClicked hands the picked value to the
 * presenter, then writes the picked label into the tapped TextView and turns it orange. The sort
 * type survives recreation through the "sort" key, and the district dialog needs showAreas to have
 * run first.
 */
package com.galrimex.autocode.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.bean.MerchantForDetail;
import com.galrimex.autocode.bean.UserCar;
import com.galrimex.autocode.contract.FixShopContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.MyCarActivity;
import com.galrimex.autocode.view.ShopInfoActivity;
import com.galrimex.autocode.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.utils.LogUtils;
import xyz.belvador.airship.view.BaseFragment;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 修理厂页面
 * <p>
 */
public class FixShopFragment extends BaseFragment<FixShopContract.Presenter> implements FixShopContract.ShopView {

    /**
     * Stores the sort type under the "sort" argument key; initViews reads it back, with 11 as the
     * fallback when the key is absent.
     */
    public static FixShopFragment newInstance(int sort) {

        Bundle args = new Bundle();
        args.putInt("sort", sort);
        FixShopFragment fragment = new FixShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.car_info)
    TextView carInfo;
    @BindView(R.id.car_layout)
    LinearLayout carLayout;
    @BindView(R.id.car_switch)
    TextView carSwitch;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    @BindView(R.id.free_wifi)
    TextView freeWifi;
    /**
     * Index-aligned with districtNames: the row index picked in the district dialog selects the
     * Area here whose areaId goes to the presenter.
     */
    private List<Area> areas;

    /**
     * Labels for the district dialog, rebuilt on every showAreas call so that position i is
     * areas.get(i).districtName.
     */
    private List<String> districtNames;

    /**
     * Set from the latest shop detail and passed to ShopInfoActivity; it stays 0 until
     * showMerchantDetail runs.
     */
    private int merchantId;

    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.navigation)
    TextView navigation;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.shop_addres)
    TextView shopAddres;
    @BindView(R.id.shop_distance_sort)
    TextView shopDistanceSort;
    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.shop_image_1)
    ImageView shopImage1;
    @BindView(R.id.shop_image_2)
    ImageView shopImage2;
    @BindView(R.id.shop_image_3)
    ImageView shopImage3;
    @BindView(R.id.shop_image_layout)
    LinearLayout shopImageLayout;
    @BindView(R.id.shop_like)
    TextView shopLike;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_phone)
    TextView shopPhone;
    @BindView(R.id.shop_place)
    TextView shopPlace;
    @BindView(R.id.shop_range)
    TextView shopRange;

    @BindView(R.id.shop_score)
    TextView shopScore;
    @BindView(R.id.shop_sort)
    TextView shopSort;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.space_park)
    TextView spacePark;
    @BindView(R.id.space_work)
    TextView spaceWork;
    @BindView(R.id.tag_one)
    TextView tagOne;
    @BindView(R.id.tag_three)
    TextView tagThree;
    @BindView(R.id.tag_two)
    TextView tagTwo;
    /**
     * Number used by the shop_phone tap, taken from the latest shop detail's moblie field.
     */
    private String phone;
    /**
     * Sort type from the arguments or saved state, exposed to the presenter through getSortType
     * and forwarded to ShopInfoActivity.
     */
    private int sortType;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fix_shop;
    }

    @Override
    public void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a recreated fragment keeps the sort type written
        // by onSaveInstanceState; both lookups fall back to 11. The car row starts hidden.
        if (savedInstanceState != null) {
            sortType = savedInstanceState.getInt("sort", 11);
        } else {
            sortType = getArguments().getInt("sort", 11);
        }
        carLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean flag) {

    }

    /**
     * Fills the header from one shop record. The score is formatted with two decimals in the
     * default locale, so 4.5 becomes "4.50", and the logo falls back to default_headportrait.
     */
    @Override
    public void showMerchantDetail(MerchantForDetail detail) {
        merchantId = detail.merchantId;
        ImageLoader2.loadTransformedImage(mActivity, detail.logoFile, shopImage, R.drawable.default_headportrait);
        shopName.setText(detail.merchantName);
        shopAddres.setText(detail.address);
        shopScore.setText(String.format("%.2f", detail.score));
        shopLike.setText(String.valueOf(detail.praise));
        shopRange.setText(detail.serviceScope);
        shopTime.setText(detail.workTime);
        spaceWork.setText("工位: " + detail.stationNumber + "个");
        spacePark.setText("停车位: " + detail.parkNumber + "个");
        freeWifi.setText("免费WIFI： 提供");
        // Only the first three images are used, one per ImageView by index; with two images,
        // shopImage3 keeps whatever it showed before. A null or empty list hides the whole image
        // row instead.
        if (detail.imgFiles != null && detail.imgFiles.size() > 0) {
            for (int i = 0; i < detail.imgFiles.size(); i++) {
                switch (i) {
                    case 0:
                        ImageLoader2.loadDefaultImage(mActivity, detail.imgFiles.get(i).imgFileName, shopImage1, R.drawable.default_img1);
                        break;
                    case 1:
                        ImageLoader2.loadDefaultImage(mActivity, detail.imgFiles.get(i).imgFileName, shopImage2, R.drawable.default_img1);
                        break;
                    case 2:
                        ImageLoader2.loadDefaultImage(mActivity, detail.imgFiles.get(i).imgFileName, shopImage3, R.drawable.default_img1);
                        break;
                }
            }
        } else {
            shopImageLayout.setVisibility(View.GONE);
        }
        phone = detail.moblie;
    }

    @Override
    public void showCarInfo(UserCar car) {
        carInfo.setText(car.audiName);
    }

    @Override
    public int getSortType() {
        return sortType;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * This screen has no PullToRefreshView to hand over and returns null.
     */
    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    /**
     * Keeps the presenter's list and derives the labels in the same order, e.g. areas [A, B] gives
     * districtNames [A.districtName, B.districtName].
     */
    @Override
    public void showAreas(List<Area> areas) {
        this.areas = areas;
        districtNames = new ArrayList<>();
        for (Area area : areas) {
            districtNames.add(area.districtName);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    /**
     * Only a non-null result with request code 1000 is read; its "car" extra must be a
     * serializable UserCar, whose audiName replaces the car label. The first log line runs before
     * the null check and prints the Intent itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理上个界面传递回来的结果
        LogUtils.print("car.audiName=" + data);
        if (data != null && requestCode == 1000) {
            UserCar car = (UserCar) data.getSerializableExtra("car");
            LogUtils.print("car.audiName=" + car.audiName);
            carInfo.setText(car.audiName);
        }
    }
    /**
     * Writes the current sort type under the same "sort" key that initViews reads, after the
     * superclass has saved its own state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sort", sortType);
    }

    /**
     * One handler serves six views: the ViewBinding routes each click here, and the view id picks
     * the branch.
     */
    @OnClick({R.id.car_switch, R.id.recommend_layout, R.id.shop_distance_sort, R.id.shop_place, R.id.shop_phone, R.id.shop_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_switch:
                openActivityWithParams(MyCarActivity.class, 2);
                break;
            case R.id.recommend_layout:
                // merchantId is still 0 here if no shop detail has arrived yet.
                openActivityWithParams(ShopInfoActivity.class, sortType, merchantId, 0);
                break;
            case R.id.shop_distance_sort:
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setItems(new String[]{"不限", "500m内", "1000m内", "1500m内", "2000m内"})
                        .setOnItemClickListener(new HintDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(HintDialog.Builder builder, int index, Object item) {
                                // Maps the picked row to a radius in metres: index 0 ("不限", no
                                // limit) gives 0 and index 3 gives 1500; any other index leaves 0.
                                int distance = 0;
                                switch (index) {
                                    case 0:
                                        distance = 0;
                                        break;
                                    case 1:
                                        distance = 500;
                                        break;
                                    case 2:
                                        distance = 1000;
                                        break;
                                    case 3:
                                        distance = 1500;
                                        break;
                                    case 4:
                                        distance = 2000;
                                        break;
                                }
                                // The presenter is told first; only then does the label show the
                                // picked text in orange.
                                mPresenter.filterByDistance(distance);
                                shopDistanceSort.setText((String) item);
                                shopDistanceSort.setTextColor(getResources().getColor(R.color.colorOrange));
                            }
                        }).show();
                break;
            case R.id.shop_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call
                // itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // NEW_TASK starts the dialer in a task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.shop_place:
                // The rows are the districtNames from the last showAreas call.
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setItems(districtNames)
                        .setOnItemClickListener(new HintDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(HintDialog.Builder builder, int index, Object item) {
                                // The picked index maps back to areas through the shared order.
                                // areaId is held as text and must parse as a decimal integer, or
                                // parseInt throws NumberFormatException.
                                mPresenter.filterByArea(Integer.parseInt(areas.get(index).areaId));
                                shopPlace.setText((String) item);
                                shopPlace.setTextColor(getResources().getColor(R.color.colorOrange));
                            }
                        }).show();
                break;
            case R.id.shop_sort:
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setItems(new String[]{"距离排序", "评分排序"})
                        .setOnItemClickListener(new HintDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(HintDialog.Builder builder, int index, Object item) {
                                // Row order sets the code: "距离排序" (by distance) sends 1 and "评分排序"
                                // (by score) sends 2.
                                mPresenter.sortBy(index + 1);
                                shopSort.setText((String) item);
                                shopSort.setTextColor(getResources().getColor(R.color.colorOrange));
                            }
                        }).show();
                break;
        }
    }
}
