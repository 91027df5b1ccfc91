/*
 * Copies the "target_id" intent extra into a CommentDetailActivity's targetId field, after
 * fetching the SerializationService from ARouter.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

open class `CommentDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null;

    override fun inject(target: Any?) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java)
        // The target is cast and then dereferenced with !!, so a null target or one of another
        // type throws.
        val substitute = target as CommentDetailActivity?
        val targetId = substitute!!.intent.getStringExtra("target_id")
        substitute!!.targetId = targetId
    }

}
