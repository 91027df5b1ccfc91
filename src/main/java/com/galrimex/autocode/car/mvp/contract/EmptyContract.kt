/*
 * Declares model and view interfaces with no members beyond IModel and IView.
 */
package com.galrimex.autocode.car.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface EmptyContract {
    interface Model : IModel

    interface View2 : IView
}
