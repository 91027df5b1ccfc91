/*
 * Retrofit interface that GETs the static value list, with the code sent as a query parameter and
 * the result wrapped in BaseResp.
 */
package me.jessyan.armscomponent.mvp.model.api

import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface StaticValueApi {
    @GET("getStaticValueList")
    fun getStaticValueList(@Query("code") code: Int): Observable<BaseResp<List<StaticValueEntity>>>
}
