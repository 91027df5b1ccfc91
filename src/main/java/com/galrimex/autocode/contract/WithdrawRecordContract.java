/*
 * Shows the signed-in user's withdrawal log in a two-line list. onStart builds an adapter over
 * Android's simple_list_item_2 and attaches it, then load fetches page 1 with 20 entries from
 * WalletApi through the app component's repository manager. The request runs on the io scheduler
 * and its result arrives on the main thread. A successful response replaces the adapter's items;
 * an unsuccessful response or an error shows a toast.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.wallet.mvp.model.api.WalletApi;
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * Contract for the withdrawal records: the first page of the user's withdrawals from the wallet API.
 */
public interface WithdrawRecordContract {

    interface View extends BaseView {
        void setLoading(boolean loading);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View> {

        /**
         * Created in onStart before load runs, because load's success branch writes into it.
         */
        private BaseRecyclerAdapter<UserBlancelog> adapter;

        @Override
        public void onStart() {
            adapter = new BaseRecyclerAdapter<UserBlancelog>(mContext, android.R.layout.simple_list_item_2) {
                @Override
                protected void setItemData(ViewHolderHelper helper, int position, UserBlancelog item) {
                    // The first line joins the remark and the total with two spaces between them,
                    // so remark r and total t show as "r  t".
                    helper.setText(android.R.id.text1, item.getRemark() + "  " + item.getTotal());
                    helper.setText(android.R.id.text2, item.getCreateTime());
                }
            };
            RecyclerView recycler = mView.getRecyclerView();
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            recycler.setAdapter(adapter);
            load();
        }

        private void load() {
            // Loading is switched on before the request, and both the success and the error
            // callbacks switch it off again.
            mView.setLoading(true);
            ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                    .obtainRetrofitService(WalletApi.class)
                    .getWithdrawLog(String.valueOf(SpUtils.getInt("CUserId")), 1, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        mView.setLoading(false);
                        // When the response reports failure, the server's error message is toasted
                        // and the list keeps its current rows.
                        if (resp.getSuccess()) {
                            List<UserBlancelog> logs = resp.getTarget();
                            adapter.setDatas(logs);
                        } else {
                            ToastUtils.show(resp.getErrmessage());
                        }
                    }, error -> {
                        mView.setLoading(false);
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the toast.
                        ToastUtils.show(String.valueOf(error.getMessage()));
                    });
        }
    }
}
