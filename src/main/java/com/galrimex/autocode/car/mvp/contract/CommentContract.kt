/*
 * Declares the comment model and view: the model loads one comment or a page of comments and
 * submits a new one with a Boolean result. The view shows a single comment or a list, shows an
 * empty state, or clears the list.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CommentContract {
    interface Model : IModel {
        fun loadComment(seriesId: String): Observable<CommentDto>

        fun loadComments(seriesId: String, page: Int): Observable<List<CommentDto>>

        fun submitComment(seriesId: String, content: String, name: String): Observable<Boolean>
    }

    interface View2 : IView {
        fun showComment(comment: CommentDto)

        /**
         * Has no arguments, so an empty result takes its own call instead of passing an empty list
         * to showComments.
         */
        fun showEmptyComments()

        fun showComments(comments: List<CommentDto>)

        fun clearComments()
    }
}
