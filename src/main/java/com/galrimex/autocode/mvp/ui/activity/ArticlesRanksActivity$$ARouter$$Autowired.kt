/*
 * Copies the route extra into ArticlesRanksActivity.rankType when ARouter injects the activity.
 */
package com.galrimex.autocode.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ArticlesRanksActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? = null;

  override fun inject(target:Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);

    val substitute:ArticlesRanksActivity = target as ArticlesRanksActivity;
    // If the articles_rank_type extra is absent, the activity's current rankType, which defaults
    // to 2, is kept.
    substitute.rankType= substitute.getIntent().getIntExtra("articles_rank_type", substitute.rankType);
    }
}
