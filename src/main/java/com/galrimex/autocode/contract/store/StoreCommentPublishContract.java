/*
 * Validates and posts a merchant comment with four ratings and text, then closes the screen with
 * RESULT_OK so the caller can react.
 */
package com.galrimex.autocode.contract.store;

import android.app.Activity;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.utils.TaskManager;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface StoreCommentPublishContract {

    interface StoreCommentPublishView extends BaseView{}

    class StoreCommentPublishPresenter extends BasePresenter<StoreCommentPublishView> {

        @Override
        public void onStart() {

        }

        /**
         * 发表评论
         */
        public void submitComment(int merchantId, int serviceNo, double serviceRank, double productRank, double environmentRank, double pAverage, String content) {
            // Text may be empty only when the four ratings average at least 3: 4, 4, 4 and 4 give
            // 4 and pass; 2, 3, 3 and 3 give 2.75 and show a toast.
            if(!isNotEmpty(content) && (serviceRank + productRank + environmentRank + pAverage)/4 < 3){
                ToastUtils.show("评价内容不能为空");
                return;
            }
            HttpApi.getApi().addMerchantComment(merchantId, serviceNo, serviceRank, productRank, environmentRank, pAverage, content.trim())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("评价成功");
                            // The result is set before exit so it is in place when the screen
                            // closes.
                            mActivity.setResult(Activity.RESULT_OK);
                            mView.exit();
                            // Reports task 5, the same number the reply presenter uses.
                            TaskManager.reportTaskWithPresenter(StoreCommentPublishPresenter.this, 5);
                        }
                    });
        }

    }

}
