/*
 * Activity-scoped bindings used by InviteActivityInjector: the InviteView passed to the
 * constructor, and the Dagger-built InviteModel returned unchanged as
 * InviteContract.InviteDataSource.
 */
package com.galrimex.autocode.di.factory

import com.galrimex.autocode.mvp.contract.InviteContract
import com.galrimex.autocode.mvp.model.InviteModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class InvitePresenterModule(private val view: InviteContract.InviteView) {
  @ActivityScope
  @Provides
  fun getView(): InviteContract.InviteView {
    return view
  }

  @ActivityScope
  @Provides
  fun toModelApi(model: InviteModel): InviteContract.InviteDataSource {
    return model
  }
}
