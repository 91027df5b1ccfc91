/*
 * Lists the user's favorites of one kind, fetched from the server with the kind code the view
 * supplies and the stored user id, and shows each entry's name. Tapping a row routes by that code:
 * 2 opens StoreInfoActivity with the target id, while 3 and 4 open the article detail route
 * through ARouter with the code, the target id and the name. recyclerView is not set here, so it
 * comes from the base presenter's onStart, which runs first. Every load clears the adapter before
 * filling it and then updates the no-data panel.
 */
package com.galrimex.autocode.contract;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.UserFavorite;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.view.store.StoreInfoActivity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * 收藏夹
 */
public interface FavoriteContract {
    interface FavoriteView extends RefreshRecyclerContract.RefreshRecyclerView{
        int getFavoriteType();
    }

    class FavoritePresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<FavoriteView>{
        /**
         * Read once in onStart. The same code is the request filter and the key for routing taps.
         */
        private int favoriteType;
        private FavoriteAdapter favoriteAdapter;
        @Override
        public void onStart() {
            super.onStart();
            favoriteType=mView.getFavoriteType();
            favoriteAdapter = new FavoriteAdapter(mActivity);
            favoriteAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    UserFavorite item=favoriteAdapter.getItem(position);
                    // A code other than 2, 3 or 4 matches no case, so the tap does nothing.
                    switch (favoriteType){
                        case 2:
                            mView.advance(StoreInfoActivity.class,0,item.targetId);
                            break;
                        case 3:
                            // Codes 3 and 4 build the same route and differ only in the
                            // ARTICLES_FAVORITETYPE value they pass on.
                            ARouter.getInstance().build("/app/articleDetail")
                                    .withInt("ARTICLES_FAVORITETYPE",3)
                                    .withInt("ARTICLES_TARGETID",item.targetId)
                                    .withString("ARTICLES_TITLE",item.targetName)
                                    .navigation();
                            break;
                        case 4:
                            ARouter.getInstance().build("/app/articleDetail")
                                    .withInt("ARTICLES_FAVORITETYPE",4)
                                    .withInt("ARTICLES_TARGETID",item.targetId)
                                    .withString("ARTICLES_TITLE",item.targetName)
                                    .navigation();
                            break;
                    }
                }
            });
            recyclerView.setAdapter(favoriteAdapter);
            loadFavorites();
        }

        /**
         * Public so it can be called again to refresh. Each call replaces the rows with the newest
         * reply instead of appending to them.
         */
        public void loadFavorites() {
            HttpApi.getApi().getUserFavoriteByType(favoriteType,SpUtils.getInt("CUserId"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object data) {
                            // An unchecked cast: the reply data must be a list of UserFavorite for
                            // the rows to bind.
                            showFavorites((List<UserFavorite>) data);
                        }

                        public void showFavorites(List<UserFavorite> userFavorites) {
                            //将数据填充到列表
                            favoriteAdapter.clearDatas();
                            // With a null or empty reply, the cleared adapter is redrawn
                            // explicitly so the old rows disappear.
                            if(userFavorites==null||userFavorites.size()==0){
                                favoriteAdapter.notifyDataSetChanged();
                            }
                            else{
                                favoriteAdapter.setDatas(userFavorites);
                            }
                            // The no-data panel shows only when the list ends up empty.
                            mView.setNoDataVisible(favoriteAdapter.getItemCount()==0);
                        }
                    });
        }

        class FavoriteAdapter extends BaseRecyclerAdapter<UserFavorite>{

            public FavoriteAdapter(Context context) {
                super(context, R.layout.item_collect);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, UserFavorite item) {
               // Only the name is shown; targetId is read only when the row is tapped.
               helper.setText(R.id.title,item.targetName);
            }
        }
    }
}
