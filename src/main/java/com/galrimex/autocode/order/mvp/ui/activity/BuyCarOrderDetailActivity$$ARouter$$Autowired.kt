/*
 * Copies the order_id string extra of the launching intent into BuyCarOrderDetailActivity's
 * orderId; if the extra is absent, orderId stays null.
 */
package com.galrimex.autocode.order.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `BuyCarOrderDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as BuyCarOrderDetailActivity
        substitute.orderId = substitute.intent.getStringExtra("order_id")
    }
}
