package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.DealerGoodsPresenter2
import com.galrimex.autocode.car.mvp.ui.fragment.DealerGoodsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [DealerGoodsPresenter2::class], dependencies = [AppComponent::class])
interface DealerFragmentInjector {
  fun inject(fragment: DealerGoodsFragment)
}
