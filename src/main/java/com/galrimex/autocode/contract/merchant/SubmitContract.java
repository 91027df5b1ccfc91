/*
 * Sends a service booking for the current user and passes the server's result string to the view;
 * onStart does nothing, so no request is made until submit is called.
 */
package com.galrimex.autocode.contract.merchant;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface SubmitContract {
    interface SubmitView extends BaseView {
        void showResult(String result);
    }

    class SubmitPresenter extends BasePresenter<SubmitView> {

        @Override
        public void onStart() {

        }

        public void submit(int phoneCount, long serviceId, String driverName, String mobile, String email,
                String idCard, String thirdPerson) {
            // The stored user id goes between phoneCount and serviceId, and the last argument is
            // always "1"; progress is shown while the request runs.
            HttpApi.getApi()
                    .bookService(phoneCount, SpUtils.getInt("CUserId"), serviceId, driverName, mobile, email, idCard, thirdPerson, "1")
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {

                        @Override
                        public void onSuccess(Object t) {
                            showResult((String) t);
                        }

                        public void showResult(String result) {
                            mView.showResult(result);
                        }
                    });
        }
    }
}
