/*
 * Declares a model that loads a page of CommentDto items by series id and page number, and a view
 * that shows that list or clears it.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CommentListContract {
    interface Model : IModel {
        fun loadCommentList(seriesId: String, page: Int): Observable<List<CommentDto>>
    }

    interface View2 : IView {
        fun showCommentList(comments: List<CommentDto>)

        fun clearCommentList()
    }

}
