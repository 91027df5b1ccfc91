/*
 * Holds the merchant detail screen contract: the view supplies a refresh layout, two recycler
 * views, a merchant type and an area id, and the presenter drives them. On start the presenter
 * caches those views, wires the adapters and click handlers, starts a refresh, then loads the
 * merchant detail after a location request, and the first page of comments. A detail result fills
 * the cached merchant and favoriteId, and toggleFavorite uses favoriteId to choose between adding
 * and deleting a favourite. Comments are paged by 10 through the refresh layout's load-more
 * callback, and commodities are paged by 5 through a footer button.
 */
package com.galrimex.autocode.contract.merchant;

import android.app.ActivityOptions;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MerchantCommentAdapter;
import com.galrimex.autocode.adapter.MerchantServiceAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.bean.ServiceCommentImg;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.contract.base.LocationPresenter;
import com.galrimex.autocode.utils.TaskManager;
import com.galrimex.autocode.view.PhotoViewActitity;
import com.galrimex.autocode.view.merchant.CommodityDetailActivity;
import com.galrimex.autocode.view.merchant.MerchantCommentDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BaseView;

public interface MerchantContract {

    /**
     * onStart reads the layout, recycler and merchant-type getters once, while getAreaId is read
     * again on every comment request.
     */
    interface MerchantDetailView extends BaseView {
        //获取重载
        SmartRefreshLayout getRefreshLayout();

        //显示服务商数据
        void showMerchant(Merchant m);

        RecyclerView getServiceRecyclerView();

        RecyclerView getCommentRecyclerView();

        int getMerchantType();

        int getAreaId();

        void refreshFavorite();
    }

    class MerchantDetailPresenter extends LocationPresenter<MerchantDetailView> {
        protected SmartRefreshLayout refreshLayout;

        private RecyclerView serviceRecyclerView;
        private RecyclerView commentRecyclerView;

        private MerchantServiceAdapter serviceAdapter;

        private MerchantCommentAdapter commentAdapter;

        private Merchant merchant;
        /**
         * Zero means not a favourite, and isFavorite treats any positive value as favourited. It
         * is set from the detail response and from the add-favourite response, and it is reset to
         * 0 after a delete.
         */
        private int favoriteId;
        /**
         * Set only by loadCommodities, and reused by the footer button when it asks for the next
         * commodity page.
         */
        private int merchantId;
        /**
         * Read once from the view in onStart and passed to the detail, comment and add-favourite
         * requests.
         */
        private int merchantType;

        @Override
        public void onStart() {
            // The view getters must return ready views here, because initViews configures them at
            // once and the later callbacks use these cached references.
            refreshLayout = mView.getRefreshLayout();
            merchantType = mView.getMerchantType();
            serviceRecyclerView = mView.getServiceRecyclerView();
            commentRecyclerView = mView.getCommentRecyclerView();
            // initViews runs before the loads so that both adapters exist when the first responses
            // arrive.
            initViews();
            startLocation();
        }

        public void startLocation() {
            loadMerchantDetail();
            loadComments(1);
        }


        private void initViews() {
            //商品
            serviceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            serviceRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.colorGraycc).build());
            // With nested scrolling off, this list moves with its scrolling parent instead of
            // flinging on its own.
            serviceRecyclerView.setNestedScrollingEnabled(false);

