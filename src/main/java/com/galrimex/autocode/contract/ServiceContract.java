/*
 * Drives one vertical list whose row layout and data depend on a numeric service code from the
 * view. onStart picks one of the nested adapters for that code, attaches it and calls
 * populateItems. Code 24 fetches news articles from the server; every other code fills the adapter
 * with the strings "0", "1", and so on, with a count that depends on the code. Most of these
 * string adapters bind nothing per row, so their rows show the layout as it is; the evaluation,
 * coupon-exchange, wash and news adapters set text, tags, images or child-click targets.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.InformationApp;
import com.galrimex.autocode.contract.base.DividerContract;
import com.galrimex.autocode.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * 服务列表界面
 */
public interface ServiceContract {
    interface ServiceView extends DividerContract.DividerView{
        int getServiceType();
    }
    class ServicePresenter extends DividerContract.DividerPresenter<ServiceView>{
        /**
         * Read from the view at the start of onStart. Both the adapter choice and populateItems
         * switch on it, and the two switches must agree on what each code means.
         */
        private int serviceType;
        /**
         * A raw type, so this one field can hold any of the adapters; populateItems feeds the
         * string adapters a List<String>.
         */
        private BaseRecyclerAdapter adapter;
        private List<String> serviceNames;
        /**
         * Set only for code 24, to the same object as adapter, so loadNews can call the news
         * adapter with its own item type.
         */
        private NewsAdapter newsAdapter;
        @Override
        public void onStart() {
            serviceType=mView.getServiceType();
            // The list is taken straight from the view, because the base onStart is not run for
            // most codes.
            recyclerView=mView.getRecyclerView();
            switch (serviceType){
                case 0:
                    // Code 0 is the only code that also runs the base presenter's onStart.
                    super.onStart();
                    adapter=new EvaluationAdapter(mActivity);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    break;
                case 1:
                    adapter=new CouponExchangeAdapter(mActivity);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    // Coupon rows reach this listener because CouponExchangeAdapter marks
                    // R.id.coupon_check as a child-click target on every row.
                    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(View view, int position) {
                            switch (view.getId()){
                                case R.id.coupon_check:

                                    break;
                            }
                        }
                    });
                    break;
                case 2:
                    adapter=new CarStickerAdapter(mActivity);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    break;
                case 3:
                    adapter=new BuyServiceAdapter(mActivity);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    break;
                // 12 to 14 are the booking tabs of MyReservationActivity (TabContract).
                case 12:
                case 13:
                case 14:
                case 4:
                    adapter=new FixServiceAdapter(mActivity);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    break;
                case 5:
                    adapter=new PromotionAdapter(mActivity);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    break;
                case 6:
                    adapter=new CarStickerServiceAdapter(mActivity);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    // The code itself is passed in, so the wash adapter picks each row's service
                    // name by the code.
                    adapter=new WashServiceAdapter(mActivity,serviceType);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            switch (serviceType){
                                case 7:
                                case 8:
                                case 9:

                                    break;
                                case 10:
                                case 11:
                                    break;
                            }
                        }
                    });
                    break;
                case 21:
                    adapter=new ImageAdapter(mActivity);
                    break;
                case 22:
                case 23:
                    adapter=new ProductParamAdapter(mActivity);
                    break;
                case 24:
                    // One NewsAdapter instance is stored in both fields: adapter for the list,
                    // newsAdapter for the typed calls in loadNews.
                    adapter=newsAdapter=new NewsAdapter();
                    break;
                // For unlisted codes, adapter stays whatever it was before, null on first start,
                // and that value is set on the list.
                default: break;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(adapter);
            // Runs after setAdapter, so the data goes into the adapter that is already on the
            // list.
            populateItems();
        }

        private void populateItems() {
            // A fresh list on each call, handed straight to the adapter.
            serviceNames=new ArrayList<>();
            // Row counts by code: 0 gives 6, 1 gives 1, 2 gives 3, 24 loads from the server, and
            // every other code falls through to 10.
            switch (serviceType){
                case 24:
                    loadNews();
                    return;
                case 0:
                    for(int i=0;i<6;i++){
                        serviceNames.add(i+"");
                    }
                    // EvaluationAdapter ignores the strings themselves; only their count and
                    // positions matter.
                    adapter.setDatas(serviceNames);
                    return;
                case 1:
                    for(int i=0;i<1;i++){
                        serviceNames.add(i+"");
                    }
                    adapter.setDatas(serviceNames);
                    return;
                case 2:
                    for(int i=0;i<3;i++){
                        serviceNames.add(i+"");
                    }
                    adapter.setDatas(serviceNames);
                    return;
            default: break;
            }
            // Code 7, for example, gets the ten strings "0" to "9", which gives ten identical wash
            // rows.
            for(int i=0;i<10;i++){
                serviceNames.add(i+"");
            }
            adapter.setDatas(serviceNames);
        }

        private void loadNews(){
            // Called before the request; the callback later calls onSucc or onFail.
            onAtte();
            HttpApi.getInformationList(new BaseCallback<List<InformationApp>>() {
                @Override
                public void onSuccess(List<InformationApp> o) {
                    showNews(o);
                }

                public void showNews(List<InformationApp> informationApps) {
                    //通知刷新完成
                    onSucc();
                    if (mView == null) {
                        return;
                    }
                    //将数据填充到列表
                    if(informationApps==null||informationApps.size()==0){
                        // A null or empty reply keeps the rows already shown, whereas a non-empty
                        // reply replaces them.
                        return;
                    }
                    // The rows are cleared only once new items exist, and then they are replaced
                    // all at once.
                    newsAdapter.clearDatas();
                    newsAdapter.setDatas(informationApps);
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    onFail(message);
                }
            });
        }

        /**
         * Every row gets the same fixed title and differs only in whether its tag is shown.
         */
        class EvaluationAdapter extends BaseRecyclerAdapter<String>{

            public EvaluationAdapter(Context context) {
                super(context, R.layout.item_evaluation);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {
                helper.setText(R.id.evaluation_title,"关于宝马三系故障的统计报告");
                // Positions 0 and 1 show the tag and all later rows hide it. Both branches are
                // needed because row views are reused.
                if(position<2){helper.setVisibility(R.id.tag,View.VISIBLE);}
                else {helper.setVisibility(R.id.tag,View.GONE);}
            }
        }

        class CouponExchangeAdapter extends BaseRecyclerAdapter<String>{
            public CouponExchangeAdapter(Context context) {
                super(context, R.layout.item_coupon_exchange);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {
                // Marks the check button as a child-click target, which sends its taps to the
                // presenter's OnItemChildClickListener.
                helper.setItemChildClickListener(R.id.coupon_check);
            }
        }
        class CarStickerAdapter extends BaseRecyclerAdapter<String>{

            public CarStickerAdapter(Activity context) {
                super(context, R.layout.item_car_sticker);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {

            }
        }
        class BuyServiceAdapter extends BaseRecyclerAdapter<String>{

            public BuyServiceAdapter(Activity context) {
                super(context, R.layout.item_service_buy);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {

            }
        }
        class FixServiceAdapter extends BaseRecyclerAdapter<String>{

            public FixServiceAdapter(Activity context) {
                super(context, R.layout.item_service_fix);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {

            }
        }
        class PromotionAdapter extends BaseRecyclerAdapter<String>{

            public PromotionAdapter(Activity context) {
                super(context, R.layout.item_service_promotion);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {

            }
        }
        class CarStickerServiceAdapter extends BaseRecyclerAdapter<String>{

            public CarStickerServiceAdapter(Activity context) {
                super(context, R.layout.item_service_carsticker);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {

            }
        }
        class WashServiceAdapter extends BaseRecyclerAdapter<String>{

            /**
             * The service code, 7 to 11. Any other value sets no name, leaving whatever text the
             * layout or a reused row already holds.
             */
            private int washType;
            public WashServiceAdapter(Activity context,int washType) {
                super(context, R.layout.item_service_wash);
                this.washType=washType;
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {
                switch (washType){
                    case 7:
                        helper.setText(R.id.service_name,"普洗(轿车)");
                        break;
                    case 8:
                        helper.setText(R.id.service_name,"壳牌蓝喜力保养套餐");
                        break;
                    case 9:
                        helper.setText(R.id.service_name,"全车打蜡");
                        break;
                    case 10:
                        helper.setText(R.id.service_name,"C1班");
                        break;
                    case 11:
                        helper.setText(R.id.service_name,"C1驾照30天速成班");
                        break;
                }
                // Marks the reservation button on every row as a child-click target.
                helper.setItemChildClickListener(R.id.service_reservation);
            }
        }
        class ImageAdapter extends BaseRecyclerAdapter<String>{

            public ImageAdapter(Activity context) {
                super(context, R.layout.item_image);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {

            }
        }
        class ProductParamAdapter extends BaseRecyclerAdapter<String>{

            public ProductParamAdapter(Activity context) {
                super(context, R.layout.item_product_param);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, String s) {

            }
        }
        class NewsAdapter extends BaseRecyclerAdapter<InformationApp>{

            /**
             * Uses the presenter's mActivity, so it must be created after the presenter has its
             * activity.
             */
            protected NewsAdapter() {
                super(mActivity, R.layout.item_news);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, InformationApp item) {
                helper.setText(R.id.news_title,item.informationTitle);
                // The counts are turned into strings first, so they are shown as digits.
                helper.setText(R.id.news_comment,String.valueOf(item.informationCommentNum));
                helper.setText(R.id.news_like,String.valueOf(item.informationThumbNum));
                ImageView imageView = (ImageView) helper.getView(R.id.news_image);
                // Loads informationFile into the image view with rounded corners, passing
                // default_img1 along to the loader.
                ImageLoader2.loadRoundedImage(ServicePresenter.this.mActivity,item.informationFile,imageView,R.drawable.default_img1);
                // The first three rows show the news tag. Setting GONE for the rest is needed
                // because row views are reused.
                if(position<3){
                    helper.setVisibility(R.id.news_tag,View.VISIBLE);
                }
                else{
                    helper.setVisibility(R.id.news_tag,View.GONE);
                }
            }
        }
    }
}
