/*
 * Shows a paged article list with a banner header, and picks its data source from the view's type:
 * type 3 lists diaries and any other value lists information items. onStart must run first,
 * because it builds the matching adapter and header, connects pull-to-refresh and load-more to the
 * loader for that type, and starts the first refresh. Each loader checks the refresh layout's
 * current state to decide whether a response replaces the list or is appended to it. Paging is by
 * item offset in blocks of 20. The banner request passes type + 3 and shows the banner only when
 * at least one advertise comes back.
 */
package com.galrimex.autocode.contract;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.DiaryListAdapter;
import com.galrimex.autocode.adapter.DiaryListAdapter2;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Advertise;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.Information;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.GlideImageloader;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.RouterUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * Pairs the article view's extra accessor with the presenter that drives its list.
 */
public interface ArticleContract {
    interface ArticleView extends RefreshRecyclerContract.RefreshRecyclerView {
        /**
         * The presenter compares this value with 3 to choose diaries over information items.
         */
        int getType();
    }

    class ArticlePresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<ArticleView> {
        private DiaryListAdapter diaryAdapter;
        private DiaryListAdapter2 informationAdapter;
        private Banner banner;
        /**
         * Copied from the view once in onStart, and every later branch reads this copy.
         */
        private int type;
        /**
         * Rebuilt from scratch on each showBanners call, so it is index-aligned with the current
         * advertise list.
         */
        private List<String> bannerUrls;

