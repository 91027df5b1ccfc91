/*
 * Activity-scoped bindings that pair a SimpleContract.SimpleView, given at construction, with
 * LoginModel exposed as LoginContract.LoginDataSource; the view and the data source come from
 * different contracts.
 */
package com.galrimex.autocode.di.factory

import com.galrimex.autocode.mvp.contract.LoginContract
import com.galrimex.autocode.mvp.contract.SimpleContract
import com.galrimex.autocode.mvp.model.LoginModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LoginPresenterModule(private val view: SimpleContract.SimpleView) {
  @ActivityScope
  @Provides
  fun getView(): SimpleContract.SimpleView {
    return view
  }

  @ActivityScope
  @Provides
  fun toModelApi(model: LoginModel): LoginContract.LoginDataSource {
    return model
  }
}
