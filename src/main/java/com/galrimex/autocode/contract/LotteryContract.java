/*
 * Loads the user's lottery records and lists only those with type 1, each in a coupon row that
 * shows its total as an amount with two decimals. onStart lets the base presenter set up the list,
 * attaches the adapter, creates the holding list and then starts the request. The reply handler
 * filters records into wonLogs, hands that list to the adapter and sets the no-data panel from it.
 */
package com.galrimex.autocode.contract;

import android.content.Context;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.LotteryLog;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface LotteryContract {
    interface LotteryView extends RefreshRecyclerContract.RefreshRecyclerView{

    }

    class LotteryPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<LotteryView>{
        private LotteryAdapter lotteryAdapter;
        /**
         * Holds the filtered records. It is created in onStart before the load so the reply
         * handler can add to it.
         */
        private List<LotteryLog> wonLogs;
        @Override
        public void onStart() {
            super.onStart();
            lotteryAdapter=new LotteryAdapter(mActivity);
            lotteryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
            recyclerView.setAdapter(lotteryAdapter);
            wonLogs=new ArrayList<>();

            loadWonLogs();
        }

        private void loadWonLogs(){
            HttpApi.getApi().getLotteryLogs(SpUtils.getInt("CUserId"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object data) {
                            showWonLogs((List<LotteryLog>) data);
                        }

                        public void showWonLogs(List<LotteryLog> lotteryLogs) {
                            // With no records the handler returns early and leaves the rows and
                            // the no-data panel as they were.
                            if (lotteryLogs == null || lotteryLogs.size() == 0) {
                                return;
                            }
                            for (LotteryLog log : lotteryLogs) {
                                // Only records with type 1 are kept; a reply with types 1, 2, 1
                                // gives two rows.
                                if (log.type == 1) {
                                    wonLogs.add(log);
                                }
                            }
                            lotteryAdapter.setDatas(wonLogs);
                            // The panel follows the negated isNotNull check on the filtered list,
                            // so it reflects what the filter kept rather than the raw reply.
                            mView.setNoDataVisible(!isNotNull(wonLogs));
                        }
                    });
        }


    }

    class LotteryAdapter extends BaseRecyclerAdapter<LotteryLog>{

        public LotteryAdapter(Context context) {
            super(context, R.layout.item_coupon);
        }

        @Override
        protected void setItemData(ViewHolderHelper helper, int position, LotteryLog item) {
            // Two decimals after the currency sign: a total of 5.5 shows as ¥5.50.
            helper.setText(R.id.red_packet_amount,String.format("¥%.2f",item.total));

        }
    }
}
