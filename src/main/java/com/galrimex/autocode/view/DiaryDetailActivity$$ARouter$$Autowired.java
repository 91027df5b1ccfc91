/*
 * Fills the detail screen's routing fields from the launching intent once ARouter injects into a
 * DiaryDetailActivity. The target is cast directly, so any other object fails with a
 * ClassCastException.
 */
package com.galrimex.autocode.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiaryDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DiaryDetailActivity substitute = (DiaryDetailActivity)target;
        // When the extra is absent, getIntExtra falls back to the field's current value, so the
        // field keeps whatever it held before.
        substitute.favoriteType = substitute.getIntent().getIntExtra("ARTICLES_FAVORITETYPE", substitute.favoriteType);
        substitute.targetId = substitute.getIntent().getIntExtra("ARTICLES_TARGETID", substitute.targetId);
        // Unlike the int fields, there is no fallback here: a missing extra leaves title null.
        substitute.title = substitute.getIntent().getStringExtra("ARTICLES_TITLE");
    }
}
