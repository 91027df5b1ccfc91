/*
 * Drives a search results screen whose list kind is fixed once, in onStart, from the view's list
 * type, choosing one of four adapters with its own click routing. onStart then attaches the
 * refresh/load-more listener and calls autoRefresh, so the first request always arrives while the
 * layout is Refreshing. Each loader's handler reads the refresh layout's state to decide whether a
 * page replaces the rows (Refreshing) or is appended (Loading). It then finishes the indicator and
 * toggles the no-data view. Keyword, region and list type are copied from the view only in onStart
 * and kept in fields that the loaders read later.
 */
package com.galrimex.autocode.contract;

import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.DiaryListAdapter;
import com.galrimex.autocode.adapter.DiaryListAdapter2;
import com.galrimex.autocode.adapter.HomeListAdapter;
import com.galrimex.autocode.adapter.StoreListAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.bean.Information;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.view.store.StoreInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * Pairs a view that supplies the search inputs with the presenter that fills its list.
 */
public interface ListContract {
    /**
     * getKeyword, getRegionId and getListType are read once per onStart, while getCity is read
     * again on every information request.
     */
    interface ListView extends RefreshRecyclerContract.RefreshRecyclerView {

        String getKeyword();

        int getRegionId();

        int getListType();

        String getCity();
    }

    class ListPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<ListView> {

        /**
         * Only the adapter matching listType is created and the others stay null, so any code
         * touching one of them must follow the same listType branch.
         */
        private HomeListAdapter homeAdapter;
        private StoreListAdapter merchantAdapter;
        private DiaryListAdapter diaryAdapter;
        private DiaryListAdapter2 informationAdapter;
        /**
         * keyword, listType and regionId are snapshots taken in onStart, so later changes in the
         * view are not seen until onStart runs again.
         */
        private String keyword;
        private int listType;
        private int regionId;
        private List<String> suggestions;
        private TextAdapter textAdapter;
        /**
         * Last home-feed page number that loaded. It is set only in handleHomeItems, so a failed
         * request leaves it unchanged and the next load-more asks for the same page again.
         */
        private int page;

