/*
 * Copies the "merchant_type" and "is_special" int extras from the launching Intent into a
 * MerchantListActivity. When an extra is absent, getIntExtra falls back to the field's current
 * value, so defaults such as isSpecial = 0 survive.
 */
package com.galrimex.autocode.view.merchant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantListActivity substitute = (MerchantListActivity)target;
    substitute.merchantType = substitute.getIntent().getIntExtra("merchant_type", substitute.merchantType);
    substitute.isSpecial = substitute.getIntent().getIntExtra("is_special", substitute.isSpecial);
  }
}
