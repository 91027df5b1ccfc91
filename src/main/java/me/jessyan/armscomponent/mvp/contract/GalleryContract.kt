/*
 * Groups view and model interfaces that add no members to IView and IModel.
 */
package me.jessyan.armscomponent.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface GalleryContract {
    interface View2 : IView

    interface Model : IModel
}
