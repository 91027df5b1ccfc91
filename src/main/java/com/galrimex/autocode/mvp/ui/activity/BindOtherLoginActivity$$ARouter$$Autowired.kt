/*
 * Fills BindOtherLoginActivity's unionId, headImg and nickname from the string extras of its
 * launching intent when ARouter injects the activity.
 */
package com.galrimex.autocode.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `BindOtherLoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? = null;

  override fun inject(target:Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);

    // A null target, or a target of any other type, fails this cast with an exception.
    val substitute:BindOtherLoginActivity = target as BindOtherLoginActivity;
    // An absent extra leaves the field null; the key here is "unionid", all in lower case.
    substitute.unionId= substitute.getIntent().getStringExtra("unionid");
    substitute.headImg= substitute.getIntent().getStringExtra("headImg");
    substitute.nickname= substitute.getIntent().getStringExtra("nickname");
    }
}
