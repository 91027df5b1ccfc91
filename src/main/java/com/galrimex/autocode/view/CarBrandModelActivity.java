/*
 * Lists the car models of one brand, given as an AudiInfo, loaded through HttpApi by the brand's
 * audiId. A tapped model is either posted on RxBus under "ModelChoose" before the screen closes
 * (pick mode 3) or leads on to StoreListActivity. initView reads the mode and brand from intent
 * extras "p0" and "p1", or from saved state, which onSaveInstanceState writes under the same keys.
 * It then builds the adapter and the optional buy-car footer, and starts the load.
 */
package com.galrimex.autocode.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.store.StoreListActivity;
import com.galrimex.autocode.widget.BuyCarDialog;

import java.util.List;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public class CarBrandModelActivity extends ActionbarActivity {

    /**
     * Must be non-null by the time initView sets the header, since its fields are read straight
     * away.
     */
    private AudiInfo audiInfo;
    /**
     * Defaults to 1 when the intent has no "p0" extra; any value of 1 or less also adds the
     * buy-car footer.
     */
    private int pickMode;//启动模式，3 为选择车型并回传

    @BindView(R.id.carBrand_iv)
    ImageView carBrandIv;

    @BindView(R.id.carBrand_tv)
    TextView carBrandTv;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    private ModelAdapter adapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText("选择车型");

        // After recreation the saved bundle wins over the intent, so the mode and brand survive
        // process or configuration changes.
        if (savedInstanceState == null) {
            pickMode = getIntent().getIntExtra("p0", 1);
            audiInfo = (AudiInfo) getIntent().getSerializableExtra("p1");
        } else {
            pickMode = savedInstanceState.getInt("p0");
            audiInfo = (AudiInfo) savedInstanceState.getSerializable("p1");
        }

        carBrandTv.setText(audiInfo.audiName);
        ImageLoader2.loadRoundedImage(mActivity, audiInfo.audiLogoFile, carBrandIv, R.drawable.default_headportrait);

        adapter = new ModelAdapter(mActivity);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or beyond the data count, such as a footer row, are ignored; with 5
                // models, a tap at position 5 does nothing.
                if (position < adapter.getDataCount()) {
                    if (pickMode == 3) {
                        ModelInfo modelInfo = adapter.getItem(position);
                        // The brand's producerId is copied onto the model, which is the adapter's
                        // own item, so the receiver gets both.
                        modelInfo.producerId = audiInfo.producerId;
                        RxBus.getInstance().post("ModelChoose", modelInfo);
                        exit();
                    } else {
                        // Every mode other than 3 opens the store list, passing 1 and the brand's
                        // producerId.
                        advance(StoreListActivity.class, 1, audiInfo.producerId);
                    }
                }
            }
        });
        commonRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        commonRecycler.setAdapter(adapter);

        if (pickMode <= 1) {
            //买车预约 FootView
            View footViewBuyCar = View.inflate(mContext, R.layout.layout_foot_buy_car, null);
            footViewBuyCar.findViewById(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuyCarDialog dialog = new BuyCarDialog(mContext);
                    // The dialog can only be closed from inside, not by a touch outside it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
            adapter.setFooterView(footViewBuyCar);

        }

        loadModels();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", pickMode);
        outState.putSerializable("p1", audiInfo);
    }

    /**
     * The progress indicator is hidden on both the success and the failure path.
     */
    private void loadModels() {
        showProgress();
        HttpApi.getModelListByAudi(audiInfo.audiId, new BaseCallback<List<ModelInfo>>() {
            @Override
            public void onSuccess(List<ModelInfo> modelInfos) {
                showModels(modelInfos);
            }

            private void showModels(List<ModelInfo> modelInfos) {
                hideProgress();
                // hideProgress still runs first, but the list is only updated while the activity
                // reference is set.
                if (mActivity == null) return;
                // A null or empty result leaves the adapter unchanged, so no rows appear and any
                // earlier data stays.
                if (modelInfos != null && modelInfos.size() != 0) {
                    adapter.setDatas(modelInfos);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideProgress();
                ToastUtils.show(message);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_brand_model;
    }


    /**
     * Binds each model's name and two prices into item_brand_model rows.
     */
    class ModelAdapter extends BaseRecyclerAdapter<ModelInfo> {

        private Activity activity;

        public ModelAdapter(Activity activity) {
            super(activity, R.layout.item_brand_model);
            this.activity = activity;
        }

        @Override
        protected void setItemData(ViewHolderHelper holder, int position, ModelInfo item) {

            holder.setText(R.id.model_name, item.modelName);

            // Prices print with two decimals plus the 万 suffix, e.g. 35.5 becomes "35.50万".
            holder.setText(R.id.guide_price, String.format("%.2f万", item.guidePrice));
            holder.setText(R.id.merchant_price, String.format("%.2f万", item.merchantPrice));

            // A merchant price of exactly 0 hides the whole merchant price row.
            holder.setVisibility(R.id.ll_merchant, item.merchantPrice == 0 ? View.GONE : View.VISIBLE);

        }

        @Override
        protected void setFullSpan(RecyclerView.ViewHolder holder) {
            super.setFullSpan(holder);
            // 819 为页脚的 item 类型
            if (holder.getItemViewType() == 819) {
                // The footer's existing layout params are edited in place, so the footer is
                // stretched to the full row width and sized to its content.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
