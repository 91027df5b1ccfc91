/*
 * Declares the model and view for filtering cars: the model runs filter queries and loads series,
 * configs and static values, each emitted as an Observable whose item type matches one of the
 * view's show methods. The view also takes the title, page position, loading flag and a filter
 * reset. These have no matching model call.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.AreaListItem
import com.galrimex.autocode.car.mvp.model.entity.CarFilterReq
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ConfigItem
import com.galrimex.autocode.car.mvp.model.entity.GoodsItem
import com.galrimex.autocode.car.mvp.model.entity.ModelListItem
import com.galrimex.autocode.car.mvp.model.entity.StaticValueEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CarFilterContract {
    interface Model : IModel {
        /**
         * Takes the series id as an Int, while saveCarInfo, loadCarInfo and loadConfigs take ids
         * as Strings, so a caller may need to convert between the two forms.
         */
        fun loadCount(seriesId: Int, userId: String, token: String): Observable<Int>

        /**
         * filterGoods, filterModels, filterAreas and countFilter all take the same CarFilterReq,
         * so one request object can drive every one of these queries.
         */
        fun filterGoods(request: CarFilterReq): Observable<List<GoodsItem>>

        fun filterModels(request: CarFilterReq): Observable<List<ModelListItem>>

        fun filterAreas(request: CarFilterReq): Observable<List<AreaListItem>>

        fun countFilter(request: CarFilterReq): Observable<String>

        fun checkFavorite(intention: Int): Observable<Boolean>

        /**
         * Every parameter is nullable, and status is a Long; loadCarInfo takes non-null Strings
         * for the same three ids.
         */
        fun saveCarInfo(brandId: String?, seriesId: String?, goodsId: String?, phone: String?, code: String?, status: Long?): Observable<String>

        fun loadCarInfo(brandId: String, seriesId: String, goodsId: String): Observable<String>

        fun loadCarSeries(brandId: String): Observable<CarSeriesEntity>

        fun loadConfigs(seriesId: String): Observable<List<ConfigItem>>

        fun loadStaticValues(): Observable<List<StaticValueEntity>>
    }

    interface View2 : IView {
        fun showGoodsList(goods: List<GoodsItem>)

        fun showModelList(models: List<ModelListItem>)

        fun showAreaList(areas: List<AreaListItem>)

        fun showConfigs(configs: List<ConfigItem>)

        fun showCarSeries(series: CarSeriesEntity)

        fun showStaticValues(staticValues: List<StaticValueEntity>)

        fun showTitle(title: String)

        fun showPageIndex(position: Int)

        /**
         * Takes a single Boolean, so one method both shows and hides the loading state.
         */
        fun showLoading(show: Boolean)

        fun resetFilter()
    }
}
