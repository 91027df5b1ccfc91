/*
 * Declares one inject method taking a GalleryActivity, for an injector to implement.
 */
package me.jessyan.armscomponent.di.component

import me.jessyan.armscomponent.mvp.ui.activity.GalleryActivity

/**
 * <p>描述：相册注入器</p>
 */
interface GalleryInjector {
    fun inject(activity: GalleryActivity)
}
