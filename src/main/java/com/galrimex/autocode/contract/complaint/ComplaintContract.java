/*
 * Submits a complaint. The Complaints bean is turned into a map through fastjson, filtered, and
 * sent as string fields, and on success the view is told through onSubmitSuccess. The presenter
 * keeps no state and has nothing to set up on start.
 */
package com.galrimex.autocode.contract.complaint;

import android.text.TextUtils;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Complaints;

import java.util.HashMap;
import java.util.Map;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface ComplaintContract {
    interface ComplaintView extends BaseView {

        void onSubmitSuccess();
    }

    class ComplaintPresenter extends BasePresenter<ComplaintView> {

        @Override
        public void onStart() {
        }

        public void submitComplaint(Complaints baseMsg) {

            // The round trip through a JSON string turns the bean's fields into a key/value map
            // without listing each field by hand.
            Map map = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(baseMsg));
            Map<String, String> requestMap = new HashMap<>();

            for (Object aSet : map.keySet()) {
                String key = aSet.toString();
                // fastjson leaves null fields out of toJSONString by default, so toString is
                // called on values that are present. Only values whose text is non-empty and not
                // "0" are kept, so a field holding 0 is not sent.
                if (!TextUtils.isEmpty(map.get(key).toString()) &&!"0".equals(map.get(key).toString())  ) {
                    requestMap.put(key, map.get(key).toString());
                }
            }
            HttpApi.getApi().saveComplaints(requestMap)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            handleResult(s);
                        }
                        public void handleResult(String s) {
                            mView.onSubmitSuccess();
                        }
                    });
        }
    }
}
