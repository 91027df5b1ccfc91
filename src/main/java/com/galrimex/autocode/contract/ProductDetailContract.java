/*
 * Drives the ware detail screen's description page and favourite state. onStart shows the ware's
 * description on a one-page pager. For a logged-in user it also asks the server for this ware's
 * existing favourite id. collect adds a favourite and keeps the returned id; cancelCollect deletes
 * the favourite by that id. favoriteId is the shared state, with 0 meaning not favourited, and
 * setCollected follows each reply so the view matches the last result.
 */
package com.galrimex.autocode.contract;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Ware;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * Contract for the goods detail screen: its description page and the user's favourite of the ware.
 */
public interface ProductDetailContract {

    interface ProductDetailView extends BaseView {
        void setCollected(boolean collected);

        XTabLayout getTabLayout();

        ViewPager getViewPager();

        Ware getWare();
    }

    /**
     * Favourites of wares are stored with type 5; the favourite's id is kept to cancel it.
     */
    class ProductDetailPresenter extends BasePresenter<ProductDetailView> {

        public static final int FAVORITE_TYPE = 5;

        /**
         * Holds 0 when there is no known favourite. cancelCollect sends whatever value is held, so
         * it relies on a non-zero id set by onStart's lookup or by collect.
         */
        private int favoriteId;

        @Override
        public void onStart() {
            // Read once. Both the pager page and the favourite lookup use this ware, so getWare
            // must already return it when onStart runs.
            final Ware ware = mView.getWare();
            mView.getViewPager().setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return 1;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // A new TextView is created whenever the page is instantiated, and destroyItem
                    // removes it.
                    TextView text = new TextView(mContext);
                    text.setText(ware.description);
                    container.addView(text);
                    return text;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            // Logged-out users skip the lookup, so favoriteId stays 0 and setCollected is not
            // called.
            if (SpUtils.getBoolean("CUserIsLogin")) {
                HttpApi.getApi().getFavoriteId(FAVORITE_TYPE, SpUtils.getInt("CUserId"), ware.wareId)
                        .compose(applyBase())
                        .subscribe(new ApiSubscriber<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                // A null reply counts as 0, and any positive id marks the ware as
                                // collected. For example, 37 means collected, while 0 or null
                                // means not.
                                favoriteId = data == null ? 0 : data;
                                mView.setCollected(favoriteId > 0);
                            }
                        });
            }
        }

        public void collect(int wareId) {
            // The wareId argument is the favourite's target, while the name comes from the view's
            // ware. The two match only when the caller passes that ware's id.
            HttpApi.getApi().addUserFavorite(FAVORITE_TYPE, SpUtils.getInt("CUserId"), wareId, mView.getWare().wareName)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            favoriteId = data == null ? 0 : data;
                            // Any success shows the ware as collected. The returned id is kept so
                            // a later cancelCollect can delete this favourite.
                            mView.setCollected(true);
                        }
                    });
        }

        public void cancelCollect() {
            HttpApi.getApi().deleteUserFavorite(favoriteId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Reset after a successful delete. On failure, favoriteId and the view
                            // are both left unchanged.
                            favoriteId = 0;
                            mView.setCollected(false);
                        }
                    });
        }
    }
}
