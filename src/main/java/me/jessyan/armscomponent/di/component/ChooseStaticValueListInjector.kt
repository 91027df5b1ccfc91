/*
 * Declares one inject method taking a ChooseStaticValueListActivity, for an injector to implement.
 */
package me.jessyan.armscomponent.di.component

import me.jessyan.armscomponent.mvp.ui.activity.ChooseStaticValueListActivity

/**
 * 功能描述: 注入器声明
 */

interface ChooseStaticValueListInjector {
    fun inject(activity: ChooseStaticValueListActivity)
}