        @Override
        public void onStart() {
            super.onStart();
            // Read before the adapters and header are built, because createHeaderView triggers
            // loadBanners, which uses type.
            type = mView.getType();
            if (type == 3) {
                diaryAdapter = new DiaryListAdapter(mActivity);
                diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The click position counts header rows, so the header count is subtracted
                        // to get the data index; with one banner header, position 1 maps to the
                        // first diary.
                        Diary mb = (Diary) diaryAdapter.getItem(position - diaryAdapter.getHeaderViewsCount());
                        // Diaries open the shared detail route with favorite type 3 and their
                        // diaryId as target.
                        ARouter.getInstance().build("/app/articleDetail")
                                .withInt("ARTICLES_FAVORITETYPE", 3)
                                .withInt("ARTICLES_TARGETID", mb.diaryId)
                                .withString("ARTICLES_TITLE", mb.title).navigation();
                    }
                });
                recyclerView.setAdapter(diaryAdapter);
                // Setting the header also starts the banner request, since createHeaderView calls
                // loadBanners.
                diaryAdapter.setHeaderView(createHeaderView());
            } else {
                informationAdapter = new DiaryListAdapter2(mActivity);
                informationAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Information mb = (Information) informationAdapter.getItem(position - informationAdapter.
                                getHeaderViewsCount());
                        // Information items use the same route as diaries but with favorite type 4
                        // and their informationId.
                        ARouter.getInstance().build("/app/articleDetail")
                                .withInt("ARTICLES_FAVORITETYPE", 4)
                                .withInt("ARTICLES_TARGETID", mb.informationId)
                                .withString("ARTICLES_TITLE", mb.title).navigation();
                    }
                });
                recyclerView.setAdapter(informationAdapter);
                informationAdapter.setHeaderView(createHeaderView());
            }

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout layout) {
                    //下拉刷新
                    refreshLayout.setNoMoreData(false);
                    // The no-more-data flag is cleared before reloading, so a list that reached
                    // its end can page again; offset 0 requests the first block.
                    if (type == 3) loadDiaries(0);
                    else loadInformation(0);
                }

                // The load-more offset is the number of items already held, for example 40 after
                // two full pages, or 0 when isNotNull rejects the adapter's list.
                @Override
                public void onLoadMore(@NonNull RefreshLayout layout) {
                    //上拉加载更多
                    if (type == 3)
                        loadDiaries(isNotNull(diaryAdapter.getDatas()) ? diaryAdapter.getDatas().size() : 0);
                    else
                        loadInformation(isNotNull(informationAdapter.getDatas()) ? informationAdapter.getDatas().size() : 0);
                }
            });
            // autoRefresh puts the layout into the Refreshing state, so the first response takes
            // the replace branch of the loaders.
            refreshLayout.autoRefresh();
        }

        /**
         * Inflates the banner header and keeps the banner hidden until ads arrive; the banner
         * field set here is what the loadBanners callback later shows or hides.
         */
        private LinearLayout createHeaderView() {
            LinearLayout headerView = (LinearLayout) mActivity.getLayoutInflater()
                    .inflate(R.layout.layout_banner, null);
            banner = headerView.findViewById(R.id.banner);
            banner.setVisibility(View.GONE);
            loadBanners();
            return headerView;
        }

        private void loadBanners() {
            // Uses the progress-showing transformer, while the list loads use applyBase.
            HttpApi.getApi().getAdvertiseBanners(type + 3).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onBanners((List<Advertise>) data);
                }

                // A null or empty list keeps the banner hidden; otherwise the banner is fully
                // configured before it is made visible.
                public void onBanners(List<Advertise> data) {
                    if (data == null || data.size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        showBanners(data);
                        banner.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        /**
         * offset is the count of items already loaded, and the page size is fixed at 20.
         */
        private void loadDiaries(int offset) {
            HttpApi.getApi().getDiaryList(null, offset, 20).compose(applyBase()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onDiaries((List<Diary>) data);
                }

                public void onDiaries(List<Diary> data) {
                    // Blank image entries are removed in place through the iterator, so removal
                    // does not disturb the loop; for example ["a", "", "b"] becomes ["a", "b"].
                    if (data != null)
                        for (Diary newDiary : data) {
                            Iterator<String> it = newDiary.images.iterator();
                            while (it.hasNext()) {
                                String str = it.next();
                                if (TextUtils.isEmpty(str)) {
                                    it.remove();
                                }
                            }
                        }
                    // The layout state decides how the data is used: Refreshing replaces the whole
                    // list, even with null, and Loading appends to it. In any other state the
                    // response is dropped and only the no-data view is updated.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        diaryAdapter.setDatas(data);
                        refreshLayout.finishRefresh(true);
                    } else if (refreshLayout.getState() == RefreshState.Loading) {
                        if (data != null)
                            diaryAdapter.addDatas(data);
                        // A null or short page ends paging; 13 items marks no more data, while
                        // exactly 20 leaves load-more enabled.
                        if (data == null || data.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else refreshLayout.finishLoadMore(true);
                    }
                    // The view shows its no-data layout only while the list is empty.
                    mView.setNoDataVisible(!isNotNull(diaryAdapter.getDatas()));
                }

                // Ends both the refresh and the load-more indicators, so whichever one started the
                // request is finished. The no-data view is recomputed from the items the adapter
                // already holds.
                @Override
                public void onError(String s) {
                    super.onError(s);
                    mView.setNoDataVisible(!isNotNull(diaryAdapter.getDatas()));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        }

        /**
         * Mirrors loadDiaries without the image cleanup; i is the item offset of the next block of
         * 20.
         */
        private void loadInformation(int i) {
            HttpApi.getApi().getInformationListByTitle(null, i, 20).compose(applyBase()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onInformation((List<Information>) data);
                }

                public void onInformation(List<Information> data) {
                    // Uses the same state rule as the diary loader: Refreshing replaces the list,
                    // Loading appends, and a page shorter than 20 ends paging.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        informationAdapter.setDatas(data);
                        refreshLayout.finishRefresh(true);
                    } else if (refreshLayout.getState() == RefreshState.Loading) {
                        if (data != null)
                            informationAdapter.addDatas(data);
                        if (data == null || data.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else refreshLayout.finishLoadMore(true);
                    }
                    mView.setNoDataVisible(!isNotNull(informationAdapter.getDatas()));
                }

                @Override
                public void onError(String s) {
                    super.onError(s);
                    mView.setNoDataVisible(!isNotNull(informationAdapter.getDatas()));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            });
        }


        /**
         * Builds one full URL per advertise from attach1, in list order, so a banner position
         * indexes the same advertise in data.
         */
        private void showBanners(final List<Advertise> data) {
            bannerUrls = new ArrayList<>();
            if (data != null) {
                if (data.size() != 0) {
                    for (Advertise advertise : data) {
                        bannerUrls.add(ImageLoader2.getFullUrl(advertise.attach1));
                    }
                }
            }
            banner.setImageLoader(new GlideImageloader());
            banner.setImages(bannerUrls);
            banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes data directly, which relies on bannerUrls having one entry
                    // per advertise in the same order.
                    Advertise advertise = data.get(position);
                    RouterUtil.startAdvertiseUrlActivity(mActivity,
                            advertise.advertiseUrl, advertise.title);
                }
            });
            banner.setBannerStyle(1);
            // start runs last, after the loader, images, click listener and style are all set.
            banner.start();
        }
    }
}
