/*
 * Implements ModelCompareContract.Model with a null repository manager and adds no behaviour
 * beyond BaseModel.
 */
package com.galrimex.autocode.car.mvp.model

import com.galrimex.autocode.car.mvp.contract.ModelCompareContract
import com.jess.arms.mvp.BaseModel

/**
 * 车型对比
 */
class CarCompareModel
protected constructor() : BaseModel(null), ModelCompareContract.Model {


    override fun onDestroy() {
        super.onDestroy()
    }


}
