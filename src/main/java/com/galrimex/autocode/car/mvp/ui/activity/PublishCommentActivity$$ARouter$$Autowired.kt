/*
 * Copies the "target_id" string extra of PublishCommentActivity's intent into targetId; without
 * the extra, targetId becomes null.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `PublishCommentActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as PublishCommentActivity
        substitute.targetId = substitute.intent.getStringExtra("target_id")
    }
}
