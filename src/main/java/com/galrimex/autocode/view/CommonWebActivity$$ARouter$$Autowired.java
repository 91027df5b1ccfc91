/*
 * Copies the "web_title" and "web_protocol" intent extras into CommonWebActivity's webTitle and
 * webUrl whenever inject is called with that activity.
 */
package com.galrimex.autocode.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a CommonWebActivity throws ClassCastException, and a missing extra
    // leaves its field null.
    CommonWebActivity substitute = (CommonWebActivity)target;
    substitute.webTitle = substitute.getIntent().getStringExtra("web_title");
    substitute.webUrl = substitute.getIntent().getStringExtra("web_protocol");
  }
}
