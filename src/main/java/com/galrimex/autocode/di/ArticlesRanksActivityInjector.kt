/*
 * Dagger component that injects ArticlesRanksActivity from ArticlesRanksPresenterModule, takes
 * shared bindings from AppComponent, and scopes them to ActivityScope.
 */
package com.galrimex.autocode.di

import com.galrimex.autocode.di.factory.ArticlesRanksPresenterModule
import com.galrimex.autocode.mvp.ui.activity.ArticlesRanksActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ArticlesRanksPresenterModule::class], dependencies = [AppComponent::class])
interface ArticlesRanksActivityInjector {
  fun inject(activity: ArticlesRanksActivity)
}
