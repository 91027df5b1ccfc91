/*
 * Declares the choose-by-condition model and view: the model loads the condition titles and a
 * result String for a ConditionFilterReq.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionTitleEntity
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ConditionContract {
    interface Model : IModel {
        fun loadConditionTitles(): Observable<List<ChooseByConditionTitleEntity>>
        /**
         * Emits a String, the same type that showConditionTitle takes.
         */
        fun loadConditionResult(req: ConditionFilterReq): Observable<String>
    }

    interface View2 : IView {
        fun showConditionTitles(titles: List<ChooseByConditionTitleEntity>)
        fun showConditionTitle(title: String)
    }
}
