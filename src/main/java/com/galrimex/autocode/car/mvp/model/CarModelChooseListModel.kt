/*
 * Supplies the car-model list used to pick models for comparison, with the shared preference key
 * "data_compare_model" holding the compared models as JSON. loadMultiItems fetches a series'
 * models from the API. YearGroupFunction then copies the stored checked flags onto them and, when
 * no change year is given, groups them under one year entity per year. checkModel adds a model to
 * the stored list through ModelCompareFunction, and loadModelList reads that list back, keeping
 * checked entries, through CheckedModelsFunction. Each function reads and parses the preference on
 * every call, so a write made by checkModel shows up in the next read.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ModelMultiContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CarYearsEntity
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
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
class CarModelChooseListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ModelMultiContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * A null or empty changeYear yields a list of year groups; any other value yields the flat
     * model list with stored checked flags merged in.
     */
    override fun loadMultiItems(seriesId: String, changeYear: String?): Observable<List<MultiItemEntity>> {
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .listICarModelByChangeYear(seriesId, changeYear)
            .unwrapResp()
            .map(YearGroupFunction(changeYear))
    }

    override fun checkModel(modelEntity: ModelEntity): Observable<Boolean> {
        // The value emitted by just is ignored, because ModelCompareFunction works on its
        // constructor copy of modelEntity; the stream always emits true.
        return Observable.just(modelEntity).map(ModelCompareFunction(modelEntity))
    }

    override fun loadModelList(): Observable<List<ModelEntity>> {
        // The emitted true is only a trigger; CheckedModelsFunction never reads it.
        return Observable.just(true).map(CheckedModelsFunction)
    }
}

/**
 * CheckedModelsFunction
 * 获取已选中车型列表
 */
object CheckedModelsFunction : Function<Boolean, List<ModelEntity>> {
    override fun apply(it: Boolean): List<ModelEntity> {
        val value: String? = SpUtils.getString("data_compare_model")
        // A missing or empty entry gives an empty list without parsing.
        return if (value.isNullOrEmpty()) {
            listOf()
        } else {
            Gson().fromJson<List<ModelEntity>>(
                value,
                object : TypeToken<List<ModelEntity>>() {}.type
            ).filter { model -> model.isChecked }
        }
    }
}

/**
 * ModelCompareFunction
 * 将选中的车型加入比较列表
 */
class ModelCompareFunction(private val modelEntity: ModelEntity) :
    Function<ModelEntity, Boolean> {
    override fun apply(it: ModelEntity): Boolean {
        var dataSelect: String? = SpUtils.getString("data_compare_model")
        // First entry: the list is written with this one model, marked as checked.
        if (dataSelect.isNullOrEmpty()) {
            modelEntity.isChecked = true
            SpUtils.put("data_compare_model", listOf(modelEntity))
        } else {
            val modelList: MutableList<ModelEntity> = Gson().fromJson(
                dataSelect,
                object : TypeToken<List<ModelEntity>>() {}.type
            )
            var isContains = false
            // Duplicates are matched by modelId only; if one is found, nothing is written and the
            // stored entry keeps its own isChecked.
            modelList.forEach { model ->
                if (modelEntity.modelId == model.modelId) {
                    isContains = true
                }
            }
            if (!isContains) {
                modelEntity.isChecked = true
                // New models go to the front, so the stored list runs from the newest addition to
                // the oldest.
                modelList.add(0, modelEntity)
                SpUtils.put("data_compare_model", modelList)
            }
        }
        // True is returned whether or not the model was already stored.
        return true
    }
}

/**
 * YearGroupFunction
 * 按年份分组并合并已检查状态
 */
class YearGroupFunction(private val changeYear: String?) :
    Function<List<ModelEntity>, List<MultiItemEntity>> {
    override fun apply(it: List<ModelEntity>): List<MultiItemEntity> {
        val value: String? = SpUtils.getString("data_compare_model")
        if (!value.isNullOrEmpty()) {
            val chooseModel = Gson().fromJson<List<ModelEntity>>(
                value, object : TypeToken<List<ModelEntity>>() {}.type
            )
            // The fetched entities are changed in place: each takes isChecked from any stored
            // entry with the same modelId, and the last match wins. Models with no match keep the
            // flag they came with.
            it.forEach { model ->
                chooseModel.forEach { select ->
                    if (model.modelId == select.modelId) {
                        model.isChecked = select.isChecked
                    }
                }
            }
        }
        if (changeYear.isNullOrEmpty()) {
            val storage: MutableList<MultiItemEntity> = ArrayList()
            // A LinkedHashMap keeps the years in order of first appearance, and a null changeYear
            // falls under the empty-string key. For example, years 2020, 2021, 2020 give two
            // groups: 2020 holding two models, followed by 2021 holding one.
            val map: LinkedHashMap<String, CarYearsEntity> = linkedMapOf()
            it.forEach { models ->
                if (map.containsKey(models.changeYear.orEmpty())) {
                    map[models.changeYear.orEmpty()]?.addSubItem(models)
                } else {
                    val yearEntity = CarYearsEntity(models.changeYear.orEmpty())
                    yearEntity.addSubItem(models)
                    map[models.changeYear.orEmpty()] = yearEntity
                }
            }
            val listStorage = linkedMapOf<Boolean, CarYearsEntity>()
            // Each year group is appended to storage in map order; storage is the list that gets
            // returned.
            for (year in map) {
                listStorage[storage.add(year.value)] = year.value
            }
            return storage
        }
        // With a year filter the flat list comes back unchanged; returning it as
        // List<MultiItemEntity> requires ModelEntity to be a MultiItemEntity.
        return it
    }
}
