/*
 * Copies route extras from the launching Intent into a SearchAndListActivity's fields when ARouter
 * injection runs, first looking up the serialization service and keeping it in a field.
 */
package com.galrimex.autocode.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchAndListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchAndListActivity substitute = (SearchAndListActivity)target;
    // An absent "new_type" extra keeps the field's current value, while absent string extras set
    // their fields to null.
    substitute.newType = substitute.getIntent().getIntExtra("new_type", substitute.newType);
    substitute.searchText = substitute.getIntent().getStringExtra("search_text");
    substitute.categoryId = substitute.getIntent().getStringExtra("category_id");
  }
}
