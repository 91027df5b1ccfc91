/*
 * Pairs a home data source with its view. The source offers one aggregate home payload and three
 * paged streams of multi-type list items. The view shows either the payload or a batch of items,
 * and can reset an index.
 */
package com.galrimex.autocode.mvp.contract

import com.galrimex.autocode.bean.HomeDataBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface HomeContract {
    interface HomeDataSource : IModel {
        fun getHomeData(): Observable<HomeDataBean>
        fun getHomeItems(page: Int): Observable<List<MultiItemEntity>>
        fun getDiaryItems(page: Int, channel: Int): Observable<List<MultiItemEntity>>
        fun getCategoryItems(page: Int): Observable<List<MultiItemEntity>>
    }

    interface HomeView : IView {
        fun showHomeData(homeData: HomeDataBean)
        fun showItems(items: List<MultiItemEntity>)
        fun resetIndex()
    }
}
