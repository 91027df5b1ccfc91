/*
 * Uploads a comment's photos and then submits the comment. uploadImagesAndComment compresses and
 * uploads each local path, gathers the returned strings into one list, joins them with commas into
 * the CommentParam's image field and only then calls submitComment. submitComment posts the
 * parameter and, on success, shows a toast and closes the view. Both requests go through
 * applyAndProgress from the base presenter.
 */
package com.galrimex.autocode.contract.order;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.CommentParam;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface OrderCommentContract {

    interface OrderCommentView extends BaseView {

    }

    class OrderCommentPresenter extends BasePresenter<OrderCommentContract.OrderCommentView> {

        @Override
        public void onStart() {

        }

        public void uploadImagesAndComment(List<String> paths,CommentParam param){

            // toList waits for every upload, so any single failure skips the submit and goes to
            // the error handler. An empty path list still emits an empty list and submits with an
            // empty image string.
            Observable.from(paths)
                    .flatMap(new Func1<String, Observable<String>>() {
                        @Override
                        public Observable<String> call(String file) {
                            return HttpApi.compressAndUpload(mActivity,file,29);
                        }
                    })
                    .toList()
                    .compose(applyAndProgress())
                    .subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> imgPaths) {
                            // Joined as "a,b,c" in the order the uploads emitted their results.
                            param.setImgs(android.text.TextUtils.join(",", imgPaths));
                            submitComment(param);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            ToastUtils.show("图片上传失败");
                        }
                    });
        }

        public void submitComment(CommentParam param){

            HttpApi.getApi()
                    .addServiceComment(param)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.show("评价成功");
                            mView.exit();
                        }
                    });
        }
    }
}
