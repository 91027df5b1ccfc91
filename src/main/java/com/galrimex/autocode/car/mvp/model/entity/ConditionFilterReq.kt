/*
 * Holds eleven optional string lists that make up a car condition filter, including price, level,
 * emission standard, gearbox and configuration, and flattens them into an Android Parcel so the
 * filter can be passed between components. writeToParcel writes the lists in field order, and
 * Creator rebuilds the object by reading them back in that same order. Each list is identified
 * only by its position, so the field order and both methods must always change together. A null
 * list is written as a null marker and comes back as null.
 */
package com.galrimex.autocode.car.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ConditionFilterReq(
    var priceList: List<String>? = null,//价格
    var levelTypeList: List<String>? = null,//级别
    var standardList: List<String>? = null,//排放标准
    var gearboxList: List<String>? = null,//变速箱
    var structureList: List<String>? = null,//车身结构
    var exhaustList: List<String>? = null,//排量
    var energyList: List<String>? = null,//燃料类型
    var intakeList: List<String>? = null,//进气形式
    var seatList: List<String>? = null,//座位数
    var driveList: List<String>? = null,//驱动方式
    var configList: List<String>? = null,//配置

) : Parcelable {

    /**
     * When adding or moving a field, put a matching read at the same position in createFromParcel.
     * Otherwise every list after it is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(priceList)
        parcel.writeStringList(levelTypeList)
        parcel.writeStringList(standardList)
        parcel.writeStringList(gearboxList)
        parcel.writeStringList(structureList)

        parcel.writeStringList(exhaustList)
        parcel.writeStringList(energyList)
        parcel.writeStringList(intakeList)
        parcel.writeStringList(seatList)
        parcel.writeStringList(driveList)
        parcel.writeStringList(configList)
    }

    /**
     * Only strings are written and no file descriptors, so there are no special contents to
     * report.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConditionFilterReq> {

        // Reads the lists in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ConditionFilterReq {
            return ConditionFilterReq(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),

                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        /**
         * Returns a null-filled array of the requested size, for when a Parcel reads an array of
         * these objects.
         */
        override fun newArray(size: Int): Array<ConditionFilterReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionFilterReq> = Creator()
    }
}
