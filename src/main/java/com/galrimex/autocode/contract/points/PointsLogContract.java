/*
 * Shows a paged list of points changes under a user header. setupView runs the base setup, then
 * fetches the user by the stored account mobile, caches it under "CUserInfo" and shows it. The
 * base RefreshListPresenter gets its row adapter from createAdapter and fetches each page through
 * requestPage with its skip and limit. Each row shows the description, the formatted time and a
 * signed amount whose color depends on the entry type.
 */
package com.galrimex.autocode.contract.points;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.PointsDetail;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;

public interface PointsLogContract {

    class PointsLogPresenter extends
            RefreshListPresenter<PointsLogView, PointsDetail> {

        @Override
        protected void setupView() {
            // The base setup runs first, so the list machinery is in place before the user request
            // starts.
            super.setupView();
            loadUser();
        }

        public void loadUser() {
            HttpApi.getApi().getUserByMobile(SpUtils.getString("CUserAccount"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<User>() {
                        @Override
                        public void onSuccess(User user) {
                            onUserLoaded(user);
                        }

                        public void onUserLoaded(User user) {
                            // Overwrites the cached user under "CUserInfo" for any other code that
                            // reads that key.
                            SpUtils.putObject("CUserInfo", user);
                            mView.showUser(user);
                        }
                    });

        }


        @Override
        protected BaseQuickAdapter<PointsDetail, BaseViewHolder> createAdapter() {
            return new PointsLogAdapter();
        }

        class PointsLogAdapter extends BaseQuickAdapter<PointsDetail, BaseViewHolder> {

            PointsLogAdapter() {
                super(R.layout.item_balance);
            }

            @Override
            protected void convert(BaseViewHolder holder, PointsDetail item) {
                bindItem(holder, item);
            }

            /**
             * Type 2 counts as a deduction, shown with "-" and the gray color; every other type
             * gets "+" and the orange color. For example, deprice 30 with type 2 shows "-30" in
             * gray, and with type 1 it shows "+30" in orange.
             */
            protected void bindItem(BaseViewHolder holder, PointsDetail item) {
                // getDecreateTime is passed to new Date, so it is read as epoch milliseconds and
                // shown to the minute.
                holder.setText(R.id.balance_remark, item.getPdDesc())
                        .setText(R.id.balance_time, DateUtils.formatPattern(
                                new Date(item.getDecreateTime()), "yyyy-MM-dd HH:mm"))
                        .setText(R.id.balance_total, String.format(
                                item.getDeType() == 2 ? "-%s" : "+%s",
                                item.getDeprice()))
                        .setTextColor(R.id.balance_total
                                , item.getDeType() == 2 ?
                                        mContext.getResources().getColor(R.color.colorGray6c) :
                                        mContext.getResources().getColor(R.color.colorOrange));
            }
        }

        @Override
        protected Observable<AbsT<List<PointsDetail>>> requestPage(int skip, int limit) {
            // Sends both the view's user id and the stored CUserId, together with the skip and
            // limit chosen by the base presenter.
            return HttpApi.getApi().getPointsDetails(mView.getUserId(), SpUtils.getInt("CUserId"), skip, limit);
        }
    }

    interface PointsLogView extends RefreshContract.RefreshView {
        void showUser(User user);

        int getUserId();
    }
}
