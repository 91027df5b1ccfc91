/*
 * Keeps the list of models chosen for comparison under the SpUtils key "data_compare_model", and
 * fetches comparison data for a set of model ids from CarApi. Load, save, add and delete each read
 * or replace the whole stored list under that one key. Every storage step runs inside
 * Observable.map, so it happens when the returned Observable is subscribed, not when the method is
 * called.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ModelContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.utils.SpUtils

class CarCompareEditModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModelContract.Model {

    lateinit var gson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun loadModels(): Observable<List<ModelEntity>> {
        return Observable.just(true)
                .map { loadModels(it) }
    }

    private fun loadModels(it: Boolean): List<ModelEntity> {
        val data = SpUtils.getString("data_compare_model")
        // A null or empty stored string yields an empty list without parsing. Otherwise the string
        // is read as JSON with a new Gson instance.
        return if (data.isNullOrEmpty()) {
            emptyList()
        } else {
            Gson().fromJson(data, object : TypeToken<List<ModelEntity>>() {}.type)
        }
    }

    override fun saveModels(models: List<ModelEntity>): Observable<Boolean> {
        return Observable.just(models)
                .map { storeModels(it) }
    }

    private fun storeModels(models: List<ModelEntity>): Boolean {
        // Overwrites the whole stored list with the given one and always reports true.
        SpUtils.put("data_compare_model", models)
        return true
    }

    override fun saveModel(modelEntity: ModelEntity): Observable<Boolean> {
        return Observable.just(modelEntity)
                .map { addIfAbsent(it, modelEntity) }
    }

    // Adds at the front only when no stored entry has the same modelId, and in that case sets
    // isChecked on the caller's object. With [A, B] stored, saving C gives [C, A, B], while saving
    // A again changes nothing. The result is true either way.
    private fun addIfAbsent(it: ModelEntity, model: ModelEntity): Boolean {
        val data = SpUtils.getString("data_compare_model")
        if (data.isNullOrEmpty()) {
            model.isChecked = true
            SpUtils.put("data_compare_model", listOf(model))
        } else {
            val models = Gson().fromJson<MutableList<ModelEntity>>(data, object : TypeToken<MutableList<ModelEntity>>() {}.type)
            if (!models.any { model.modelId == it.modelId }) {
                model.isChecked = true
                models.add(0, model)
                SpUtils.put("data_compare_model", models)
            }
        }
        return true
    }

    override fun deleteModels(modelIds: List<String>): Observable<Boolean> {
        return Observable.just(modelIds)
                .map { removeModels(it, modelIds) }
    }

    // Keeps each stored model whose modelId is not in modelIds and writes the rest back. With [A,
    // B, C] stored and [B] given, [A, C] is stored. When nothing is stored, nothing is written.
    private fun removeModels(it: List<String>, modelIds: List<String>): Boolean {
        val data = SpUtils.getString("data_compare_model")
        if (!data.isNullOrEmpty()) {
            val newData = arrayListOf<ModelEntity>()
            val models = Gson().fromJson<List<ModelEntity>>(data, object : TypeToken<List<ModelEntity>>() {}.type)
            for (model in models) {
                if (!modelIds.contains(model.modelId)) {
                    newData.add(model)
                }
            }
            SpUtils.put("data_compare_model", newData)
        }
        return true
    }

    override fun loadModelCompare(modelIds: List<String>): Observable<List<ModelCompareData>> {
        // The ids are sent as a map with the single key "modelIds".
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .getModelCompareDatas(mapOf("modelIds" to modelIds))).unwrapResp()
    }

}
