/*
 * Declares a model that submits a CommentParam with a Boolean result and loads a comment status
 * String by series id, and a view whose one callback reports that the submission is done.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CommentParam
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CommentSubmitContract {
    interface Model : IModel {
        fun submitCommentParam(param: CommentParam): Observable<Boolean>

        fun loadCommentStatus(seriesId: String): Observable<String>
    }

    interface View2 : IView {
        fun showSubmitDone()
    }
}
