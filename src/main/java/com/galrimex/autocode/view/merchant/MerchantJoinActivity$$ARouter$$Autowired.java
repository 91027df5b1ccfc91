/*
 * Sets MerchantJoinActivity.applyType from the "apply_type" intent extra. When the extra is
 * absent, the field keeps its current value, which is 0 by default.
 */
package com.galrimex.autocode.view.merchant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantJoinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantJoinActivity substitute = (MerchantJoinActivity)target;
    substitute.applyType = substitute.getIntent().getIntExtra("apply_type", substitute.applyType);
  }
}
