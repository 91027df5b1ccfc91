package com.galrimex.autocode.order.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Marker contract: neither view nor model declares its own methods.
 */
interface LookCarOrderContract {
    //This is the structure of View
    interface View2 : IView

    //This is the structure of Model
    interface Model : IModel {

    }
}
