/*
 * Shows the result page after a car order is paid: it loads one order by its id and fills in the
 * dealer name and the paid amount. The id comes in as an ARouter autowired field. The presenter is
 * wired in by a Dagger component and reports back through showOrder and the loading callbacks.
 * Once the order arrives, two buttons are bound: one opens map navigation to the dealer's
 * coordinates and one routes to the order detail screen.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.BuyCarPaySuccessComponent
import com.galrimex.autocode.car.module.BuyCarPaySuccessModule
import com.galrimex.autocode.car.mvp.contract.OrderContract
import com.galrimex.autocode.car.mvp.model.entity.OrderEntity
import com.galrimex.autocode.car.mvp.presenter.BuyCarPaySuccessPresenter
import com.coorchice.library.SuperTextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.navigateToLocation
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

/**
 * Other screens reach this activity through this route path and pass "order_id".
 */
@Route(path = "/car/buyCarSuccess", name = "买车下单成功")
class BuyCarPaySuccessActivity : BaseActivity<BuyCarPaySuccessPresenter>(), OrderContract.View2 {


    /**
     * The matching injector sets this from the "order_id" intent extra, and it stays null when
     * that extra is absent.
     */
    @Autowired(desc = "订单号", name = "order_id")
    @JvmField
    var orderId: String? = null

    /**
     * The dialog is created on first show or dismiss, so it is only built if loading is actually
     * reported.
     */
    private val loadingDialog: Dialog? by lazy { LoadingDialog(this) }

    /**
     * The module receives this activity as the view, which is how the presenter's results get back
     * to showOrder.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        BuyCarPaySuccessComponent
                .builder()
                .appComponent(appComponent)
                .buyCarPaySuccessModule(BuyCarPaySuccessModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_buy_car_pay_success

    override fun initData(savedInstanceState: Bundle?) {
        title = "支付结果"
        // Because of the safe call, nothing loads if the presenter was not injected, and a null
        // orderId is handed on unchanged.
        mPresenter?.loadOrder(orderId)
    }

    @SuppressLint("SetTextI18n")
    override fun showOrder(orderEntity: OrderEntity) {
        findViewById<TextView>(R.id.mTvDealerName).text = orderEntity.dealerName
        // The formatted amount gets a currency suffix, so the view shows something like a
        // formatted 1000 followed by the yuan sign.
        findViewById<TextView>(R.id.mTvPrice).text = NumberFormatUtils.formatAmount(orderEntity.payAmount)+"元"
        (findViewById<SuperTextView>(R.id.mBtGps)).setClickAction(){
            // The coordinates and name are taken from this order instance, so each call to
            // showOrder rebinds the button with fresh data.
            navigateToLocation(this,orderEntity.gpsLatitude,orderEntity.gpsLongitude,orderEntity.dealerName)
        }
        (findViewById<SuperTextView>(R.id.mBtOrder)).setClickAction(){
            // The detail route gets the id this screen was opened with, not a field of the loaded
            // order.
            ARouter.getInstance().build("/order/buyCarDetail").withString("order_id", orderId).navigation(this)

        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
