/*
 * Pairs a data source that emits article lists for a given page and channel with a view that
 * renders them, null included, and can hide its loading state.
 */
package com.galrimex.autocode.mvp.contract

import com.galrimex.autocode.mvp.model.entity.FeatureInfoDto
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ArticlesRanksContract {
    interface ArticlesRanksView : IView {
        fun showArticles(articles: List<FeatureInfoDto>?)
        override fun hideLoading()
    }

    interface ArticlesRanksDataSource : IModel {
        fun getArticles(page: Int, channel: Int): Observable<List<FeatureInfoDto>>
    }
}