        @Override
        public void onStart() {
            super.onStart();
            keyword = mView.getKeyword();
            regionId = mView.getRegionId();
            listType = mView.getListType();
            textAdapter = new TextAdapter();

            // 999 shows the home feed; 3 diaries, 4 information, any other type merchants
            if (listType != 999) {
                switch (listType) {
                    case 3:
                        diaryAdapter = new DiaryListAdapter(mActivity);
                        diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int i) {
                                Diary data = diaryAdapter.getItem(i);
                                ARouter.getInstance().build("/app/articleDetail")
                                        .withInt("ARTICLES_FAVORITETYPE", 3)
                                        .withInt("ARTICLES_TARGETID", data.diaryId)
                                        .withString("ARTICLES_TITLE", data.title)
                                        .navigation();
                            }
                        });
                        recyclerView.setAdapter(diaryAdapter);
                        break;
                    case 4:
                        informationAdapter = new DiaryListAdapter2(mActivity);
                        informationAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int i) {
                                Information data = informationAdapter.getItem(i);
                                ARouter.getInstance().build("/app/articleDetail")
                                        .withInt("ARTICLES_FAVORITETYPE", 4)
                                        .withInt("ARTICLES_TARGETID", data.informationId)
                                        .withString("ARTICLES_TITLE", data.title)
                                        .navigation();
                            }
                        });
                        recyclerView.setAdapter(informationAdapter);
                        break;
                    default:
                        merchantAdapter = new StoreListAdapter(mActivity);
                        merchantAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int i) {
                                // The store page receives listType - 1 as its type together with
                                // the tapped row's merchantId. For example, list type 1 opens it
                                // with 0.
                                mView.advance(StoreInfoActivity.class, listType - 1, merchantAdapter.getItem(i).merchantId);
                            }
                        });
                        recyclerView.setAdapter(merchantAdapter);
                        break;
                }
            } else {
                homeAdapter = new HomeListAdapter();
                homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // The feed interleaves spacer entries that are not HomeItemBean, so this
                        // check ignores taps on them.
                        if (homeAdapter.getItem(i)instanceof HomeItemBean){
                            HomeItemBean data = (HomeItemBean) homeAdapter.getItem(i);
                            // Feed item type 2 opens the detail with favorite type 4, matching the
                            // information list, and type 1 opens it with 3, matching the diary
                            // list. Any other item type does nothing.
                            if (data.itemType == 2) {
                                ARouter.getInstance().build("/app/articleDetail")
                                        .withInt("ARTICLES_FAVORITETYPE", 4)
                                        .withInt("ARTICLES_TARGETID", data.getTargetId())
                                        .withString("ARTICLES_TITLE", data.getTitle())
                                        .navigation();
                            } else if(data.itemType == 1){
                                ARouter.getInstance().build("/app/articleDetail")
                                        .withInt("ARTICLES_FAVORITETYPE", 3)
                                        .withInt("ARTICLES_TARGETID", data.getTargetId())
                                        .withString("ARTICLES_TITLE", data.getTitle())
                                        .navigation();
                            }
                        }
                    }
                });
                recyclerView.setAdapter(homeAdapter);
            }

            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Clears the no-more-data flag left by an earlier short page, so paging can
                    // work again after a refresh.
                    ListPresenter.this.refreshLayout.setNoMoreData(false);
                    if (listType != 999) {
                        switch (listType) {
                            case 3:
                                // Offset-based lists restart at index 0, while the home feed
                                // restarts at page number 1.
                                loadDiaries(0);
                                break;
                            case 4:
                                loadInformations(0);
                                break;
                            default:
                                loadMerchants(0);
                                break;
                        }
                    } else {
                        loadHomeItems(1);
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (listType != 999) {
                        switch (listType) {
                            case 3:
                                // The offset is the number of rows already held. After two full
                                // pages of 20, the next request starts at 40.
                                loadDiaries(diaryAdapter.getDatas().size());
                                break;
                            case 4:
                                loadInformations(informationAdapter.getDatas().size());
                                break;
                            default:
                                loadMerchants(merchantAdapter.getDatas().size());
                                break;
                        }
                    } else {
                        // The home feed pages by number instead of offset. With page 2 loaded,
                        // this asks for page 3.
                        loadHomeItems(page + 1);
                    }
                }
            });

            // Triggers onRefresh above, so the first page goes through the Refreshing branch of
            // the handlers and replaces the adapter contents.
            refreshLayout.autoRefresh();

        }

        /**
         * Single-text-row adapter for suggestions. It is built with no data and layout id 0, and
         * onStart assigns it to textAdapter.
         */
        class TextAdapter extends BaseRecyclerAdapter<String> {

            protected TextAdapter() {
                super(mActivity, 0);
            }

            @Override
            protected void setItemData(ViewHolderHelper holder, int position, String data) {
                bindText(holder, position, data);
            }

            protected void bindText(ViewHolderHelper holder, int position, String data) {
                holder.setText(R.id.content, data);
            }
        }

        /**
         * Builds three suggestions by appending 0, 1 and 2 to the keyword, so "tea" gives tea0,
         * tea1 and tea2, and loads them into textAdapter. An empty keyword only empties it.
         * keyword must be non-null because length() is called on it.
         */
        public void showSuggestions(String keyword) {
            if (keyword.length() > 0) {
                suggestions = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    suggestions.add(keyword + i);
                }
                textAdapter.clearDatas();
                textAdapter.setDatas(suggestions);
            } else {
                textAdapter.clearDatas();
                textAdapter.notifyDataSetChanged();
            }
        }

        private void loadMerchants(int index) {
            // Requests 20 merchants for the current list type starting at offset index. Longitude
            // and latitude are parsed from stored strings with Double.valueOf, so a stored value
            // that is not a number throws NumberFormatException before any request is made.
            HttpApi.getApi().getMerchantListByDistance(listType, 0, 0, 0, Double.valueOf(SpUtils.get("LocationLong", "106.615587")).doubleValue(), Double.valueOf(SpUtils.get("LocationLat", "29.654083")).doubleValue(), 1, index, 20)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<Merchant>>() {
                        @Override
                        public void onSuccess(List<Merchant> data) {
                            handleMerchants(data);
                        }

                        public void handleMerchants(List<Merchant> data) {
                            // The layout state tells which gesture started this request:
                            // Refreshing replaces all rows and Loading appends them. If the state
                            // is neither by the time the response arrives, the page is dropped and
                            // no indicator is finished.
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                merchantAdapter.setDatas(data);
                                refreshLayout.finishRefresh(true);
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                if (data != null) {
                                    merchantAdapter.addDatas(data);
                                }
                                // A full page of 20 means more may follow. For example, 20 rows
                                // leave load-more open, while 7 rows or a null page mark the end.
                                if (data != null && data.size() >= 20) {
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // The no-data layout follows the negation of isNotNull on the rows now
                            // held, as the next two loaders also do.
                            mView.setNoDataVisible(!isNotNull(merchantAdapter.getDatas()));
                        }

                        @Override
                        public void onError(String msg) {
                            // Finishes both indicators because either gesture may have started the
                            // request. Rows already shown are kept.
                            super.onError(msg);
                            mView.setNoDataVisible(!isNotNull(merchantAdapter.getDatas()));
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }

        private void loadDiaries(int index) {
            // Diaries are filtered by keyword only and fetched 20 at a time from offset index,
            // using the same replace-or-append rule as the merchant handler.
            HttpApi.getApi().getDiaryList(keyword, index, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<Diary>>() {
                        @Override
                        public void onSuccess(List<Diary> data) {
                            handleDiaries(data);
                        }

                        public void handleDiaries(List<Diary> data) {
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                diaryAdapter.setDatas(data);
                                refreshLayout.finishRefresh(true);
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                if (data != null) {
                                    diaryAdapter.addDatas(data);
                                }
                                if (data != null && data.size() >= 20) {
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            mView.setNoDataVisible(!isNotNull(diaryAdapter.getDatas()));
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            mView.setNoDataVisible(!isNotNull(diaryAdapter.getDatas()));
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }

        private void loadInformations(int index) {
            // Information items are filtered by keyword and by the city the view reports at the
            // moment of the request.
            HttpApi.getApi().getInformationList(keyword, mView.getCity(), index, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<Information>>() {
                        @Override
                        public void onSuccess(List<Information> data) {
                            handleInformations(data);
                        }

                        public void handleInformations(List<Information> data) {
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                informationAdapter.setDatas(data);
                                refreshLayout.finishRefresh(true);
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                if (data != null) {
                                    informationAdapter.addDatas(data);
                                }
                            }
                            // Unlike the other two offset loaders, this end-of-data check sits
                            // outside the Loading branch, so it also runs after a refresh. A first
                            // page shorter than 20 marks the list as finished straight away.
                            if (data != null && data.size() >= 20) {
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            mView.setNoDataVisible(!isNotNull(informationAdapter.getDatas()));
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            mView.setNoDataVisible(!isNotNull(informationAdapter.getDatas()));
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }

        private void loadHomeItems(int index) {
            // Feed pages hold 10 entries each and are requested by page number starting at 1.
            HttpApi.getApi().searchDiaryInfo(keyword, index, 10)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<HomeItemBean>>() {
                        @Override
                        public void onSuccess(List<HomeItemBean> data) {
                            handleHomeItems(data);
                        }

                        public void handleHomeItems(List<HomeItemBean> data) {
                            // page is recorded before the layout state is checked, so it advances
                            // even when the state is neither Refreshing nor Loading.
                            page = index;
                            List<MultiItemEntity> list = new ArrayList<>();
                            if (data != null) {
                                // Each bean is followed by a spacer entity of type 10. A page of
                                // 10 beans therefore adds 20 rows, and homeAdapter.getData() holds
                                // twice as many entries as beans.
                                for (int i = 0; i < data.size(); i++) {
                                    HomeItemBean item = data.get(i);
                                    list.add(item);
                                    list.add(new MultiItemEntity() {
                                        @Override
                                        public int getItemType() {
                                            return 10;
                                        }
                                    });
                                }
                                if (refreshLayout.getState() == RefreshState.Refreshing) {
                                    homeAdapter.setNewData(list);
                                    // Returns to the top after a refresh, since the new first page
                                    // replaces every earlier row.
                                    recyclerView.smoothScrollToPosition(0);
                                    refreshLayout.finishRefresh(true);
                                } else if (refreshLayout.getState() == RefreshState.Loading) {
                                    homeAdapter.addData(list);
                                }
                                // A null page skips this whole block and its indicators are
                                // finished by the else branch below.
                                if (data != null && data.size() >= 10) {
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                mView.setNoDataVisible(!isNotNull(homeAdapter.getData()));
                            } else {
                                // A null page finishes the refresh and ends paging without
                                // touching the rows or the no-data view.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            mView.setNoDataVisible(!isNotNull(homeAdapter.getData()));
                            // Passing false reports the refresh or load as failed to the layout,
                            // unlike the no-argument finish calls in the other loaders.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        }
    }
}
