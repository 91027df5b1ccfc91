/*
 * Casts the injected object to DealerDetailActivity and sets dealerId from its intent's
 * "dealer_id" string extra, or null if the extra is absent.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `DealerDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as DealerDetailActivity
        substitute.dealerId = substitute.intent.getStringExtra("dealer_id")
    }
}
