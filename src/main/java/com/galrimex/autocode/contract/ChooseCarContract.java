/*
 * Lists the signed-in user's cars and lets one be picked. onStart attaches a CarListAdapter and a
 * click listener to the view's RecyclerView, then loadCars fetches the list through HttpApi. The
 * presenter tracks the picked row in selectedPosition and mirrors it in each UserCar's isSelect
 * flag, and both are reset whenever a fresh list arrives.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.UserCar;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 选择车辆: the user's cars, one of which is marked as picked.
 */
public interface ChooseCarContract {

    interface View2 extends BaseView {
        void setLoading(boolean pullToRefresh);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View2> {
        private CarListContract.CarListAdapter carAdapter;
        /**
         * -1 means nothing is picked; any other value indexes the adapter's current data.
         */
        private int selectedPosition = -1;

        @Override
        public void onStart() {
            RecyclerView recyclerView = mView.getRecyclerView();
            carAdapter = new CarListContract.CarListAdapter(mActivity, 0);
            carAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Clearing the previous row first keeps at most one car flagged; tapping the
                    // row that is already picked clears it and sets it again, so it stays
                    // selected.
                    if (selectedPosition != -1) {
                        carAdapter.getItem(selectedPosition).isSelect = false;
                    }
                    carAdapter.getItem(position).isSelect = true;
                    selectedPosition = position;
                    carAdapter.notifyDataSetChanged();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(carAdapter);
            loadCars();
        }

        private void loadCars() {
            // A stored user id of 0 counts as not logged in: the method shows a toast and returns
            // without showing the loading state or making a request.
            int userId = SpUtils.getInt("CUserId");
            if (userId == 0) {
                ToastUtils.show("请先登录");
                return;
            }
            mView.setLoading(true);
            HttpApi.getUserCarList(userId, new BaseCallback<List<UserCar>>() {
                @Override
                public void onSuccess(List<UserCar> userCars) {
                    // The view may be gone by the time the response arrives, so the callback stops
                    // here when mView is null.
                    if (mView == null) {
                        return;
                    }
                    mView.setLoading(false);
                    carAdapter.clearDatas();
                    // The old index does not refer to the new list, so it is dropped along with
                    // the data; a null list leaves the adapter empty.
                    selectedPosition = -1;
                    if (userCars != null) {
                        carAdapter.setDatas(userCars);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // super.onFailure runs even when the view is gone; only the UI steps below
                    // depend on mView.
                    super.onFailure(message);
                    if (mView == null) {
                        return;
                    }
                    mView.setLoading(false);
                    ToastUtils.show(message);
                }
            });
        }
    }
}
