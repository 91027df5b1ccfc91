/*
 * Builds the shop detail screen from two independent requests. onStart wires the comment list,
 * loads its first page, and reloads it whenever "addNewMerchantComment" is posted on the
 * presenter's bus. It then fetches the shop's detail for the user stored under "CUserId". The
 * detail goes to the view along with its favoriteId as the like state. Comments always replace the
 * adapter's whole list and are never appended.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.adapter.StoreCommentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.bean.MerchantForDetail;
import com.galrimex.autocode.widget.CustomViewpager;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import rx.functions.Action1;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 门店详情: loads the shop's detail and shows it, and its comments, again after one is added.
 */
public interface ShopInfoContract {

    interface ShopInfoView extends BaseView {
        void showDetail(MerchantForDetail data);

        void setViewPagerHidden(boolean hidden);

        CustomViewpager getViewPager();

        void setFixshopHidden(boolean hidden);

        RecyclerView getDiaryRecycler();

        RecyclerView getCommentRecycler();

        XTabLayout getTabLayout();

        RecyclerView getFixshopRecycler();

        int getShopId();

        int getSortType();

        int getPageIndex();

        void setLikeState(int likeState);
    }

    class ShopInfoPresenter extends BasePresenter<ShopInfoView> {
        /**
         * Created in onStart before the first loadComments call, because the comment success
         * handler writes into it.
         */
        private StoreCommentAdapter commentAdapter;

        @Override
        public void onStart() {
            commentAdapter = new StoreCommentAdapter(mContext);
            mView.getCommentRecycler().setLayoutManager(new LinearLayoutManager(mContext));
            mView.getCommentRecycler().setAdapter(commentAdapter);
            loadComments();
            // Every post reloads the same first page from scratch, so a newly added comment
            // appears wherever the server places it in that page.
            mRxBusManage.on("addNewMerchantComment", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    loadComments();
                }
            });
            HttpApi.getMerchantDetail(mView.getShopId(), SpUtils.getInt("CUserId"), new BaseCallback<MerchantForDetail>() {
                @Override
                public void onSuccess(MerchantForDetail data) {
                    // Drops the reply when the view or the data is null, so showDetail and
                    // setLikeState never receive null.
                    if (mView == null || data == null) {
                        return;
                    }
                    mView.showDetail(data);
                    // favoriteId is handed over unchanged as the like state.
                    mView.setLikeState(data.favoriteId);
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    ToastUtils.show(message);
                }
            });
        }

        /**
         * 门店评论
         */
        private void loadComments() {
            // Always asks for offset 0 and 20 items with a null second argument; on success
            // setDatas swaps in the new list.
            HttpApi.getApi().getMerchantComments(mView.getShopId(), null, 0, 20).compose(applyBase()).subscribe(new ApiSubscriber<List<MerchantComment>>() {
                @Override
                public void onSuccess(List<MerchantComment> comments) {
                    commentAdapter.setDatas(comments);
                }
            });
        }
    }
}