            serviceAdapter = new MerchantServiceAdapter();
            serviceRecyclerView.setAdapter(serviceAdapter);
            serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转到商品详情页
                    mView.advance(CommodityDetailActivity.class, serviceAdapter.getItem(position).getSerCommId());
                }
            });
            // Keeps the footer from appearing together with the empty view when there are no
            // commodities.
            serviceAdapter.setHeaderFooterEmpty(false, false);
            // Binding must come before the layout-id setEmptyView below, because that overload
            // inflates into the bound RecyclerView.
            serviceAdapter.bindToRecyclerView(serviceRecyclerView);
            serviceAdapter.setEmptyView(R.layout.layout_merchant_service_empty);

            View footerView = View.inflate(mContext, R.layout.layout_stroe_list_foot, null);
            footerView.findViewById(R.id.tv_load_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Commodity pages hold 5 items, so the next page is size / 5 + 1; for example,
                    // 10 items gives page 3. A partly filled last page is treated as having nothing
                    // more to load.
                    if (serviceAdapter.getData().size() % 5 != 0)
                        ToastUtils.show("已无更多服务商品");
                    else
                        loadCommodities(merchantId, serviceAdapter.getData().size() / 5 + 1);
                }
            });
            serviceAdapter.setFooterView(footerView);

            //评论列表
            commentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            commentRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.colorGraycc).showLastDivider().build());

            commentAdapter = new MerchantCommentAdapter();
            commentRecyclerView.setAdapter(commentAdapter);
            // The RecyclerView is passed explicitly because this adapter is never bound with
            // bindToRecyclerView.
            commentAdapter.setEmptyView(R.layout.public_layout_empty, commentRecyclerView);
            commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转到评论详情页
                    mView.advance(MerchantCommentDetailActivity.class, commentAdapter.getItem(position).serComId);
                }
            });
            commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    switch (view.getId()) {
                        case R.id.tv_thumb_num:
                            //点赞
                            final ServiceComment comment = commentAdapter.getItem(position);
                            // This is an optimistic update: the flag and count change locally and
                            // the row redraws before the request is sent. A comment already marked
                            // as thumbed is ignored, so each comment sends at most one thumb
                            // request from this screen.
                            if (!comment.isThumb) {
                                comment.isThumb = true;
                                comment.comLikeCount++;
                                commentAdapter.notifyItemChanged(position);

                                thumbComment(comment.serComId);
                            }
                            break;
                        case R.id.iv_1:
                        case R.id.iv_2:
                        case R.id.iv_3:
                            // The full image list goes to the photo viewer, with the tapped slot
                            // as the start index; for example, tapping iv_2 opens the viewer at
                            // the second image.
                            List<ServiceCommentImg> imgList = commentAdapter.getItem(position).commentImgs;
                            int index = 0;
                            if (view.getId() == R.id.iv_1) {
                                index = 0;
                            } else if (view.getId() == R.id.iv_2) {
                                index = 1;
                            } else if (view.getId() == R.id.iv_3) {
                                index = 2;
                            }

                            List<String> showList = new ArrayList<>();
                            for (ServiceCommentImg img : imgList) {
                                showList.add(img.getImgUrl());
                            }
                            // On API 21 and above the tapped view gets the same transition name
                            // that is passed to makeSceneTransitionAnimation, so it animates into
                            // the viewer. This branch casts mView to BaseActivity, so the view
                            // must be that activity.
                            if (Build.VERSION.SDK_INT >= 21) {
                                view.setTransitionName(mContext.getString(R.string.sharedView));
                                mActivity.startActivity(((BaseActivity) mView).getAdvanceIntent(PhotoViewActitity.class, showList, index), ActivityOptions.makeSceneTransitionAnimation(mActivity, view, mContext.getString(R.string.sharedView)).toBundle());
                            } else {
                                mView.advance(PhotoViewActitity.class, showList, index);
                            }
                            break;
                    }
                }
            });

            //上拉加载监听
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Comments come in pages of 10, so 20 loaded items request page 3.
                    loadComments(commentAdapter.getData().size() / 10 + 1);
                }
            });

            // Starts the refresh indicator; the page-1 branch of loadComments ends it with
            // finishRefresh(true).
            refreshLayout.autoRefresh();
        }

        private void loadMerchantDetail() {
            // The detail request is built only after the location request emits, so getLongitude
            // and getLatitude are read after location handling; the emitted value itself is
            // ignored.
            requestLocation(true).observeOn(Schedulers.io())
                    .flatMap(new Func1() {
                        @Override
                        public Object call(Object o) {
                            //获取数据接口
                            return HttpApi.getApi().getMerchantDetail(merchantType, getLongitude(), getLatitude(), SpUtils.getInt("CUserId"));
                        }
                    }).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object response) {
                    Merchant m = (Merchant) response;
                    //加载数据
                    merchant = (Merchant) m;
                    favoriteId = merchant.favoriteId;

                    // Listeners on "MerchantRef" receive this same object; the list presenter
                    // copies its score and distance into the matching row.
                    mRxBusManage.post("MerchantRef", m);

                    //未定位时不显示距离
                    if (merchant!=null&&!isLocated()){
                        merchant.distance = 0;
                    }
                    mView.showMerchant(merchant);
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                }
            });
        }


        /**
         * Page 1 replaces the commodity list, while later pages append, or show a toast when
         * isNotNull rejects the response. The merchantId stored here is what the footer button
         * reuses.
         */
        public void loadCommodities(int merchantId, final int page) {
            this.merchantId = merchantId;
            //获取商品数据
            final int pageSize = 5;
            HttpApi.getApi().getServiceCommodities(merchantId, page, pageSize)
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object response) {
                    List<ServiceCommodity> comms = (List) response;
                    if (page == 1) {
                        serviceAdapter.setNewData(comms);
                    } else {
                        if (isNotNull(comms)) {
                            serviceAdapter.addData(comms);
                        } else {
                            ToastUtils.show("已无更多服务商品");
                        }
                    }
                }
            });
        }

        /**
         * Page 1 replaces the comments and ends the refresh, and later pages append non-null
         * results. A null response or one shorter than 10 marks the end, so 7 items stops further
         * load-more, while a full page of 10 keeps it enabled.
         */
        public void loadComments(final int page) {
            final int pageSize = 10;
            //获取评论数据
            HttpApi.getApi().getServiceComments(merchantType, mView.getAreaId(), page, pageSize).compose(new Observable.Transformer() {
                @Override
                public Object call(Object o) {
                    Observable<AbsT<List<ServiceComment>>> observable = (Observable<AbsT<List<ServiceComment>>>) o;
                    // Only the first page uses applyAndProgress; later pages go through applyBase.
                    if (page == 1) {
                        return observable.compose(applyAndProgress());
                    } else {
                        return observable.compose(applyBase());
                    }
                }
            }).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object response) {
                    List<ServiceComment> comments = (List<ServiceComment>) response;
                    if (page == 1) {
                        commentAdapter.setNewData(comments);
                        refreshLayout.finishRefresh(true);
                    } else {
                        if (comments != null)
                            commentAdapter.addData(comments);
                    }
                    if (comments != null && comments.size() >= pageSize) {
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                @Override
                public void onError(String error) {
                    // Both finish calls are made because either a refresh or a load-more may be
                    // running when the request fails.
                    super.onError(error);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        }

        /**
         * On success it broadcasts the comment id on "thumb_comment_success" and reports to
         * TaskManager; a failure leaves the local thumb state as already set.
         */
        public void thumbComment(final int commentId) {
            HttpApi.getApi().praiseServiceComment(commentId, SpUtils.getInt("CUserId"))
                    .compose(applyBase()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object response) {
                    mRxBusManage.post("thumb_comment_success", commentId);
                    TaskManager.reportTaskWithPresenter(MerchantDetailPresenter.this, 8);
                }
            });
        }

        public void toggleFavorite() {
            // The choice rests only on favoriteId, so it reflects the last detail load or the last
            // favourite response.
            if (isFavorite()) {
                cancelFavorite();
            } else {
                addFavorite();
            }
        }

        /**
         * Without cached merchant data it reloads the detail and returns, so the toggle has to be
         * repeated after the data arrives. On success the returned id becomes favoriteId, which
         * cancelFavorite later deletes.
         */
        private void addFavorite() {
            if (merchant == null) {
                loadMerchantDetail();
                return;
            }
            HttpApi.getApi().addUserFavorite(2, SpUtils.getInt("CUserId"), merchantType, merchant.merchantName)
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object response) {
                    favoriteId = (int) response;

                    mView.refreshFavorite();
                    TaskManager.reportTaskWithPresenter(MerchantDetailPresenter.this, 7);
                }
            });
        }

        private void cancelFavorite() {
            HttpApi.getApi().deleteUserFavorite(favoriteId).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object response) {
                    // Resetting to 0 makes isFavorite false before the view refreshes.
                    favoriteId = 0;
                    mView.refreshFavorite();
                }
            });
        }

        public boolean isFavorite() {
            return favoriteId > 0;
        }

        public Merchant getMerchant() {
            return merchant;
        }

        /**
         * Returns null and starts a detail reload when no merchant is cached yet, so callers must
         * handle null.
         */
        public List<String> getMerchantPhones() {
            if (merchant == null) {
                loadMerchantDetail();
                return null;
            }
            return merchant.phones;
        }
    }
}
