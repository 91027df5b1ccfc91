/*
 * Declares the goods detail model and view: the model loads images, the collect state and count,
 * the goods detail, its status and its comment, and saves a goods record. The view shows the
 * images, detail and comment, plus a coupon, tab index and message, or clears the detail. Ids are
 * Ints for the collect calls and Strings for the rest.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.model.entity.GoodsDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface GoodsDetailContract {
    interface Model : IModel {
        fun loadImages(): Observable<List<String>>

        fun checkCollect(seriesId: Int): Observable<Boolean>

        fun loadCollectCount(seriesId: Int, userId: String, token: String): Observable<Int>

        fun loadGoodsDetail(goodsId: String): Observable<GoodsDetail>

        fun loadGoodsStatus(userId: String, userToken: String, goodsId: String): Observable<String>

        /**
         * Every argument is nullable, including the Long timestamp, so the interface allows a call
         * with any field left as null.
         */
        fun saveGoods(brandId: String?, seriesId: String?, goodsId: String?, username: String?, userTel: String?, timestamp: Long?): Observable<String>

        /**
         * Emits a Pair whose two halves may each be null, the same type that showGoodsComment
         * takes.
         */
        fun loadGoodsComment(seriesId: String): Observable<Pair<String?, CommentDto?>>
    }

    interface View2 : IView {
        fun showImages(images: List<String>)

        fun showGoodsDetail(detail: GoodsDetail)

        fun showGoodsComment(comment: Pair<String?, CommentDto?>)

        fun showCoupon(coupon: String)

        fun showTabIndex(position: Int)

        fun showGoodsMessage(message: String)

        fun clearGoodsDetail()
    }
}
