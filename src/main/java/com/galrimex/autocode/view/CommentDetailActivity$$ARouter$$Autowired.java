/*
 * Copies the four ARouter extras of a launch intent into the matching CommentDetailActivity fields
 * when inject is called with that activity.
 */
package com.galrimex.autocode.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentDetailActivity substitute = (CommentDetailActivity)target;
    // Int extras fall back to the field's current value when absent; the two string fields become
    // null if their extras are missing.
    substitute.favoriteType = substitute.getIntent().getIntExtra("ARTICLES_FAVORITETYPE", substitute.favoriteType);
    substitute.targetId = substitute.getIntent().getIntExtra("ARTICLES_TARGETID", substitute.targetId);
    substitute.title = substitute.getIntent().getStringExtra("ARTICLES_TITLE");
    substitute.categoryName = substitute.getIntent().getStringExtra("CATEGORY_NAME");
  }
}
