/*
 * Dagger component for InviteActivity: InvitePresenterModule supplies the view and data source,
 * and AppComponent the shared services, all under activity scope.
 */
package com.galrimex.autocode.di

import com.galrimex.autocode.di.factory.InvitePresenterModule
import com.galrimex.autocode.mvp.ui.activity.InviteActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [InvitePresenterModule::class], dependencies = [AppComponent::class])
interface InviteActivityInjector {
  fun inject(activity: InviteActivity)
}
