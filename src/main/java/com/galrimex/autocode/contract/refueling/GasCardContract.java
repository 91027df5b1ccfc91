/*
 * Lists the fuel cards that can be bought, in a two-column grid, and lets the user pick one.
 * onStart sets up the grid and adapter, wires single selection and then calls loadCards. loadCards
 * fetches the cards for the stored user id behind a progress indicator and replaces the adapter's
 * data. The selection lives on the RefuelingCard objects themselves, in their checked flag.
 * bindCard reads that flag to style each cell, and submitCardOrder scans for it to find the card
 * to buy before opening RefuelingCardOrderActivity with request code 100.
 */
package com.galrimex.autocode.contract.refueling;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.RefuelingCard;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.PreciseMath;
import com.galrimex.autocode.view.refueling.RefuelingCardOrderActivity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanTextUtils;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * 加油卡列表
 */
public interface GasCardContract {

    interface GasCardView extends RefreshRecyclerContract.RefreshRecyclerView {
        void setLoading(boolean isLoading);
        void showPrice(double price);
    }
    class GasCardPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<GasCardView> {

        /**
         * Created in onStart. The click handler, loadCards and submitCardOrder all use it, so they
         * work only after onStart has run.
         */
        private GasCardAdapter cardAdapter;
        @Override
        public void onStart() {
            super.onStart();

            recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
            cardAdapter=new GasCardAdapter(mContext);
            recyclerView.setAdapter(cardAdapter);

            cardAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    RefuelingCard card =  cardAdapter.getItem(position);
                    // Cards with isUpper equal to 1 can never be selected, and tapping the card
                    // that is already checked does nothing. All flags are cleared before the
                    // tapped card is set, so at most one card is checked at a time.
                    if(card.getIsUpper()!=1&&!card.isChecked()){
                        for(RefuelingCard item:cardAdapter.getDatas()){
                            item.setChecked(false);
                        }
                        card.setChecked(true);
                        // The price is face value times discount divided by 10, computed with
                        // PreciseMath. For example, face value 100 and discount 9.5 give 950 / 10
                        // = 95.0, the same value bindCard displays as the current price.
                        mView.showPrice(PreciseMath.divide2(PreciseMath.multiply2(card.getFaceValue(),card.getDiscount()),10.0));
                        // A full refresh is needed because both the previously checked cell and
                        // the newly checked cell change their background and colors.
                        cardAdapter.notifyDataSetChanged();
                        mView.setLoading(true);
                    }

                }
            });
            loadCards();
        }

        public void loadCards() {
            // The second argument is passed as null. On success the result replaces the adapter
            // contents rather than being appended to them.
            HttpApi.getApi().getRefuelingCards(SpUtils.get("CUserId"),null)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<RefuelingCard>>() {
                        @Override
                        public void onSuccess(List<RefuelingCard> data) {
                            handleCards(data);
                        }

                        public void handleCards(List<RefuelingCard> results) {

                            cardAdapter.setDatas(results);
                            mView.setLoading(false);
                        }
                    });
        }
        public void submitCardOrder() {
            // Takes the first checked card in list order. With nothing checked it only shows a
            // toast and stays on the page. The cast below requires mView to be a BaseActivity.
            RefuelingCard buyGarageCard=null;
            for(RefuelingCard card:cardAdapter.getDatas()){
                if(card.isChecked()){
                    buyGarageCard=card;
                    break;
                }
            }
            if(buyGarageCard==null){
                ToastUtils.show("请选择您要购买的油卡");
                return;
            }
            ((BaseActivity) mView).advanceForResult(RefuelingCardOrderActivity.class,100,buyGarageCard);
        }
        public class GasCardAdapter extends BaseRecyclerAdapter<RefuelingCard> {

            public GasCardAdapter(Context context) {
                super(context, R.layout.item_gas_card);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, RefuelingCard card) {
                bindCard(helper,position,card);
            }


            protected void  bindCard(ViewHolderHelper helper, int position, RefuelingCard card){
                // Shows the discount with one decimal and the 折 suffix, so 9.5 becomes "9.5折".
                helper.setText(R.id.tv_discount,String.format("%.1f折",card.getDiscount()));
                // A card with isUpper 1 always gets the normal background and gray prices. The
                // click handler never checks such a card, so this branch ignores the checked flag.
                if(card.getIsUpper()==1){
                    helper.setBackgroundRes(R.id.tv_discount,R.drawable.refuel_icon_tab_3);
                    // The current price here uses plain double arithmetic, faceValue*discount/10
                    // formatted to two decimals. For example, 100 and 9.5 give ¥95.00. The
                    // original price is struck through.
                    helper.setBackgroundRes(R.id.rl_bg,R.drawable.gas_card_normal);
                    ((TextView)helper.getView(R.id.tv_current_price)).setText(SpanTextUtils.getBuilder("现价")
                            .setForegroundColor(mContext.getResources().getColor(R.color.colorGray79))
                            .append(String.format("¥%.2f",card.getFaceValue()*card.getDiscount()/10)).setProportion(1.2f)
                            .setForegroundColor(mContext.getResources().getColor(R.color.colorGray79))
                            .create());
                    ((TextView)helper.getView(R.id.tv_original_price)).setText(SpanTextUtils.getBuilder(String.format("原价¥%.2f",card.getFaceValue()))
                            .setStrikethrough().setForegroundColor(mContext.getResources().getColor(R.color.colorGrayb0))
                            .create());
                }else {
                    // A selectable card gets tab_1 when isPromotion is 1 and tab_2 otherwise. Its
                    // checked flag then chooses the background and the price colors.
                    helper.setBackgroundRes(R.id.tv_discount,card.getIsPromotion()==1?R.drawable.refuel_icon_tab_1:R.drawable.refuel_icon_tab_2);
                    if(card.isChecked()){
                        // A checked card gets the select background, orange current price and pink
                        // struck-through original price.
                        helper.setBackgroundRes(R.id.rl_bg,R.drawable.gas_card_select);
                        ((TextView)helper.getView(R.id.tv_current_price)).setText(SpanTextUtils.getBuilder("现价")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorOrangef4))
                                .append(String.format("¥%.2f",card.getFaceValue()*card.getDiscount()/10)).setProportion(1.2f)
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorOrangef4))
                                .create());

                        ((TextView)helper.getView(R.id.tv_original_price)).setText(SpanTextUtils.getBuilder(String.format("原价¥%.2f",card.getFaceValue()))
                                .setStrikethrough().setForegroundColor(mContext.getResources().getColor(R.color.colorPinkff))
                                .create());
                    }else{
                        // An unchecked card gets the normal background, with both prices in the
                        // same black color.
                        helper.setBackgroundRes(R.id.rl_bg,R.drawable.gas_card_normal);
                        ((TextView)helper.getView(R.id.tv_current_price)).setText(SpanTextUtils.getBuilder("现价")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorblack32))
                                .append(String.format("¥%.2f",card.getFaceValue()*card.getDiscount()/10)).setProportion(1.2f)
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorblack32))
                                .create());

                        ((TextView)helper.getView(R.id.tv_original_price)).setText(SpanTextUtils.getBuilder(String.format("原价¥%.2f",card.getFaceValue()))
                                .setStrikethrough().setForegroundColor(mContext.getResources().getColor(R.color.colorblack32))
                                .create());
                    }
                }

            }
        }
    }
}
