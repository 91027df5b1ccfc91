/*
 * Validates a points-shop delivery address and saves it to the server, then hands the saved
 * address back to the view. The presenter checks three text fields in order and picks a create or
 * an update call by whether the address already has an id. A progress indicator shows while the
 * request runs, and the view is told only after the server answers.
 */
package com.galrimex.autocode.contract;

import android.text.TextUtils;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.PointsAddress;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface AddressContract {

    interface AddressView extends BaseView {
        void saveAddress(PointsAddress pointsAddress);
    }

    class AddressPresenter extends BasePresenter<AddressView> {

        public AddressPresenter() {
        }

        @Override
        public void onStart() {

        }

        /**
         * An adId of 0 marks a new address and goes to the create call; any other id goes to the
         * update call, which also sends the current status. Both calls send the user id stored
         * under "CUserId".
         */
        public void saveAddress(final PointsAddress address) {

            // The checks run contact, then mobile, then detail. The first empty field shows a
            // toast and returns, so no request is sent unless all three are filled.
            if (TextUtils.isEmpty(address.getAdcontact())) {
                ToastUtils.show("请输入收货人姓名");
                return;
            }
            if (TextUtils.isEmpty(address.getAdmobile())) {
                ToastUtils.show("请输入收货人电话号码");
                return;
            }
            if (TextUtils.isEmpty(address.getAddetail())) {
                ToastUtils.show("请输入收货人详细地址");
                return;
            }
            (address.getAdId() == 0
                    ? HttpApi.getApi().createPointsAddress(address.getAdcontact(), SpUtils.getInt("CUserId"), 2, address.getAdmobile(), address.getAddetail())
                    : HttpApi.getApi().updatePointsAddress(address.getAdId(), SpUtils.getInt("CUserId"), address.getStatus(), address.getAdcontact(), address.getAdmobile(), address.getAddetail()))
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    // The server result is cast to Integer and passed on as the address id.
                    onSaved((Integer) data);
                }

                public void onSaved(Integer adId) {
                    // Only a newly created address takes the returned id, so a later save of the
                    // same object goes through update instead of create.
                    if (address.getAdId() == 0) {
                        address.setAdId(adId);
                    }
                    mView.saveAddress(address);
                }
            });
        }
    }

    /** The address list (view.AddressListActivity). */
    interface View2 extends BaseView {
        void showLoading(boolean isOpen);

        xyz.belvador.airship.view.widget.PullToRefreshView getRefreshView();

        android.support.v7.widget.RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View2> {
    }
}
