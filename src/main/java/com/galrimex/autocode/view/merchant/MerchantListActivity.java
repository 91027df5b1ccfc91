/*
 * Shows a filterable list of repair shops. The view hands its type, area and list widgets to the
 * presenter, which loads and refreshes the list. The router's injector fills merchantType and
 * isSpecial from the launch intent, and initView picks the title and type label from them. Three
 * bottom dialogs change the area, the sort order and the shop type; each stores the chosen index
 * locally and then calls the presenter. The search button opens MerchantSearchActivity with the
 * current filters, and the refresh link asks the presenter to locate again.
 */
package com.galrimex.autocode.view.merchant;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.contract.merchant.MerchantListContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽修车美店铺列表
 */
@Route(path = "/app/merchantList", name = "汽修车美店铺列表")
public class MerchantListActivity extends ActionbarActivity<MerchantListContract.MerchantListPresenter> implements MerchantListContract.MerchantListView {

    @BindView(R.id.store_place)
    TextView mTvStorePlace;
    @BindView(R.id.store_sort)
    TextView mTvStoreSort;
    @BindView(R.id.store_type)
    TextView mTvStoreType;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.tv_refresh_addr)
    TextView mTvRefreshAddr;

    /**
     * Zero-based index of the chosen sort dialog item. The presenter receives it plus one, so the
     * first item means sort type 1.
     */
    private int sortIndex = 0;
    /**
     * Zero-based position of the chosen entry in the presenter's area list. It preselects the area
     * dialog and picks the area id that is sent to search.
     */
    private int areaIndex = 0;

    // 2 汽修店, 6 专修店
    @Autowired(name = "merchant_type")
    int merchantType;

    /**
     * A nonzero value selects the special-repair title in initView. The injector leaves this at 0
     * when the extra is missing.
     */
    @Autowired(name = "is_special")
    int isSpecial = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (isSpecial != 0) {
            setTitleText("特约维修店");
        } else {
            setTitleText("店铺列表");
        }
        // The join menu opens the join-merchant route with apply_type 1, using this activity as
        // the navigation context.
        addMenuText(R.string.join, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/joinMerchant").withInt("apply_type", 1)
                        .navigation(MerchantListActivity.this);
            }
        });
        // Any type other than 6, including an unset 0, shows the first label.
        mTvStoreType.setText(merchantType == 6 ? "专修店" : "汽修店");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Writes merchantType into the saved state under the key "p0".
        outState.putInt("p0", merchantType);
    }

    @Override
    public int getMerchantType() {
        return merchantType;
    }

    @Override
    public int getAreaId() {
        return isSpecial;
    }

    @Override
    public void updateLocation(boolean isLocated, String address) {
        // When located, the address and a refresh action are shown. Otherwise a prompt to enable
        // location and an authorize action are shown, each with its own icon.
        if (isLocated) {
            mTvAddr.setText(address);
            mTvRefreshAddr.setText("刷新定位");
            mTvRefreshAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.carbeauty_icon_efresh, 0, 0, 0);
        } else {
            mTvAddr.setText("暂无定位，请开启定位功能");
            mTvRefreshAddr.setText("授权定位");
            mTvRefreshAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.carbeauty_icon_set, 0, 0, 0);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @OnClick({R.id.stv_search, R.id.store_place, R.id.store_sort, R.id.store_type, R.id.tv_refresh_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_search:
                // Any failure while building the arguments is caught and printed, and the search
                // screen is not opened; examples are a null area list or an areaIndex past its
                // end. The sort value is passed 1-based, the same as setSortType.
                try {
                    advance(MerchantSearchActivity.class, merchantType,
                            mPresenter.getAreas().get(areaIndex).areaId, sortIndex + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.store_place:
                List<Area> areas = mPresenter.getAreas();
                // A null area list means the areas are not loaded yet, so location is started
                // instead and no dialog is shown. An empty list gives an empty dialog.
                if (areas == null) {
                    mPresenter.startLocation();
                    return;
                }
                // Dialog labels follow the order of the area list, so a clicked position i maps
                // straight back to getAreas().get(i).
                ArrayList<String> list = new ArrayList<>();
                for (Area s : areas) {
                    list.add(s.districtName);
                }
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setSelectItem(areaIndex)
                        .setItems(list).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder builder, int i, Object object) {
                        areaIndex = i;
                        // The tapped area's areaId string is parsed to an int, and a non-numeric
                        // id throws NumberFormatException here.
                        mPresenter.setMerchantType(Integer.parseInt(mPresenter.getAreas().get(i).areaId));
                        mTvStorePlace.setText((String) object);
                    }
                }).show();
                break;
            case R.id.store_sort:
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setSelectItem(sortIndex)
                        .setItems(new String[]{"距离排序", "评分排序", "销量排序"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder builder, int i, Object object) {
                        sortIndex = i;
                        // Example: tapping the third item stores sortIndex 2 and sends sort type
                        // 3.
                        mPresenter.setSortType(i + 1);
                        mTvStoreSort.setText((String) object);
                    }
                }).show();
                break;

            case R.id.store_type:
                // Only type 2 preselects the first item; any other value, 6 or an unset 0,
                // preselects the second.
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setSelectItem(merchantType == 2 ? 0 : 1)
                        .setItems(new String[]{"汽修店", "专修店"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder builder, int i, Object object) {
                        // Position 0 maps to type 2 and position 1 to type 6. The new type is set
                        // before refreshList, so a refresh that reads getMerchantType sees it.
                        merchantType = i == 0 ? 2 : 6;
                        mPresenter.refreshList();
                        mTvStoreType.setText((String) object);
                    }
                }).show();
                break;
            case R.id.tv_refresh_addr:
                // The address label shows a pending text until updateLocation replaces it.
                mTvAddr.setText("定位中...");
                mPresenter.checkLocationThenRefresh();
                break;
        }
    }
}
