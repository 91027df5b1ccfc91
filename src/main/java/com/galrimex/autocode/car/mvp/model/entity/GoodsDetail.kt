/*
 * Carries the full description of one goods listing: price and activity window, location, dealer,
 * model, guarantees, phone numbers, configuration lines and images. Gson fills it from JSON, and
 * it is Parcelable so it can pass between Android components. writeToParcel lays the fields out in
 * one fixed sequence, and createFromParcel reads them back in that same sequence. Nullable numbers
 * and two of the lists carry presence flags in the parcel, so null survives the round trip.
 */
package com.galrimex.autocode.car.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson maps either a standardVal key or a standard key in the JSON onto standardVal.
 */
class GoodsDetail(
    val iCarGoodsId: String? = null,
    val commodityName: String? = null,
    val commCoverImg: String? = null,
    val currentPrice: Double = 0.0,
    val supplySource: Int? = null,
    val supplySourceVal: String? = null,
    @SerializedName(value = "standardVal", alternate = ["standard"])
    val standardVal: String? = null,
    val activityBeginTime: Long = 0,
    val activityEndTime: Long = 0,
    val platformPrice: Double = 0.0,
    val discount: Double? = null,
    val province: String? = null,
    val city: String? = null,
    val area: String? = null,
    val color: String? = null,
    val exterior: String? = null,
    val interior: String? = null,
    val buyerNum: Int = 0,
    val dealerName: String? = null,
    val distance: Double = 0.0,
    val starLevel: Float = 0f,
    val address: String? = null,
    val hasFav: Int = 0,
    val iCarCoverImg: String? = null,
    val dealerId: String? = null,
    val dealerCate: Int = 0,

    val modelId: String? = null,
    val modelName: String? = null,
    val goodsType: Int? = null,

    val indemnities: List<String>? = null, //保障

    val phoneNums: List<String>? = null,
    val configs: ArrayList<String>? = null,
    val imgs: ArrayList<String>? = null,
    var favoriteId: Int = 0

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each value is appended to dest in turn. Because the parcel has no field names, only its
     * position identifies a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(iCarGoodsId)
            writeString(commodityName)
            writeString(commCoverImg)
            // Non-null numeric fields are written with no flag, so each always takes one fixed
            // slot. These are currentPrice, the two timestamps, platformPrice, buyerNum, distance,
            // starLevel, hasFav and dealerCate.
            writeDouble(currentPrice)
            // Nullable Ints and Doubles get a 1/0 flag first. A null supplySource writes just 0,
            // and the reader then skips the second readInt.
            if (supplySource != null) {
                writeInt(1)
                writeInt(supplySource)
            } else {
                writeInt(0)
            }
            writeString(supplySourceVal)
            writeString(standardVal)
            writeLong(activityBeginTime)
            writeLong(activityEndTime)
            writeDouble(platformPrice)
            if (discount != null) {
                writeInt(1)
                writeDouble(discount)
            } else {
                writeInt(0)
            }
            writeString(province)
            writeString(city)
            writeString(area)
            writeString(color)
            writeString(exterior)
            writeString(interior)
            writeInt(buyerNum)
            writeString(dealerName)
            writeDouble(distance)
            writeFloat(starLevel)
            writeString(address)
            writeInt(hasFav)
            writeString(iCarCoverImg)
            writeString(dealerId)
            writeInt(dealerCate)

            writeString(modelId)
            writeString(modelName)
            if (goodsType != null) {
                writeInt(1)
                writeInt(goodsType)
            } else {
                writeInt(0)
            }

            // writeStringList records a length of -1 for a null list, and createStringArrayList
            // turns that back into null.
            writeStringList(indemnities)

            writeStringList(phoneNums)
            // configs and imgs use a hand-written layout: a 1/0 presence flag, then the size, then
            // each string. For two image URLs this gives 1, 2, url1, url2.
            if (configs != null) {
                writeInt(1)
                writeInt(configs.size)
                configs.forEach {
                    writeString(it)
                }
            } else {
                writeInt(0)
            }
            if (imgs != null) {
                writeInt(1)
                writeInt(imgs.size)
                imgs.forEach {
                    writeString(it)
                }
            } else {
                writeInt(0)
            }
            // favoriteId is the last value, so it is read only after both list blocks have been
            // consumed.
            writeInt(favoriteId)
        }

    }

    companion object CREATOR : Parcelable.Creator<GoodsDetail> {
        override fun newArray(size: Int): Array<GoodsDetail?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads every field in the order writeToParcel wrote it. Adding or moving a field in one
         * method but not the other shifts every later read.
         */
        override fun createFromParcel(source: Parcel): GoodsDetail {
            return source.run {
                GoodsDetail(
                    iCarGoodsId = readString(),
                    commodityName = readString(),
                    commCoverImg = readString(),
                    currentPrice = readDouble(),
                    supplySource = if (readInt() != 0) readInt() else null,
                    supplySourceVal = readString(),
                    standardVal = readString(),
                    activityBeginTime = readLong(),
                    activityEndTime = readLong(),
                    platformPrice = readDouble(),
                    discount = if (readInt() != 0) readDouble() else null,
                    province = readString(),
                    city = readString(),
                    area = readString(),
                    color = readString(),
                    exterior = readString(),
                    interior = readString(),
                    buyerNum = readInt(),
                    dealerName = readString(),
                    distance = readDouble(),
                    starLevel = readFloat(),
                    address = readString(),
                    hasFav = readInt(),
                    iCarCoverImg = readString(),
                    dealerId = readString(),
                    dealerCate = readInt(),

                    modelId = readString(),
                    modelName = readString(),
                    goodsType = if (readInt() != 0) readInt() else null,

                    indemnities = createStringArrayList(),

                    phoneNums = createStringArrayList(),
                    configs = if (readInt() != 0) {
                        // The size follows the presence flag, which matches the writer's layout of
                        // flag, size, then elements.
                        var size = readInt()
                        ArrayList<String>(size).apply {
                            // Counts down from the written size, so a size of 3 reads exactly
                            // three strings and an empty list reads none.
                            while (size != 0) {
                                add(readString())
                                size --
                            }
                        }
                    } else {
                        null
                    },
                    imgs =if (readInt() != 0) {
                        // imgs is decoded the same way as configs, using its own flag and size.
                        var size = readInt()
                        ArrayList<String>(size).apply {
                            while (size != 0) {
                                add(readString())
                                size --
                            }
                        }
                    } else {
                        null
                    },
                    favoriteId = readInt()
                )
            }
        }
    }
}
