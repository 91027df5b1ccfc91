/*
 * Sets CarModelImagesActivity.images from the launching intent's "gallery_data" string-list extra.
 * The argument to inject has to be that activity for the cast to succeed, and a missing extra
 * leaves images null.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Route parameter injector; ARouter finds it by this class name
class `CarModelImagesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as CarModelImagesActivity
        target.images = target.intent.getStringArrayListExtra("gallery_data")
    }
}
