/*
 * Lets a view mark one complaint as completed. completeComplaint reads the complaint id from the
 * view at call time, sends it with fixed status and completion-type values to saveComplaints
 * behind a progress indicator, and calls showCompleteSuccess once the request succeeds.
 */
package com.galrimex.autocode.contract.complaint;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;

import java.util.HashMap;
import java.util.Map;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface ComplaintCompleteContract {
    interface CompleteView extends BaseView {

        void showCompleteSuccess();

        int getComplaintId();
    }

    class CompletePresenter extends BasePresenter<CompleteView> {


        /**
         * Nothing is set up here; the request runs only when completeComplaint is called.
         */
        @Override
        public void onStart() {

        }


        /**
         * 完结投诉单
         */
        public void completeComplaint() {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("cpid", String.valueOf(mView.getComplaintId()));
            paramMap.put("cpstatus", String.valueOf(4));
            paramMap.put("cpcompleteType", "3");
            HttpApi.getApi().saveComplaints(paramMap)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // The response text is not used, so any successful reply leads to
                            // showCompleteSuccess.
                            this.onComplete(s);
                        }

                        public void onComplete(String result) {
                            mView.showCompleteSuccess();
                        }
                    });

        }


    }

}
