/*
 * Shows a vertical list of rule images chosen by the view's rule type. onStart takes the
 * RecyclerView from the view, attaches a linear layout and an adapter, and fills it with three
 * image file names. Type 1 gets the arefuel_img_1 set, and any other type gets the arefuel_img_2
 * set. Taps matter only for type 0, where the second image opens RefuelingCardActivity.
 */
package com.galrimex.autocode.contract.refueling;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.refueling.RefuelingCardActivity;

import java.util.ArrayList;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * 加油规则图片列表
 */

public interface RefuelingRuleContract {
    interface RuleView extends BaseView{
        int getRuleType();
        RecyclerView getRecyclerView();
    }

    class RuleImagePresenter extends BasePresenter<RuleView> {
        private RecyclerView recyclerView;
        private RuleImageAdapter ruleAdapter;

        @Override
        public void onStart() {
            recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ruleAdapter=new RuleImageAdapter(mContext);
            recyclerView.setAdapter(ruleAdapter);

            ruleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position 1 is the second row. Type 0 is not 1, so it shows the second set,
                    // and the active tap lands on arefuel_img_2_2.png.
                    if(mView.getRuleType()==0&&position==1){
                        mView.advance(RefuelingCardActivity.class);
                    }
                }
            });
            ArrayList<String> datas=new ArrayList<>();
            // Any rule type other than 1, including 0 and unexpected values, falls through to the
            // second set.
            if(mView.getRuleType()==1){
                datas.add("arefuel_img_1_1.png");
                datas.add("arefuel_img_1_2.png");
                datas.add("arefuel_img_1_3.png");
            }else{
                datas.add("arefuel_img_2_1.png");
                datas.add("arefuel_img_2_2.png");
                datas.add("arefuel_img_2_3.png");
            }
            ruleAdapter.setDatas(datas);
        }

        class RuleImageAdapter extends BaseRecyclerAdapter<String>{


            public RuleImageAdapter(Context context) {
                // The layout's ImageView with id img is the only view this adapter fills.
                super(context, R.layout.item_football_active_rule_img);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String model) {
                loadRuleImage(helper,position,model);
            }

            /**
             * The stored name is passed to ImageLoader2.loadImage unchanged, with no path or
             * scheme added here.
             */
            protected void loadRuleImage(ViewHolderHelper helper,int position,String assetsFileUri) {
                ImageView ivRule = helper.getView(R.id.img);
                ImageLoader2.loadImage(mContext, assetsFileUri, ivRule);
            }
        }
    }
}
