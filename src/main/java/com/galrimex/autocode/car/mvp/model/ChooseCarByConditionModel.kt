/*
 * Serves the choose-by-condition screen with two CarApi calls: a result query driven by a
 * ConditionFilterReq, and a load of the filter options. The options arrive as one Conditions
 * object. The private ConditionTitleMapper, run through flatMap after unwrapResp, turns it into an
 * ordered list of title entities, each holding one of the Conditions lists as its subItems. Level
 * types also receive drawable ids for a normal icon and a selected icon. Dagger supplies the
 * repository manager through the constructor and Gson and Application through field injection.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.contract.ConditionContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionTitleEntity
import com.galrimex.autocode.car.mvp.model.entity.Conditions
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

@ActivityScope
class ChooseCarByConditionModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ConditionContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The filter request is sent exactly as given and the unwrapped String comes back unchanged;
     * no filtering happens on the device.
     */
    override fun loadConditionResult(conditionFilterReq: ConditionFilterReq): Observable<String> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .getCarNumByConditions(conditionFilterReq)).unwrapResp()
    }

    /**
     * flatMap runs the mapper once for each Conditions value emitted, so the caller receives one
     * title list per response.
     */
    override fun loadConditionTitles(): Observable<List<ChooseByConditionTitleEntity>> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .getConditions()).unwrapResp()
                .flatMap(ConditionTitleMapper)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This is a stateless object, so the same instance serves every call to loadConditionTitles.
     */
    private object ConditionTitleMapper : Function<Conditions, Observable<List<ChooseByConditionTitleEntity>>> {
        /**
         * Observable.just wraps the built list, so the conversion is synchronous and emits exactly
         * one list followed by completion.
         */
        override fun apply(t: Conditions): Observable<List<ChooseByConditionTitleEntity>> {
            return Observable.just(t.toTitleEntities())
        }

        /**
         * Builds eleven titles in a fixed order, and the order of the add calls is the order the
         * caller receives. Each title is added even when its source list is null; with a null
         * levelTypeList, for example, the title's subItems stays null.
         */
        private fun Conditions.toTitleEntities(): List<ChooseByConditionTitleEntity> {
            return mutableListOf<ChooseByConditionTitleEntity>().also { list ->
                list.add(ChooseByConditionTitleEntity("车价").apply {
                    // The same list reference is assigned here; Kotlin assignment does not copy
                    // it.
                    subItems = priceList
                })
                list.add(ChooseByConditionTitleEntity("车型").apply {
                    // each level type id gets its normal and selected icon
                    subItems = levelTypeList?.map {
                        // Ids outside "1" to "6" match no branch and keep whatever resId and
                        // preResId they already had. For example, valueId "3" gets mycar_img_mpv
                        // and mycar_img_mpv_pre.
                        when (it.valueId) {
                            "1" -> {
                                it.resId = R.drawable.mycar_img_suv
                                it.preResId = R.drawable.mycar_img_suv_pre
                            }
                            "2" -> {
                                it.resId = R.drawable.mycar_img_jc
                                it.preResId = R.drawable.mycar_img_jc_pre
                            }
                            "3" -> {
                                it.resId = R.drawable.mycar_img_mpv
                                it.preResId = R.drawable.mycar_img_mpv_pre
                            }
                            "4" -> {
                                it.resId = R.drawable.mycar_img_pc
                                it.preResId = R.drawable.mycar_img_pc_pre
                            }
                            "5" -> {
                                it.resId = R.drawable.mycar_img_pk
                                it.preResId = R.drawable.mycar_img_pk_pre
                            }
                            "6" -> {
                                it.resId = R.drawable.mycar_img_fc
                                it.preResId = R.drawable.mycar_img_fc_pre
                            }
                        }
                        // The lambda returns the item it received after mutating it. The level
                        // type objects inside Conditions are therefore changed in place, and the
                        // mapped list holds those same objects.
                        it
                    }
                })
                list.add(ChooseByConditionTitleEntity("版本规格").apply {
                    subItems = standardList
                })
                list.add(ChooseByConditionTitleEntity("变速箱").apply {
                    subItems = gearboxList
                })
                list.add(ChooseByConditionTitleEntity("结构").apply {
                    subItems = structureList
                })
                // This title and the configList title are the only two built with false as a
                // second argument; the other nine pass only the title string.
                list.add(ChooseByConditionTitleEntity("排量", false).apply {
                    subItems = exhaustList
                })
                list.add(ChooseByConditionTitleEntity("燃料").apply {
                    subItems = energyList
                })
                list.add(ChooseByConditionTitleEntity("进气方式").apply {
                    subItems = intakeList
                })
                list.add(ChooseByConditionTitleEntity("座位数").apply {
                    subItems = seatList
                })
                list.add(ChooseByConditionTitleEntity("驱动方式").apply {
                    subItems = driveList
                })
                list.add(ChooseByConditionTitleEntity("配置", false).apply {
                    subItems = configList
                })
            }
        }
    }
}
