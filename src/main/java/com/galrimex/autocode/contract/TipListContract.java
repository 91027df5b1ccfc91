/*
 * Lists the tips paid for one diary. In onStart, the presenter builds on RefreshRecyclerPresenter,
 * attaches a TipAdapter to the inherited recyclerView and requests the tips for the view's diary
 * id. The rows replace the adapter's data, and the first row's sumInside is sent to the view as
 * the total.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.DiaryTip;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.ImageLoader2;

import java.util.List;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

public interface TipListContract {
    interface TipListView extends RefreshRecyclerContract.RefreshRecyclerView {
        int getDiaryId();

        void showSum(double payInside);
    }

    class TipListPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<TipListView> {
        private TipAdapter adapter;
        private int diaryId;

        @Override
        public void onStart() {
            // This runs the base presenter's start before the inherited recyclerView is given the
            // adapter below.
            super.onStart();
            diaryId = mView.getDiaryId();
            adapter = new TipAdapter(mActivity);
            recyclerView.setAdapter(adapter);

            loadTips();
        }

        public void loadTips() {
            HttpApi.getApi().getDiaryTips(diaryId, 1, 100).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleTips((List<DiaryTip>) o);
                }

                public void handleTips(List<DiaryTip> tips) {
                    // A null or empty reply leaves both the list and the total unchanged.
                    if (tips == null || tips.size() == 0) return;

                    adapter.setDatas(tips);
                    // The total comes from the first row after setDatas has filled the adapter,
                    // not from a sum computed here.
                    mView.showSum(adapter.getItem(0).sumInside);
                }
            });
        }
    }

    /**
     * Binds each DiaryTip to the item_reward layout: the tipper's name, an avatar loaded through
     * ImageLoader2 with the default head-portrait fallback, the amount text and the creation time.
     */
    class TipAdapter extends BaseRecyclerAdapter<DiaryTip> {
        private Activity activity;

        public TipAdapter(Activity activity) {
            super(activity, R.layout.item_reward);
            this.activity = activity;
        }

        @Override
        protected void setItemData(ViewHolderHelper vhHelper, int position, DiaryTip data) {
            bindTip(vhHelper, position, data);
        }

        protected void bindTip(ViewHolderHelper vhHelper, int position, DiaryTip data) {
            vhHelper.setText(R.id.reward_name, data.userName);
            ImageView logFile = vhHelper.getView(R.id.reward_icon);
            ImageLoader2.loadTransformedImage(activity, data.logFile, logFile, R.drawable.default_headportrait);
            // The amount uses Java's double-to-string conversion, so a tip of 5 shows as "5.0".
            vhHelper.setText(R.id.reward_desc, "打赏" + data.payInside + "元给原作者");
            vhHelper.setText(R.id.reward_time, data.createTime);
        }
    }
}
