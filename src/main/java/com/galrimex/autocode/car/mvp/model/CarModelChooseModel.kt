/*
 * Provides the data for picking a model year and for showing the models already chosen. loadNames
 * fetches a series' change years from the API and reduces the response to its list of year
 * strings. loadModels reads the stored comparison list under "data_compare_model" and keeps only
 * the entries marked checked. The nested CheckedModelsFunction repeats the top-level function of
 * the same name in this package; inside this class the nested one is what loadModels resolves to.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ModelNameContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CarModelYearBean
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import io.reactivex.functions.Function
import me.jessyan.armscomponent.commonsdk.utils.SpUtils
import javax.inject.Inject

@ActivityScope
class CarModelChooseModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ModelNameContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * The response's changeYears is passed through orEmpty, so a null list becomes an empty list
     * rather than an error.
     */
    override fun loadNames(seriesId: String): Observable<List<String>> {
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .getICarModelByAudi(seriesId)
            .unwrapResp()
            .map(ChangeYearsFunction)
    }

    override fun loadModels(): Observable<List<ModelEntity>> {
        return Observable
            .just(true)
            //转换至已选中车型列表
            .map(CheckedModelsFunction)
    }

    /**
     * CheckedModelsFunction
     * 获取已选中车型列表
     */
    object CheckedModelsFunction : Function<Boolean, List<ModelEntity>> {
        override fun apply(it: Boolean): List<ModelEntity> {
            val value: String? = SpUtils.getString("data_compare_model")
            // A missing or empty preference yields an empty list without touching Gson.
            return if (value.isNullOrEmpty()) {
                listOf()
            } else {
                // A fresh Gson is built here rather than using the injected gson field.
                Gson().fromJson<List<ModelEntity>>(
                    value,
                    object : TypeToken<List<ModelEntity>>() {}.type
                ).filter { model ->
                    model.isChecked
                }
            }
        }
    }

    object ChangeYearsFunction : Function<CarModelYearBean, List<String>> {
        override fun apply(it: CarModelYearBean): List<String> {
            return it.changeYears.orEmpty()
        }
    }
}
