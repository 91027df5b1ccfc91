/*
 * Declares a model with no methods and a view that shows model comparisons from a list of
 * ModelNameText and a list of ModelCompareData.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData
import com.galrimex.autocode.car.mvp.model.entity.ModelNameText
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ModelCompareContract {
    interface Model : IModel

    interface View2 : IView {
        fun showModelCompare(names: List<ModelNameText>, data: List<ModelCompareData>)
    }
}
