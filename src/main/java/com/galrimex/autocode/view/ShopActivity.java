/*
 * Displays one merchant's header (logo, name, address, score, likes, hours, work-station and
 * parking counts, up to three photos) above a recycler list, with filter bars for area, sort order
 * and distance. The list kind and sub-kind come from intent extras p0 and p1 on first creation and
 * from the saved bundle after recreation, and onSaveInstanceState writes them back. The contract
 * callbacks showMerchant and showAreas fill the header and cache area data. The filter dialogs
 * then push the chosen area id, sort type or distance into the presenter. The merchant id and
 * phone cached by showMerchant are used later by the recommend and phone clicks.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.FixShopContract;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.bean.MerchantForDetail;
import com.galrimex.autocode.bean.UserCar;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.widget.DrawableEditText;
import xyz.belvador.airship.view.widget.PullToRefreshView;

public class ShopActivity extends ActionbarActivity<FixShopContract.Presenter> implements FixShopContract.ShopView {
    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_addres)
    TextView shopAddres;
    @BindView(R.id.shop_score)
    TextView shopScore;
    @BindView(R.id.shop_like)
    TextView shopLike;
    @BindView(R.id.shop_range)
    TextView shopRange;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.shop_image_1)
    ImageView shopImage1;
    @BindView(R.id.shop_image_2)
    ImageView shopImage2;
    @BindView(R.id.shop_image_3)
    ImageView shopImage3;
    @BindView(R.id.free_wifi)
    TextView freeWifi;
    @BindView(R.id.shop_phone)
    TextView shopPhone;
    @BindView(R.id.navigation)
    TextView navigation;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.shop_place)
    TextView shopPlace;
    @BindView(R.id.shop_sort)
    TextView shopSort;
    @BindView(R.id.shop_distance_sort)
    TextView shopDistanceSort;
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
    @BindView(R.id.iamge_back)
    ImageView iamgeBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.search)
    DrawableEditText search;
    @BindView(R.id.title_rl)
    LinearLayout titleRl;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.shop_image_layout)
    LinearLayout shopImageLayout;
    @BindView(R.id.space_work)
    TextView spaceWork;
    @BindView(R.id.space_park)
    TextView spacePark;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * List kind read in initView. It selects the title text, is sent to the search route as type +
     * 1, and is passed on to ShopInfoActivity.
     */
    private int type;
    /**
     * Sub-kind from extra p1, defaulting to 0. It is returned by getSubType and passed on to
     * ShopInfoActivity with the merchant id.
     */
    private int subType;
    /**
     * Display names kept parallel to areas: index i in both lists is the same area, and the area
     * dialog relies on this.
     */
    private List<String> areaNames;
    private List<Area> areas;
    /**
     * Set by showMerchant and stays 0 until a merchant arrives. The recommend click opens this id.
     */
    private int merchantId;
    /**
     * Taken from the merchant's moblie field in showMerchant and dialled by the phone click.
     */
    private String phone;

    @Override
    public int getSubType() {
        return subType;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null bundle means first creation, so the kind comes from the launching intent, with
        // defaults type 1 and subType 0. Otherwise it is restored from the keys written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("p0", 1);//品牌车类型0,维修1,保养2, 洗车3, 驾校4
            subType = getIntent().getIntExtra("p1", 0);
        } else {
            type = savedInstanceState.getInt("p0");//品牌车类型0,维修1,保养2, 洗车3, 驾校4
            subType = savedInstanceState.getInt("p1");
        }
        // Hides the base action bar, because this layout carries its own title row with a back
        // button and search box.
        setActionbarVisibility(View.GONE);
        // Sets the title and the initial header text for each type. showMerchant later replaces
        // the name and range text. A type outside 0–4 leaves the layout's own text in place.
        switch (type) {
            case 0:
                titleName.setText("品牌汽车列表");
                shopName.setText("奔驰4S店");
                shopRange.setText("营业范围：汽车销售/汽车维修");
                break;
            case 1:
                titleName.setText("维修门店列表");
                shopName.setText("天天维修店");
                shopRange.setText("营业范围：维修/洗车/保养/美容");
                break;
            case 2:
                titleName.setText("保养门店列表");
                shopName.setText("小胖汽车美容中心");
                shopRange.setText("营业范围：贴膜/喷漆/打蜡");
                break;
            case 3:
                titleName.setText("洗车列表");
                shopName.setText("天天洗车店");
                shopRange.setText("营业范围：洗车/保养/美容");
                break;
            case 4:
                titleName.setText("驾校列表");
                shopName.setText("渝深达驾校");
                shopRange.setText("营业范围：C1/C2");
                break;
        }

        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent event) {
                // Only Enter key-down is handled, so the matching key-up does not start a second
                // search. Other keys return false and reach the field normally.
                if (i == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before leaving the screen so it does not stay open
                    // over the search results.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    // Opens the /app/searchAndList route with the typed text. new_type is offset
                    // by one from this screen's kind, e.g. type 3 is sent as 4.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/searchAndList").withInt("new_type", type + 1).withString("search_text", search.getText().toString()).navigation(ShopActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showMerchant(MerchantForDetail merchant) {
        // Cached for the recommend click, which forwards it to ShopInfoActivity.
        merchantId = merchant.merchantId;
        ImageLoader2.loadTransformedImage(context, merchant.logoFile, shopImage, R.drawable.default_headportrait);
        shopName.setText(merchant.merchantName);
        shopAddres.setText(merchant.address);
        // Shows the score with one decimal, e.g. 4.56 becomes "4.6".
        shopScore.setText(String.format("%.1f", merchant.score));
        shopLike.setText(String.valueOf(merchant.praise));
        shopRange.setText(merchant.serviceScope);
        shopTime.setText(merchant.workTime);
        spaceWork.setText("工位: " + merchant.stationNumber + "个");
        spacePark.setText("停车位: " + merchant.parkNumber + "个");
        // The Wi-Fi line is fixed text and is not read from the merchant.
        freeWifi.setText("免费WIFI： 提供");

        // Up to three shop images are shown; the rest are ignored
        if (merchant.imgFiles != null && merchant.imgFiles.size() > 0) {
            // The index selects the target ImageView: 0 goes to shopImage1, 1 to shopImage2 and 2
            // to shopImage3. Each uses default_img1 as its placeholder resource.
            for (int i = 0; i < merchant.imgFiles.size(); i++) {
                switch (i) {
                    case 0:
                        ImageLoader2.loadDefaultImage(context, merchant.imgFiles.get(i).imgFileName, shopImage1, R.drawable.default_img1);
                        break;
                    case 1:
                        ImageLoader2.loadDefaultImage(context, merchant.imgFiles.get(i).imgFileName, shopImage2, R.drawable.default_img1);
                        break;
                    case 2:
                        ImageLoader2.loadDefaultImage(context, merchant.imgFiles.get(i).imgFileName, shopImage3, R.drawable.default_img1);
                        break;
                }
            }
        } else {
            // With a null or empty photo list, the whole photo strip is hidden instead of showing
            // three blank slots.
            shopImageLayout.setVisibility(View.GONE);
        }


        // Stored for the phone click, which builds a tel: URI from it.
        phone = merchant.moblie;
    }

    @Override
    public void showUserCar(UserCar userCar) {

    }

    @Override
    public void showAreas(List<Area> areas) {
        // Keeps the Area objects for the id lookup in the area dialog and builds the names in the
        // same order. Each call replaces both lists.
        this.areas = areas;
        areaNames = new ArrayList<>();
        for (Area area : areas) {
            areaNames.add(area.districtName);
        }
    }



    @Override
    public void setNoDataVisible(boolean isShow) {
        // Uses GONE rather than INVISIBLE, so the hidden layout takes up no space.
        nodataLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        // Registers this activity with the presenter so that it can receive the ShopView
        // callbacks.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those read in initView, so the kind and sub-kind survive recreation such
        // as rotation.
        outState.putInt("p0", type);//品牌车类型0,维修1,保养2, 洗车3, 驾校4
        outState.putInt("p1", subType);
    }

    /**
     * A single handler for all six clickable views. ShopActivity_ViewBinding forwards each click
     * here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.iamge_back, R.id.shop_place, R.id.shop_sort, R.id.shop_distance_sort, R.id.shop_phone, R.id.recommend_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iamge_back:
                goBack();
                break;
            case R.id.shop_place:// 区域
                // Area picker listing areaNames. The chosen position indexes areas to get the id,
                // which is parsed from its string form before reaching the presenter. The label
                // turns orange to mark an active filter.
                new HintDialog.Builder(context, Gravity.BOTTOM).setItems(areaNames).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder dialog, int position, Object object) {
                        presenter.setAreaId(Integer.parseInt(areas.get(position).areaId));
                        shopPlace.setText((String) object);
                        shopPlace.setTextColor(getResources().getColor(R.color.colorOrange));
                    }
                }).show();
                break;
            case R.id.shop_sort:// 排序
                new HintDialog.Builder(context, Gravity.BOTTOM).setItems(new String[]{"距离排序", "评分排序"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder dialog, int position, Object object) {
                        // Positions are 0-based but the presenter receives 1-based sort types:
                        // distance sort gives 1 and score sort gives 2.
                        presenter.setSortType(position + 1);
                        shopSort.setText((String) object);
                        shopSort.setTextColor(getResources().getColor(R.color.colorOrange));
                    }
                }).show();
                break;
            case R.id.shop_distance_sort:
                new HintDialog.Builder(context, Gravity.BOTTOM).setItems(new String[]{"不限", "500m内", "1000m内", "1500m内", "2000m内"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder dialog, int position, Object object) {
                        // Maps the option position to a radius in meters, e.g. position 2 gives
                        // 1000. The first option and any unknown position give 0.
                        int distance = 0;
                        switch (position) {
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
                            default:
                                distance = 0;
                        }

                        presenter.setDistance(distance);
                        shopDistanceSort.setText((String) object);
                        shopDistanceSort.setTextColor(getResources().getColor(R.color.colorOrange));
                    }
                }).show();
                break;
            case R.id.shop_phone: // 意图跳转至系统拨号。
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.recommend_layout:
                // Opens ShopInfoActivity with type, merchantId and subType as positional
                // arguments, in that order.
                openActivity(ShopInfoActivity.class, new Object[]{type, merchantId, subType});
                break;
        }
    }
}
