/*
 * Defines the merchant list screen contract: the view supplies a recycler view, a refresh layout,
 * an area id and a merchant type, and it receives location results. The presenter sets up the
 * adapter and listens on the rx bus for "MerchantRef" to patch the score and distance of a listed
 * merchant. Its refresh callback loads page 1, and its load-more callback loads the next page of
 * 10. Each page load first requests location, reports the outcome to the view on the main thread,
 * then fetches on an io thread with the current area, types, coordinates and sort order. The area
 * list is fetched separately and cached for getAreas.
 */
package com.galrimex.autocode.contract.merchant;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MerchantAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.base.LocationPresenter;
import com.galrimex.autocode.utils.PermissionUtils2;
import com.galrimex.autocode.view.merchant.MerchantDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import xyz.belvador.airship.view.BaseView;

public interface MerchantListContract {

    interface MerchantListView extends BaseView {
        RecyclerView getRecyclerView();

        void updateLocation(boolean success, String title);

        SmartRefreshLayout getRefreshLayout();

        int getAreaId();

        int getMerchantType();
    }

    /**
     * Presenter for the merchant list. Every reload goes through refreshLayout.autoRefresh(), whose refresh
     * listener loads page 1.
     */
    class MerchantListPresenter extends LocationPresenter<MerchantListView> {
        private RecyclerView recyclerView;
        private SmartRefreshLayout refreshLayout;

        private MerchantAdapter merchantAdapter;

        /**
         * Starts at 0 and changes only through setMerchantType. It is sent alongside
         * mView.getMerchantType(), which each request passes separately as its type argument.
         */
        private int merchantType;
        /**
         * Sort order sent with every list request; it starts at 1 and changes only through
         * setSortType.
         */
        private int sortType = 1;
        private List<Area> areas;
        /**
         * True only for the first page load after creation, or after checkLocationThenRefresh
         * finds permission granted. Its value is passed to requestLocation and then cleared.
         */
        boolean firstLoad = true;

        @Override
        public void onStart() {
            recyclerView = mView.getRecyclerView();
            refreshLayout = mView.getRefreshLayout();

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Colour value 0 is fully transparent, so each divider is a 5dp gap, including one
            // after the last item.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(0).sizeResId(R.dimen.dp_5).showLastDivider().build());

            merchantAdapter = new MerchantAdapter();
            // The special tag is hidden whenever the view reports a merchant type above 0.
            merchantAdapter.setHideSpecialTag(mView.getMerchantType() > 0);
            recyclerView.setAdapter(merchantAdapter);
            merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mView.advance(MerchantDetailActivity.class, merchantAdapter.getItem(position).merchantId);
                }
            });

            mRxBusManage.on("MerchantRef", new Action1<Object>() {
                @Override
                public void call(Object m) {
                    // Non-Merchant payloads and empty lists are ignored. Only the first row with
                    // the same merchantId gets the new score and distance, and then the whole list
                    // redraws.
                    if (m instanceof Merchant) {
                        Merchant merchant = (Merchant) m;
                        //刷新对应的list条目
                        if (isNotNull(merchantAdapter.getData())) {
                            for (Merchant t : merchantAdapter.getData()) {
                                if (merchant.merchantId == t.merchantId) {
                                    t.score = merchant.score;
                                    t.distance = merchant.distance;
                                    merchantAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // With pages of 10, 30 loaded items request page 4.
                    loadMerchants(mView.getMerchantType(), merchantAdapter.getData().size() / 10 + 1);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadMerchants(mView.getMerchantType(), 1);
                }
            });

            // Triggers the first page-1 load through the refresh listener set above.
            refreshLayout.autoRefresh();

            // Here this only fetches the area list; the location request happens inside
            // loadMerchants.
            startLocation();
        }

        public void startLocation() {
            HttpApi.getApi().getAreaList().compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object response) {
                    areas = (List) response;
                }
            });
        }

        public List<Area> getAreas() {
            return areas;
        }

        public void setMerchantType(int merchantType) {
            // Only a changed value reloads, so setting the current type again does nothing.
            if (this.merchantType != merchantType) {
                this.merchantType = merchantType;
                refreshLayout.autoRefresh();
            }
        }

        public void setSortType(int sortType) {
            if (this.sortType != sortType) {
                this.sortType = sortType;
                refreshLayout.autoRefresh();
            }
        }

        public void refreshList() {
            refreshLayout.autoRefresh();
        }

        private void loadMerchants(final int type, final int page) {
            // The flag is read and cleared before the asynchronous work, so only the first call
            // passes true to requestLocation.
            boolean isGuide = firstLoad;
            firstLoad = false;
            requestLocation(isGuide)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1() {
                        @Override
                        public Object call(Object needGuide) {
                            // The emitted value is treated as the located flag. It is passed with
                            // the current address to the view and then forwarded unchanged.
                            boolean locate = (boolean) needGuide;
                            mView.updateLocation(locate, getAddress());
                            return locate;
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Func1() {
                        @Override
                        public Object call(Object o) {
                            return HttpApi.getApi().getMerchantListBy(mView.getAreaId(), merchantType, getLongitude(), getLatitude(), sortType, type, page, 10);
                        }
                    })
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object response) {
                            List<Merchant> list = (List<Merchant>) response;

                            // Replace or append is chosen from the layout state rather than the
                            // page number. Refreshing replaces the data, updates the distance
                            // display and scrolls to the top, and Loading appends. In any other
                            // state the rows are not changed, but the load-more state below is
                            // still updated.
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                merchantAdapter.setShowDistance(isLocated());
                                merchantAdapter.setNewData(list);

                                //需要滚动到顶部
                                recyclerView.scrollToPosition(0);

                                refreshLayout.finishRefresh(true);
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                if (list != null)
                                    merchantAdapter.addData(list);
                            }
                            // The threshold equals the page size, so 10 items keep load-more
                            // enabled and 9 items mark the end.
                            if (list != null && list.size() >= 10) {
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            // Both are finished because either a refresh or a load-more may be
                            // waiting on this request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });

        }

        /**
         * When a location is already known, it simply reloads. Otherwise a granted permission sets
         * firstLoad so the next page-1 load passes true to requestLocation, and a denied one asks
         * for permission through PermissionUtils2. Errors are only printed.
         */
        public void checkLocationThenRefresh() {
            if (isLocated()) {
                refreshLayout.autoRefresh();
            } else {
                //检查权限
                requestPermission()
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object t) {
                                boolean hasPermission = (boolean) t;
                                if (hasPermission) {
                                    firstLoad = true;
                                    refreshLayout.autoRefresh();
                                } else {
                                    //没权限则请求权限
                                    PermissionUtils2.requestPermission(mActivity);
                                }
                            }
                        }, new Action1() {
                            @Override
                            public void call(Object t) {
                                Throwable e = (Throwable) t;
                                e.printStackTrace();
                            }
                        });
            }
        }
    }
}
