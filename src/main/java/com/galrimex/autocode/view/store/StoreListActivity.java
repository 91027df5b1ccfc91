/*
 * Shows the list of stores for a shop type and category taken from the launching intent or from
 * saved state, and serves as the view side of a presenter contract. The presenter gets the
 * recycler, the refresh layout and two ints from it, and sends back location text and empty-state
 * visibility. The activity keeps the place, sort and distance choices as selected row indices and
 * forwards each pick to the presenter as an area id, a sort type or a metre value. For shop types
 * 2 and 6, a two-tab bar switches the type in place and reloads through the presenter.
 */
package com.galrimex.autocode.view.store;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.contract.store.StoreListContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.view.ServiceSearchActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.base.TabEntity;

/**
 * 店铺列表
 */
public class StoreListActivity extends ActionbarActivity<StoreListContract.StoreListPresenter> implements StoreListContract.StoreListView {

    @BindView(R.id.common_tablayout)
    CommonTabLayout mCommonTablayout; //tab

    @BindView(R.id.store_place)
    TextView mTvStorePlace; //地理位置

    @BindView(R.id.store_sort)
    TextView mTvStoreSort; //排序

    @BindView(R.id.store_distance)
    TextView mTvStoreDistance; //距离

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;  //店铺列表

    @BindView(R.id.common_nodata_icon)
    ImageView mCommonNodataIcon; //空数据图标

    @BindView(R.id.common_nodata_content)
    TextView mCommonNodataContent; //空数据提示语

    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;  //空数据容器

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout; //刷新容器

    @BindView(R.id.fl_tab_layout)
    View mTabLayout; //tablayout容器

    @BindView(R.id.tv_addr)
    TextView mTvAddr;

    @BindView(R.id.tv_refresh_addr)
    TextView mTvRefreshAddr;

    /**
     * The tab listener can overwrite this, so the value saved on recreation is the current tab's
     * type, not always the one from the intent.
     */
    private int mShopType; //店铺类型：2:汽修店    6:专修店
    private int mCategoryId; //分类

    private int mSortMode = 0;  //排序选中项，传给presenter时加1：1:距离排序    2:评分排序
    /**
     * Each of these three holds the row last picked in its dialog, starting at 0, and is handed
     * back to that dialog as the preselected row.
     */
    private int mPlacePos = 0; //地点筛选
    private int mDisntance = 0; //距离筛选

