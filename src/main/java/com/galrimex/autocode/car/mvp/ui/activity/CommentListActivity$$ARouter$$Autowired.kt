/*
 * Copies the "car_goods_id" string extra from a CommentListActivity's launching intent into its
 * goodsId field when ARouter injects it.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此类，注入 @Autowired 字段
class `CommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null argument fails at the !! below, and an argument of any other type fails this
        // cast.
        val substitute = `object` as CommentListActivity?
        substitute!!.goodsId = substitute.intent.getStringExtra("car_goods_id")
    }
}
