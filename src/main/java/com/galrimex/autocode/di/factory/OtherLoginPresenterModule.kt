/*
 * Activity-scoped bindings for LoginActivityInjector: the LoginContract.LoginView given at
 * construction, and the Dagger-built LoginModel returned as LoginContract.LoginDataSource.
 */
package com.galrimex.autocode.di.factory

import com.galrimex.autocode.mvp.contract.LoginContract
import com.galrimex.autocode.mvp.model.LoginModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class OtherLoginPresenterModule(private val view: LoginContract.LoginView) {
  @ActivityScope
  @Provides
  fun getView(): LoginContract.LoginView {
    return view
  }

  @ActivityScope
  @Provides
  fun toModelApi(model: LoginModel): LoginContract.LoginDataSource {
    return model
  }
}