    @Override
    public void initPresenter() {
        // Gives the presenter this view, so it can reach the getters and display methods below.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("店铺列表");
        // A non-null bundle means the activity is being recreated, so the saved values win over
        // the intent and a tab switch made earlier is kept; missing intent extras default to 0.
        if (savedInstanceState == null) {
            mShopType = getIntent().getIntExtra("p0", 0);
            mCategoryId = getIntent().getIntExtra("p1", 0);
        } else {
            mShopType = savedInstanceState.getInt("p0");
            mCategoryId = savedInstanceState.getInt("p1");
        }
        setRightIcon(R.drawable.choose_icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens with type 8 in place of 2, and any other type is passed unchanged;
                // for example, type 6 opens search with 6 and the current category.
                advance(ServiceSearchActivity.class, mShopType == 2 ? 8 : mShopType, mCategoryId);
            }
        });
        // Only shop type 2, or 6 restored after a tab switch, gets the tab bar. For other types the
        // tab container is hidden and the type never changes.
        if (mShopType == 2 || mShopType == 6) {
            mTabLayout.setVisibility(View.VISIBLE);
            ArrayList<CustomTabEntity> list = new ArrayList<>();
            list.add(new TabEntity("汽修店"));
            list.add(new TabEntity("专修店"));
            mCommonTablayout.setTabData(list);
            // Type 6 preselects tab 1 and type 2 preselects tab 0, the same mapping onTabSelect
            // uses in reverse.
            mCommonTablayout.setCurrentTab(mShopType == 6 ? 1 : 0);
            // Picking a tab rewrites mShopType before reloading, so the presenter reads the new
            // type through getCityId; reselecting the current tab does nothing.
            mCommonTablayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0) {
                        mShopType = 2;
                    } else {
                        mShopType = 6;
                    }
                    mPresenter.refreshWithPermission();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys initView reads, so a recreated activity keeps the current type and
        // category.
        outState.putInt("p0", mShopType);
        outState.putInt("p1", mCategoryId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // The persistable overload writes the same two values into outState, so either save path
        // restores the same way.
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("p0", mShopType);
        outState.putInt("p1", mCategoryId);
    }

    @Override
    public int getCityId() {
        // Returns the current shop type; for example, it is 6 after the second tab is chosen.
        return mShopType;
    }

    @Override
    public int getDistrictId() {
        // Returns the category id read in initView, which nothing in this class changes
        // afterwards.
        return mCategoryId;
    }

    @Override
    public void showFilterResult(boolean locationSuccess, String str) {
        // On success, str is shown as the address and the button offers a refresh; on failure, a
        // fixed prompt replaces the address and the button asks for location permission.
        if (locationSuccess) {
            mTvAddr.setText(str);
            mTvRefreshAddr.setText("刷新定位");
            mTvRefreshAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.carbeauty_icon_efresh, 0, 0, 0);
        } else {
            mTvAddr.setText("暂无定位，请开启定位功能");
            mTvRefreshAddr.setText("授权定位");
            mTvRefreshAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.carbeauty_icon_set, 0, 0, 0);
        }
    }

    @Override
    public RecyclerView getStoreList() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // Only the empty-state container is toggled; the recycler's visibility is left as it is.
        mLayoutNodata.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_list;
    }

    @OnClick({R.id.store_place, R.id.store_sort, R.id.store_distance, R.id.tv_refresh_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh_addr:
                // The placeholder stays until showFilterResult sets new address text.
                mTvAddr.setText("定位中...");
                mPresenter.refreshWithPermission();
                break;
            case R.id.store_place:
                List<Area> areas = mPresenter.getAreas();

                // With no area list, no dialog opens and a location request starts instead; the
                // user has to tap again to see the areas.
                if (areas == null) {
                    mPresenter.startLocation();
                    return;
                }

                // Rows are district names in the same order as the areas, so a dialog position
                // indexes the area list directly.
                ArrayList<String> list = new ArrayList<>();
                for (Area area : areas) {
                    list.add(area.districtName);
                }

                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setSelectItem(mPlacePos).setItems(list).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder helper, int position, Object item) {
                        mPlacePos = position;
                        // The area list is read again from the presenter at the clicked position,
                        // and its string areaId is parsed; a non-numeric id throws
                        // NumberFormatException.
                        mPresenter.setAreaId(Integer.parseInt(mPresenter.getAreas().get(position).areaId));
                        mTvStorePlace.setText((String) item);
                    }
                }).show();
                break;
            case R.id.store_sort:
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setSelectItem(mSortMode).setItems(new String[]{"距离排序", "评分排序"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder helper, int position, Object item) {
                        // For example, picking the second row stores 1 here and sends sort type 2.
                        mSortMode = position;
                        mPresenter.setSortType(position + 1);
                        mTvStoreSort.setText((String) item);
                    }
                }).show();
                break;
            case R.id.store_distance:
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setSelectItem(mDisntance).setItems(new String[]{"附近", "500m内", "1km内", "1.5km内", "2km内"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder helper, int position, Object item) {
                        mDisntance = position;
                        // Turns the row into a radius in metres, for example row 0 gives 0 and row
                        // 3 gives 1500; the default branch gives 0 for any position outside the
                        // five rows.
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
                                break;
                        }
                        // The metre value reaches the presenter through setCategoryId; for
                        // example, the 1km row sends 1000.
                        mPresenter.setCategoryId(distance);
                        mTvStoreDistance.setText((String) item);
                    }
                }).show();
                break;
        }
    }
}
