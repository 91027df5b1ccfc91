/*
 * Presents a pick-an-area screen. The presenter fills a pull-to-refresh list of districts from the
 * server and also lets the user use the device location. A tap on a district or an already known
 * location both end the same way: the name or address is posted on the RxBus under "get_area" and
 * the view is closed, so the caller only listens for that event. onStart wires the list and
 * refresh layout, and its automatic refresh runs startLocation and loadAreas together. The view's
 * keyword names the district already chosen, which the adapter highlights.
 */
package com.galrimex.autocode.contract;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.contract.base.LocationPresenter;
import com.galrimex.autocode.utils.PermissionUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.functions.Action1;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface AreaContract {
    /**
     * The presenter pulls its widgets from this view once in onStart and uses them at once, so
     * both getters must return ready, non-null views by then.
     */
    interface AreaView extends  BaseView{


        RecyclerView getRecyclerView();

        SmartRefreshLayout getRefreshLayout();

        /**
         * Called only after a fresh location request finishes; success is that request's outcome
         * and address is whatever getAddress() holds at that moment.
         */
        void showResult(boolean success,String address);

        /**
         * Name of the already selected district, compared with exact equals against each
         * districtName to mark it in the list.
         */
        String getKeyword();

    }

    class AreaPresenter extends LocationPresenter<AreaView> {

        /**
         * All three fields are set in onStart and used by the later callbacks, so loadAreas and
         * the listeners must not run before it.
         */
        private AreaAdapter adapter;
        private SmartRefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        @Override public void onStart() {
            recyclerView =mView.getRecyclerView();

            refreshLayout = mView.getRefreshLayout();
            // Load-more is off because getAreaList takes no page arguments and returns the whole
            // list in one request.
            refreshLayout.setEnableLoadMore(false);

            adapter=new AreaAdapter(mContext);

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Posts the tapped district's name on the same "get_area" event that
                    // startLocation uses for an address, then closes the screen.
                    mRxBusManage.post("get_area", adapter.getItem(position).districtName);
                    mView.exit();

                }
            });

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                    // A refresh, including the automatic one below, starts location and list
                    // loading side by side; if a location is already known, startLocation posts it
                    // and exits the view without waiting for the list.
                    startLocation();
                    loadAreas();
                }
            });

            // Fires the refresh listener above right away, so opening the screen starts both
            // location and the list request.
            refreshLayout.autoRefresh();
        }

        /**
         * On success the keyword is re-read from the view before the data is set, so the selected
         * district is marked in the first bind. The refresh spinner is stopped with a matching
         * success flag on both success and error.
         */
        private void loadAreas(){
            HttpApi.getApi().getAreaList()
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<Area>>() {
                        @Override public void onSuccess(List<Area> data) {
                            showAreas(data);
                        }

                        public void showAreas(List<Area> data) {
                            adapter.setKeyword(mView.getKeyword());
                            adapter.setDatas(data);
                            refreshLayout.finishRefresh(true);
                        }

                        @Override public void onError(String msg) {
                            super.onError(msg);
                            refreshLayout.finishRefresh(false);
                        }
                    });
        }

        /**
         * Uses a cached location when there is one. Otherwise it asks for permission first, opens
         * the settings dialog if permission is refused, and only then requests a fresh fix. A
         * fresh fix goes to showResult instead of the bus, so the view stays open. Errors in
         * either stream are only printed.
         */
        public void startLocation() {

            if (isLocated()) {
                mRxBusManage.post("get_area", getAddress());
                mView.exit();
            } else {
                requestPermission().compose(applyLifecycle()).subscribe(new Action1<Boolean>() {
                    @Override public void call(Boolean granted) {
                        onPermissionResult(granted);
                    }

                    public void onPermissionResult(Boolean granted) {
                        if (!granted) {
                            PermissionUtils2.showSettingsDialog(mActivity);
                        } else {
                            requestLocation(true).compose(applyLifecycle()).subscribe(new Action1<Boolean>() {
                                @Override public void call(Boolean success) {
                                    onLocationResult(success);
                                }

                                public void onLocationResult(Boolean success) {
                                    mView.showResult(success, getAddress());
                                }
                            }, new Action1<Throwable>() {
                                @Override public void call(Throwable throwable) {
                                    onError(throwable);
                                }

                                public void onError(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
            }
        }

        /**
         * Binds each district name and marks the one equal to keyword with orange text and a
         * visible check icon. Every other row gets gray text and a hidden icon, and so does every
         * row when keyword is empty or null.
         */
        class AreaAdapter extends BaseRecyclerAdapter<Area> {

            private String keyword;

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public AreaAdapter(Context context) {
                super(context, R.layout.item_area);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, Area item) {

                helper
                        .setText(R.id.tv_area, item.districtName)
                        .setTextColorRes(R.id.tv_area, !TextUtils.isEmpty(keyword) && keyword.equals(item.districtName) ? R.color.colorOrange : R.color.colorGray67)
                        .setVisibility(R.id.iv_ok, !TextUtils.isEmpty(keyword) && keyword.equals(item.districtName) ? View.VISIBLE : View.GONE);

            }
        }
    }



}
