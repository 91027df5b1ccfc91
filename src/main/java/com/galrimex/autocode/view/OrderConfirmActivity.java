/*
 * Confirms the purchase of one ware. It reads the ware and quantity from the launching intent or
 * from saved state, shows the total, and posts a new order to the server when the operate button
 * is tapped. onSaveInstanceState saves both values under the same keys p0 and p1 that the intent
 * uses, so either source restores them the same way. A PayResult subscription, made in initView
 * and cleared in onDestroy, gives a second route to the pay result screen.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Ware;
import com.galrimex.autocode.bean.WareOrder;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;

import java.util.Date;

import rx.functions.Action1;
import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.utils.Log;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.utils.ToastUtil;

public class OrderConfirmActivity extends ActionbarActivity {

    @BindView(R.id.add_address)
    TextView addAddress;
    @BindView(R.id.add_address_layout)
    LinearLayout addAddressLayout;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    @BindView(R.id.get_invoice_layout)
    LinearLayout getInvoiceLayout;
    @BindView(R.id.cart_price)
    TextView cartPrice;
    @BindView(R.id.cart_remark)
    TextView cartRemark;
    @BindView(R.id.cart_price_layout)
    LinearLayout cartPriceLayout;
    @BindView(R.id.operate_button)
    TextView operateButton;
    @BindView(R.id.price_total)
    TextView priceTotal;

    /**
     * Created in initView, so onDestroy relies on initView having run.
     */
    private RxBusManage eventBus;

    /**
     * Read from extras or state under p0 and p1, used for the displayed total and passed to
     * submitOrder.
     */
    private Ware ware;
    private int quantity;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("订单确认");
        // A null bundle means a fresh start, so the values come from the intent. The intent is
        // expected to carry a Ware under p0; a missing quantity defaults to 0, which shows a total
        // of 0.00.
        if (savedInstanceState == null) {
            ware = (Ware) getIntent().getSerializableExtra("p0");
            quantity = getIntent().getIntExtra("p1", 0);
        } else {
            ware = (Ware) savedInstanceState.getSerializable("p0");
            quantity = savedInstanceState.getInt("p1");
        }
        // The total is price times quantity with two decimals, using the default locale. For
        // example, price 12.5 and quantity 3 give ￥37.50 here and 合计：37.50 on the next line.
        priceTotal.setText("￥" + String.format("%.2f", ware.price * quantity));
        cartPrice.setText("合计：" + String.format("%.2f", ware.price * quantity));

        // 订阅支付结果事件
        eventBus = new RxBusManage();
        // Any PayResult event opens the pay result screen and closes this one; the payload o is
        // not read.
        eventBus.on("PayResult", new Action1<Object>() {
            @Override
            public void call(Object o) {
                Log.d("执行到此");
                openActivity(OrderPayResultActivity.class);
                closeActivity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the eventBus.on call in initView; the bus manager is cleared once the
        // activity is destroyed.
        eventBus.clear();
    }

    /**
     * Builds a WareOrder from the ware's id, the quantity and the user id stored under CUserId,
     * with status 1 and the current time as Date.toString text. It posts the order while a
     * progress indicator is shown, and both callbacks hide the indicator.
     */
    public void submitOrder(Ware ware, int quantity) {
        WareOrder order = new WareOrder();
        order.wareId = ware.wareId;
        order.count = quantity;
        order.userId = SpUtils.getInt("CUserId");
        order.status = 1;
        order.createTime = new Date().toString();

        showProgress();
        HttpApi.addWareOrder(order, new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // On success the user sees a toast, this screen closes, and the pay result screen
                // opens.
                hideProgress();
                ToastUtil.show(activity, "购买成功");
                closeActivity();
                openActivity(OrderPayResultActivity.class);
            }

            @Override
            public void onFailure(String error) {
                // super.onFailure runs first so the base callback's own failure handling still
                // happens; the error text is then shown as a toast.
                super.onFailure(error);
                hideProgress();
                ToastUtil.show(activity, error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the same keys as the intent extras, so initView reads either source the same
        // way.
        outState.putSerializable("p0", ware);
        outState.putInt("p1", quantity);
    }

    @OnClick({R.id.get_invoice_layout, R.id.operate_button})
    public void onViewClicked(View view) {
        // The operate button submits using the ware and quantity held by the activity, not values
        // read back from the views.
        switch (view.getId()) {
            case R.id.operate_button:
                submitOrder(ware, quantity);
                break;
        }
    }
}
