/*
 * Holds one dealer's id, name, address, distance, category and cover image, and makes it
 * Parcelable by hand. writeToParcel and createFromParcel must list the fields in the same order,
 * because a parcel keeps only values in sequence and no names.
 */
package com.galrimex.autocode.car.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class DealerItem (
    val dealerId: String? = null,
    val dealerName: String? = null,
    val address: String? = null,
    val distance: Double? = null,
    val dealerCate: Int? = null,
    val iCarCoverImg: String? = null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(dealerId)
            writeString(dealerName)
            writeString(address)
            // Each nullable number is written after a 1/0 presence flag. A null distance writes
            // only 0 and no double, and the reader checks the flag before it reads a value.
            if (distance != null) {
                writeInt(1)
                writeDouble(distance)
            } else {
                writeInt(0)
            }
            if (dealerCate != null) {
                writeInt(1)
                writeInt(dealerCate)
            } else {
                writeInt(0)
            }

            writeString(iCarCoverImg)
        }

    }

    companion object CREATOR : Parcelable.Creator<DealerItem> {
        override fun newArray(size: Int): Array<DealerItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the fields in the order they were written. Any mismatch shifts every later field.
         */
        override fun createFromParcel(source: Parcel): DealerItem {
            return source.run {
                DealerItem(
                    dealerId = readString(),
                    dealerName = readString(),
                    address = readString(),
                    distance = if (readInt() != 0) readDouble() else null,
                    dealerCate = if (readInt() != 0) readInt() else null,
                    iCarCoverImg = readString()
                )
            }
        }
    }

}
