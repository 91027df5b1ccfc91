/*
 * Sets LoginActivity's isReLogin from the IS_RELOGIN boolean extra of its launching intent when
 * ARouter injects the activity.
 */
package com.galrimex.autocode.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? = null;

  override fun inject(target:Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);

    val substitute:LoginActivity = target as LoginActivity;
    // The field's current value serves as the default, so without the extra isReLogin keeps
    // whatever the activity already held.
    substitute.isReLogin= substitute.getIntent().getBooleanExtra("IS_RELOGIN", substitute.isReLogin);
    }
}
