/*
 * Dagger component for LoginActivity; it takes OtherLoginPresenterModule, whose view type is
 * LoginContract.LoginView, plus AppComponent's services, under activity scope.
 */
package com.galrimex.autocode.di

import com.galrimex.autocode.di.factory.OtherLoginPresenterModule
import com.galrimex.autocode.mvp.ui.activity.LoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [OtherLoginPresenterModule::class], dependencies = [AppComponent::class])
interface LoginActivityInjector {
  fun inject(activity: LoginActivity)
}
