/*
 * Carries one car goods item and lets it pass through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order through
 * the constructor, so both sides must change together. Each of the two nullable numbers is
 * preceded by an int flag.
 */
package com.galrimex.autocode.car.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 车商品Item实体类
 */

class CarGoodsEntity(
    var iCarGoodsId: String? = null,//车商品Id / 车商品名称 / 封面
    var commodityName: String? = null,
    var commCoverImg: String? = null,
    var color: String? = null,
    var currentPrice: Double = 0.toDouble(),//抢购价
    var platformPrice: Double = 0.toDouble(),//店商价
    var supplySource: Int? = null,
    var supplySourceVal: String? = null,// 供应链文案
    @SerializedName(value = "standardVal", alternate = ["standard"])
    var standardVal: String? = null,//标准值文案
    var reviewTime: java.lang.Long? = null,
    var dealerName: String? = null// 经销商名称
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iCarGoodsId)
        parcel.writeString(commodityName)
        parcel.writeString(commCoverImg)
        parcel.writeString(color)
        parcel.writeDouble(currentPrice)
        parcel.writeDouble(platformPrice)
        // A present supplySource is written as a 1 flag followed by its value, and null as a lone
        // 0; for example, 5 is written as 1 then 5.
        if (null != supplySource) {
            parcel.writeInt(1)
            parcel.writeInt(supplySource!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(supplySourceVal)
        parcel.writeString(standardVal)
        // reviewTime uses the same flag scheme, with its value written as a primitive long.
        if (null != reviewTime) {
            parcel.writeInt(1)
            parcel.writeLong(reviewTime!!.toLong())
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dealerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarGoodsEntity> {
            override fun createFromParcel(parcel: Parcel): CarGoodsEntity {
                // Reads follow the write order exactly, and each flag int decides whether the next
                // int or long is read, so a mismatched order would shift every later field.
                val `val` = CarGoodsEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) java.lang.Long(parcel.readLong()) else null,
                    parcel.readString()
                )
                return `val`
            }

            override fun newArray(size: Int): Array<CarGoodsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
