/*
 * Declares the fragment-scoped Dagger component that injects DealerGoodsFragment, built from
 * DealerGoodsModule plus what AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.DealerGoodsModule
import com.galrimex.autocode.car.mvp.ui.fragment.DealerGoodsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [DealerGoodsModule::class], dependencies = [AppComponent::class])
interface DealerFragmentInjector {
  fun inject(fragment: DealerGoodsFragment)
}
