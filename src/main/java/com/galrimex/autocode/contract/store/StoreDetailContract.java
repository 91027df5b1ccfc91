/*
 * Drives a store detail screen. onStart reads the merchant id and three RecyclerViews from the
 * view, sets up their adapters, then loads the merchant after a location request. The loaded
 * merchant fills the image strip and comment list, goes back to the view, and is posted on the
 * "MerchantRef" bus channel. A thumb tap updates the comment locally first, then calls the server,
 * and on success posts "thumb_comment_success", which the same presenter also listens for. onStart
 * must run before any other method, because it assigns the recyclers, adapters and merchant id the
 * others use.
 */
package com.galrimex.autocode.contract.store;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.StoreCommentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.bean.MerchantImage;
import com.galrimex.autocode.contract.base.LocationPresenter;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.TaskManager;
import com.galrimex.autocode.view.PhotoViewActitity;
import com.galrimex.autocode.view.store.StoreCommentDetailActivity;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface StoreDetailContract {
    /**
     * Contract the presenter relies on: the view supplies the merchant id and the three lists, and
     * receives the merchant and the empty-comments state.
     */
    interface StoreDetailView extends BaseView {
        /**
         * 获取商家id
         */
        int getMerchantId();

        /**
         * 获取图片列表recyclerView
         */
        RecyclerView getImageRecycler();

        /**
         * 获取服务列表recyclerView
         */
        RecyclerView getServiceRecycler();

        /**
         * 获取评论列表recyclerView
         */
        RecyclerView getCommentRecycler();

        /**
         * 展示商家数据
         */
        void showMerchant(Merchant merchant);

        /**
         * 根据评论数量显示无评论状态
         */
        void showNoComments(boolean show);
    }

    /**
     * Every field stays null or zero until onStart, so no other method here may be called before
     * it.
     */
    class StoreDetailModule extends LocationPresenter<StoreDetailView> {
        private int merchantId;
        private RecyclerView imageList;
        private RecyclerView serviceList;
        private RecyclerView commentList;
        private ImageAdapter imageAdapter;
        private ServiceAdapter serviceAdapter;
        private StoreCommentAdapter commentAdapter;
        /**
         * Holds the last successfully loaded merchant, or null before the first load; dialPhone
         * reloads instead of dialing while it is null.
         */
        private Merchant merchant;

        @Override
        public void onStart() {
            // These values are read once; later calls of the view's getters are not picked up.
            merchantId = mView.getMerchantId();
            imageList = mView.getImageRecycler();
            serviceList = mView.getServiceRecycler();
            commentList = mView.getCommentRecycler();

            // initViews has to come before loadMerchant, because handleMerchant writes into
            // imageAdapter and commentAdapter, which would still be null otherwise.
            initViews();
            loadMerchant();


            // The payload is the Integer comment id. Only the first comment with that id that is
            // not yet thumbed is changed. A comment thumbed on this screen was already marked by
            // the click handler, so its own echo is skipped rather than counted twice.
            mRxBusManage.on("thumb_comment_success", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof Integer) {
                        int commentId = (int) o;
                        // The comment list may be empty or unset if no merchant has loaded yet, so
                        // it is checked before iterating.
                        if (isNotNull(commentAdapter.getDatas())) {
                            for (int i = 0; i < commentAdapter.getDatas().size(); i++) {
                                if (commentAdapter.getDatas().get(i).commentId == commentId
                                        && !commentAdapter.getDatas().get(i).isThumb) {
                                    commentAdapter.getDatas().get(i).isThumb = true;
                                    commentAdapter.getDatas().get(i).thumbNum += 1;
                                    commentAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        }

        /**
         * Reloads the whole merchant, which makes a new location request, so distance can be
         * recomputed after location becomes available.
         */
        public void startLocation() {
            loadMerchant();
        }

        /**
         * 初始化视图, 设置布局方式, Adapter;
         */
        private void initViews() {
            // Horizontal image strip with 5dp gaps between items.
            imageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            BaseRecyclerDivider divider = new BaseRecyclerDivider();
            divider.setHorizontalDivider(ScreenUtils.dp2px(5));
            imageList.addItemDecoration(divider);
            imageAdapter = new ImageAdapter(mContext);
            // Header and footer act as edge spacers; setFullSpan resizes them by their view type.
            imageAdapter.setHeaderView(R.layout.layout_horizontal_divider_dp16);
            imageAdapter.setFooterView(R.layout.layout_horizontal_divider_dp16);
            imageList.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // The click position counts the header, so the header count is subtracted to
                    // get the data index. For example, with one header, tapping the first image
                    // gives i = 1 and data index 0.
                    MerchantImage image = (MerchantImage) imageAdapter.getItem(i - imageAdapter.getHeaderViewsCount());

                    ArrayList<String> images = new ArrayList<>();
                    int position = 0;

                    // Collects every image file name in order and records the tapped image's index
                    // in that list. If several items are equal, the last match wins; if none
                    // matches, position stays 0.
                    for (MerchantImage merchantImage : imageAdapter.getDatas()) {
                        if (image.equals(merchantImage)) {
                            position = images.size();
                        }
                        images.add(merchantImage.imgFileName);
                    }

                    // On API 21 and later, a shared-element transition is used. The clicked view's
                    // transition name must equal the name passed to makeSceneTransitionAnimation,
                    // and mView must actually be a BaseActivity for the cast to succeed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setTransitionName(mContext.getString(R.string.sharedView));
                        //通过ActivityOptions.makeSceneTransitionAnimation方法创建共享元素转场动画
                        mActivity.startActivity(((BaseActivity) mView).getAdvanceIntent(PhotoViewActitity.class, images, position),
                                ActivityOptions.makeSceneTransitionAnimation(mActivity, view, mContext.getString(R.string.sharedView)).toBundle());
                    } else {
                        // Below API 21, it navigates with the same image list and start index,
                        // without the animation.
                        mView.advance(PhotoViewActitity.class, images, position);
                    }
                }
            });
            serviceList.setLayoutManager(new LinearLayoutManager(mContext));
            serviceList.setNestedScrollingEnabled(false);
            serviceAdapter = new ServiceAdapter(mContext);
            serviceList.setAdapter(serviceAdapter);


            commentList.setLayoutManager(new LinearLayoutManager(mContext));
            commentList.setNestedScrollingEnabled(false);
            BaseRecyclerDivider commentDivider = new BaseRecyclerDivider();
            // 4dp gray dividers between comments only, with none before the first or after the
            // last.
            commentDivider.setVertivalDivider(ScreenUtils.dp2px(4));
            commentDivider.setIncludeStartEdge(false);
            commentDivider.setIncludeEndEdge(false);
            commentDivider.setColor(mContext.getResources().getColor(R.color.colorGrayec));
            commentList.addItemDecoration(commentDivider);
            commentAdapter = new StoreCommentAdapter(mContext);
            commentList.setAdapter(commentAdapter);

            commentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // Unlike the image list, no header offset is applied, because no header is set
                    // on the comment adapter.
                    mView.advance(StoreCommentDetailActivity.class, commentAdapter.getItem(i));
                }
            });

            commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int i) {
                    // Only taps on the thumb count are handled. A comment already thumbed sends no
                    // further request, and the count is increased locally before the server call
                    // is made.
                    if (view.getId() == R.id.tv_thumb_num) {
                        MerchantComment comment = commentAdapter.getItem(i);

                        if (!comment.isThumb) {
                            comment.isThumb = true;
                            comment.thumbNum += 1;
                            commentAdapter.notifyItemChanged(i);
                            thumbComment(comment.commentId);
                        }
                    }
                }
            });
        }

        /**
         * 获取商家详情
         */
        private void loadMerchant() {
            // Location is requested first (refresh forced with true). Whatever the outcome, the
            // merchant request then runs on the io scheduler with the current longitude and
            // latitude; the located flag itself is ignored.
            requestLocation(true).observeOn(Schedulers.io())
                    .flatMap(new Func1<Boolean, Observable<AbsT<Merchant>>>() {
                        @Override
                        public Observable<AbsT<Merchant>> call(Boolean isLocatied) {
                            return HttpApi.getApi().getMerchant(merchantId, getLongitude(), getLatitude());
                        }
                    })
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<Merchant>() {
                        @Override
                        public void onSuccess(Merchant merchant) {
                            handleMerchant(merchant);
                        }

                        public void handleMerchant(Merchant merchant) {
                            StoreDetailModule.this.merchant = merchant;
                            // Posted so other screens holding this merchant, such as the store
                            // list, can copy its score and distance.
                            mRxBusManage.post("MerchantRef", merchant);

                            // Without a location fix, distance is forced to 0.0 instead of using a
                            // value computed from unknown coordinates.
                            if (StoreDetailModule.this.merchant != null && !isLocated()) {
                                StoreDetailModule.this.merchant.distance = 0.0D;
                            }

                            mView.showMerchant(StoreDetailModule.this.merchant);

                            if (merchant != null) {
                                imageAdapter.setDatas(merchant.imgFiles);
                                // The image strip is hidden when isNotNull fails on the image
                                // list.
                                imageList.setVisibility(isNotNull(merchant.imgFiles) ? View.VISIBLE : View.GONE);

                                commentAdapter.setDatas(merchant.comments);
                                // The empty-comments state is shown exactly when isNotNull fails
                                // on the comment list.
                                mView.showNoComments(!isNotNull(merchant.comments));
                            }
                        }

                    });
        }

        /**
         * 点赞评论
         */
        private void thumbComment(final int commentId) {
            // Sends the comment id, a fixed 1 and the user id stored under "CUserId". On success
            // it broadcasts the id so the bus listener in onStart updates matching comments, then
            // reports task 8 through TaskManager.
            HttpApi.getApi().thumbComment(commentId, 1, SpUtils.getValue("CUserId"))
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            onThumbSuccess(s);
                        }

                        public void onThumbSuccess(String s) {
                            mRxBusManage.post("thumb_comment_success", commentId);
                            TaskManager.reportTaskWithPresenter(StoreDetailModule.this, 8);
                        }
                    });
        }

        public Merchant getMerchant() {
            return merchant;
        }

        /**
         * 拨打电话
         */
        public void dialPhone() {
            // With no merchant loaded, it only starts a reload and returns; the user has to
            // trigger dialing again once data arrives.
            if (merchant == null) {
                loadMerchant();
                return;
            }

            // telphone is preferred and moblie is the fallback; if both are empty, nothing
            // happens. ACTION_DIAL only opens the dialer with the number filled in, without
            // placing the call.
            if (isNotEmpty(merchant.telphone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", merchant.telphone)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            } else if (isNotEmpty(merchant.moblie)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", merchant.moblie)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            }
        }

        class ImageAdapter extends BaseRecyclerAdapter<MerchantImage> {
            public ImageAdapter(Context context) {
                super(context, R.layout.item_store_img);
            }

            @Override
            protected void setItemData(ViewHolderHelper holder, int position, MerchantImage item) {
                // Each image is loaded with 6dp rounded corners, and default_img1 is shown as the
                // placeholder.
                ImageLoader2.loadRoundedImageRadius(mContext, item.imgFileName, (ImageView) holder.getView(R.id.iv_img), ScreenUtils.dp2px(6), R.drawable.default_img1);
            }

            @Override
            protected void setFullSpan(RecyclerView.ViewHolder holder) {
                // Runs after the base behaviour, so the size overrides below take effect last.
                super.setFullSpan(holder);
                // 273: 头部视图类型, 819: 尾部视图类型
                if (holder.getItemViewType() == 273) {
                    // Header and footer both become 11dp wide and 0 high, which gives horizontal
                    // spacing at the two ends of the strip.
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    layoutParams.width = ScreenUtils.dp2px(11);
                    layoutParams.height = 0;
                    holder.itemView.setLayoutParams(layoutParams);
                } else if (holder.getItemViewType() == 819) {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    layoutParams.width = ScreenUtils.dp2px(11);
                    layoutParams.height = 0;
                    holder.itemView.setLayoutParams(layoutParams);
                }
            }
        }

        /**
         * Rows are inflated from item_store_service; setItemData binds nothing, so each row shows
         * its layout as inflated.
         */
        class ServiceAdapter extends BaseRecyclerAdapter<String> {

            public ServiceAdapter(Context context) {
                super(context, R.layout.item_store_service);
            }

            @Override
            protected void setItemData(ViewHolderHelper holder, int position, String service) {
            }

        }
    }
}
