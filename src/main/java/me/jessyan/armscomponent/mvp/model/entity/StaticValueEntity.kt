/*
 * Parcelable name and value pair whose nullable integer is written as a presence flag followed by
 * the value.
 */
package me.jessyan.armscomponent.mvp.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StaticValueEntity constructor(val name: String?, val value: Int?) :
        Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StaticValueEntity> {
        override fun createFromParcel(parcel: Parcel): StaticValueEntity {
            // The reads follow the write order: name, then flag, then the value only if the flag
            // is non-zero. A null value arrives as name, 0.
            return StaticValueEntity(parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<StaticValueEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // a leading flag tells whether a value follows
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else {
            parcel.writeInt(0)
        }
    }
}
