/*
 * Carries a car model through Android parcels and multi-type lists. As a data class, its equality
 * and hashing cover all five fields, isChecked included, so toggling the selection changes equals
 * and hashCode.
 */
package com.galrimex.autocode.car.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A car model of a series year: item type 3 under its year in the model lists; isChecked marks it
 * picked for comparing. Parcelled positionally in field order.
 */
data class ModelEntity(
    val modelId: String? = null,
    val modelName: String? = null,
    val guidePrice: Double = 0.0,
    val changeYear: String? = null,
    var isChecked: Boolean = false
) : Parcelable, MultiItemEntity {
    override fun getItemType(): Int {
        return 3
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. The Boolean goes out as 1 for
     * true and 0 for false, and any other int reads back as false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modelId)
        dest.writeString(modelName)
        dest.writeDouble(guidePrice)
        dest.writeString(changeYear)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ModelEntity> {
        override fun newArray(size: Int): Array<ModelEntity?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ModelEntity {
            return ModelEntity(source.readString(), source.readString(), source.readDouble(), source.readString(), source.readInt() == 1)
        }
    }
}
