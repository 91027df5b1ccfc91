/*
 * Drives a filterable store list with manual paging. onStart sets up the list, adapter and bus
 * listener, triggers an automatic refresh and fetches the area list. Every refresh calls
 * loadStores(true, 0): it requests location, reports the location state to the view, then fetches
 * merchants filtered by city, district, area and category and ordered by sortType. The first page
 * asks for 5 items; a footer button appends pages of 10 from the current count. Filter setters
 * reload only when a value actually changes. "MerchantRef" events from the detail screen copy
 * score and distance onto the matching row.
 */
package com.galrimex.autocode.contract.store;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.StoreListAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.base.LocationPresenter;
import com.galrimex.autocode.utils.PermissionUtils2;
import com.galrimex.autocode.view.store.StoreInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface StoreListContract {
    interface StoreListView extends BaseView {
        /**
         * 获取商家列表recyclerView
         */
        RecyclerView getStoreList();

        /**
         * 获取刷新布局
         */
        SmartRefreshLayout getRefreshLayout();

        /**
         * 获取城市id
         */
        int getCityId();

        /**
         * 获取区域id
         */
        int getDistrictId();

        /**
         * 展示定位状态和当前地址描述
         *
         * @param location 当前地址描述
         */
        void showFilterResult(boolean isLocated, String location);

        /**
         * 根据数据量展示数据为空提示
         */
        void showEmpty(boolean show);
    }

    class StoreListPresenter extends LocationPresenter<StoreListView> {
        private RecyclerView storeList;
        private SmartRefreshLayout refreshLayout;

        //商户分类筛选条件
        private int areaId;//地区
        /**
         * areaId and categoryId start at 0 and sortType at 1; the setters compare against these,
         * so passing the current value triggers no reload.
         */
        private int sortType = 1;//排序
        private int categoryId;//商户类型

        private StoreListAdapter storeAdapter;
        private List<Area> areas;//所有区域

        @Override
        public void onStart() {
            storeList = mView.getStoreList();
            refreshLayout = mView.getRefreshLayout();
            // The refresh layout's own load-more is off; paging goes through the footer button
            // added after the first response.
            refreshLayout.setEnableLoadMore(false);

            storeList.setLayoutManager(new LinearLayoutManager(mContext));
            BaseRecyclerDivider divider = new BaseRecyclerDivider();
            divider.setIncludeStartEdge(false);
            // A transparent 5dp gap follows every item, including the last, with none before the
            // first.
            divider.setIncludeEndEdge(true);
            divider.setDivider(ScreenUtils.dp2px(5));
            divider.setColor(Color.TRANSPARENT);
            storeList.addItemDecoration(divider);

            storeAdapter = new StoreListAdapter(mContext);
            storeList.setAdapter(storeAdapter);

            storeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Positions at or past the data count, such as the load-more footer, are
                    // ignored.
                    if (position < storeAdapter.getDataCount()) {
                        mView.advance(StoreInfoActivity.class, mView.getCityId(), storeAdapter.getItem(position).merchantId);
                    }
                }
            });

            // For a Merchant payload, the first row with the same merchantId takes its score and
            // distance, and the whole list is redrawn.
            mRxBusManage.on("MerchantRef", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof Merchant) {
                        Merchant merchant = (Merchant) o;
                        if (isNotNull(storeAdapter.getDatas())) {
                            for (Merchant mch : storeAdapter.getDatas()) {
                                if (merchant.merchantId == mch.merchantId) {
                                    mch.score = merchant.score;
                                    mch.distance = merchant.distance;
                                    storeAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // Pull-to-refresh always reloads the first page with a fresh location request.
                    loadStores(true, 0);
                }
            });

            // autoRefresh fires the refresh listener above, so this loads the first page;
            // startLocation then fetches the areas.
            refreshLayout.autoRefresh();

            startLocation();
        }

        /**
         * 添加加载更多页脚
         */
        private void addLoadMoreFooter() {
            View view = View.inflate(mContext, R.layout.layout_stroe_list_foot, null);
            view.findViewById(R.id.tv_load_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The next page starts at the number of rows already loaded. For example,
                    // after 5 and then 10 rows, the offset is 15; refresh=false lets the location
                    // request skip a forced refresh.
                    loadStores(false, storeAdapter.getDatas().size());
                }
            });

            storeAdapter.setFooterView(view);
        }

        /**
         * 获取区域列表
         */
        public void startLocation() {
            // Despite its name, this only fetches the area list into areas, which stays null until
            // that request succeeds.
            HttpApi.getApi().getAreaList()
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<Area>>() {
                        @Override
                        public void onSuccess(List<Area> areas) {
                            handleAreas(areas);
                        }

                        public void handleAreas(List<Area> areas) {
                            StoreListPresenter.this.areas = areas;
                        }
                    });
        }

        public List<Area> getAreas() {
            return areas;
        }

        /**
         * 设置地区筛选项
         */
        public void setAreaId(int area) {
            // An unchanged value returns early, so no refresh is triggered.
            if (this.areaId == area) {
                return;
            }

            this.areaId = area;
            refreshLayout.autoRefresh();
        }

        /**
         * 设置商户排序筛选项
         */
        public void setSortType(int sortType) {
            if (this.sortType == sortType) {
                return;
            }

            this.sortType = sortType;
            refreshLayout.autoRefresh();
        }

        /**
         * 设置商户分类筛选项
         */
        public void setCategoryId(int category) {
            if (this.categoryId == category) {
                return;
            }

            this.categoryId = category;
            refreshLayout.autoRefresh();
        }

        /**
         * 加载商家数据
         *
         * @param refresh 是否刷新
         * @param offSet  偏移量
         */
        private void loadStores(boolean refresh, final int offSet) {
            // The location result is shown to the view on the main thread before the request
            // switches to the io scheduler for the network call.
            requestLocation(refresh)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Boolean, Boolean>() {
                        @Override
                        public Boolean call(Boolean isLocated) {
                            mView.showFilterResult(isLocated, getAddress());
                            return isLocated;
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Func1<Boolean, Observable<AbsT<List<Merchant>>>>() {
                        @Override
                        public Observable<AbsT<List<Merchant>>> call(Boolean isLocated) {
                            // City and district are read from the view on every call. The page
                            // size is 5 when offSet is 0 and 10 otherwise.
                            return HttpApi.getApi().getMerchantListByDistance(mView.getCityId(), mView.getDistrictId(), areaId, categoryId, getLongitude(), getLatitude(), sortType, offSet, offSet == 0 ? 5 : 10);
                        }
                    })
                    .compose(new Observable.Transformer<AbsT<List<Merchant>>, AbsT<List<Merchant>>>() {
                        @Override
                        public Observable<AbsT<List<Merchant>>> call(Observable<AbsT<List<Merchant>>> observable) {
                            // The first page is composed with applyBase, and later pages with
                            // applyAndProgress.
                            if (offSet == 0) {
                                return observable.compose(applyBase());
                            } else {
                                return observable.compose(applyAndProgress());
                            }
                        }
                    })
                    .subscribe(new ApiSubscriber<List<Merchant>>() {
                        @Override
                        public void onSuccess(List<Merchant> merchants) {
                            showMerchants(merchants);
                        }

                        public void showMerchants(List<Merchant> merchants) {
                            // The footer is added on the first response and only once, because of
                            // the footer-count check.
                            if (storeAdapter.getFooterViewsCount() == 0) {
                                addLoadMoreFooter();
                            }

                            // A first page replaces all rows, turns distance display on or off by
                            // location state, and scrolls to the top. A later page appends its
                            // rows, or shows a "no more" toast when it comes back empty.
                            if (offSet == 0) {
                                storeAdapter.setShowDistance(isLocated());
                                storeAdapter.setDatas(merchants);
                                storeList.scrollToPosition(0);
                                storeList.smoothScrollToPosition(0);
                            } else {
                                if (isNotNull(merchants)) {
                                    storeAdapter.addDatas(merchants);
                                } else {
                                    ToastUtils.show("没有更多了");
                                }
                            }

                            // Called for every page, including load-more pages, to end any running
                            // refresh.
                            refreshLayout.finishRefresh(true);

                            // The empty state depends on all rows in the adapter, not just this
                            // response.
                            mView.showEmpty(!isNotNull(storeAdapter.getDatas()));
                        }

                        @Override
                        public void onError(String msg) {
                            // After the base error handling, the empty state is recomputed and the
                            // refresh ends as failed.
                            super.onError(msg);
                            mView.showEmpty(!isNotNull(storeAdapter.getDatas()));
                            refreshLayout.finishRefresh(false);
                        }
                    });
        }

        /**
         * 处理权限申请
         */
        public void refreshWithPermission() {
            // If already located, it just refreshes. Otherwise it asks for permission: granting it
            // refreshes, denying it opens the app settings, and an error is only printed.
            if (isLocated()) {
                refreshLayout.autoRefresh();
            } else {
                ((Observable) requestPermission())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                onPermission((Boolean) o);
                            }

                            public void onPermission(Boolean isGrantedRead) {
                                if (isGrantedRead) {
                                    refreshLayout.autoRefresh();
                                } else {
                                    PermissionUtils2.openAppSettings(mActivity);
                                }
                            }
                        }, new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                onPermissionError((Throwable) o);
                            }

                            public void onPermissionError(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        }
    }
}
