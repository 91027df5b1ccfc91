/*
 * Copies routing extras into a GalleryActivity. galleryPosition takes the "gallery_position" int
 * extra or keeps its current value. galleryData becomes the "gallery_data" serializable extra as a
 * string list, or null when that extra is absent.
 */
package me.jessyan.armscomponent.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

class `GalleryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GalleryActivity

        substitute.galleryPosition = substitute.intent.getIntExtra("gallery_position", substitute.galleryPosition!!)
        substitute.galleryData = substitute.intent.getSerializableExtra("gallery_data") as ArrayList<String>?
    }
}
