/*
 * Copies routing extras into a ChooseStaticValueListActivity. staticValueCode takes the
 * "static_value_code" int extra, or keeps its current value (0 unless changed) when the extra is
 * missing. The target is cast to that activity without a check.
 */
package me.jessyan.armscomponent.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseStaticValueListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChooseStaticValueListActivity

        substitute.staticValueCode = substitute.intent.getIntExtra("static_value_code", substitute.staticValueCode!!)
    }
}
