/*
 * Dagger component that injects BindOtherLoginActivity from LoginPresenterModule, takes shared
 * bindings from AppComponent, and scopes them to ActivityScope.
 */
package com.galrimex.autocode.di

import com.galrimex.autocode.di.factory.LoginPresenterModule
import com.galrimex.autocode.mvp.ui.activity.BindOtherLoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LoginPresenterModule::class], dependencies = [AppComponent::class])
interface BindOtherLoginActivityInjector {
  fun inject(activity: BindOtherLoginActivity)
}
