/*
 * Holds one car series (brand, producer, price bounds, image list, favorite id) as an adapter row
 * and as a Parcelable that can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must read and write the fields in exactly the same order, or every
 * later field is misread. Nullable Int fields and the image list are written with a 1 or 0
 * presence flag before their value. getItemType returns 2, which a multi-type adapter uses to pick
 * this row's layout.
 */
package com.galrimex.autocode.car.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

class CarSeriesEntity(
	val brandName: String? = null,
	val producerName: String? = null,
	val logoUrl: String? = null,
	val levelTypeVal: String? = null,
	val audiId: String? = null,
	val brandId: String? = null,
	val producerId: String? = null,
	val audiName: String? = null,
	val audiLogoFile: String? = null,
	val audiMinPrice: Double = 0.0,
	val audiMaxPrice: Double = 0.0,
	val priceRange: Int? = null,
	val configList: List<String>? = null,
	val imgs: ArrayList<String>? = null,
	val levelType: Int? = null,
	var favoriteId: Int = 0,
) : Parcelable, MultiItemEntity {
	
	override fun getItemType(): Int {
		return 2
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(brandName)
		parcel.writeString(producerName)
		parcel.writeString(logoUrl)
		parcel.writeString(levelTypeVal)
		parcel.writeString(audiId)
		parcel.writeString(brandId)
		parcel.writeString(producerId)
		parcel.writeString(audiName)
		parcel.writeString(audiLogoFile)
		parcel.writeDouble(audiMinPrice)
		parcel.writeDouble(audiMaxPrice)
		// A null priceRange writes only the flag 0; a value writes 1 and then the value, so 5
		// becomes the ints 1, 5.
		priceRange?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)

		parcel.writeStringList(configList)

		// The image list is written as flag, size, then each string, so ["a","b"] gives 1, 2, "a",
		// "b" and an empty list gives 1, 0.
		imgs?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach {state->
				parcel.writeString(state)
			}
		} ?: parcel.writeInt(0)
		levelType?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		// favoriteId is written last, so it is read by the final readInt in createFromParcel.
		parcel.writeInt(favoriteId)
	}
	
	companion object {
		
		@JvmField
		val CREATOR: Parcelable.Creator<CarSeriesEntity?> = object: Parcelable.Creator<CarSeriesEntity?> {
			// image entries are read as written, null entries included
			@Suppress("UNCHECKED_CAST")
			override fun createFromParcel(parcel: Parcel): CarSeriesEntity {
				return CarSeriesEntity(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readDouble(),
					parcel.readDouble(),
					if(parcel.readInt() != 0 ) parcel.readInt() else null,
					parcel.createStringArrayList(),
					if(parcel.readInt()!=0){
						// The count is read only after a non-zero flag, matching the size written
						// after flag 1.
						val count = parcel.readInt()
						val array = ArrayList<String?>(count)
						repeat(count) {
							array.add(parcel.readString())
						}
						array as ArrayList<String>
					}else {
						null
					},
					if(parcel.readInt()!=0){
						parcel.readInt()
					}else {
						null
					},
					parcel.readInt(),
				)
			}
			
			// Fills the new array with nulls, as the Parcelable framework expects from newArray.
			override fun newArray(number: Int): Array<CarSeriesEntity?> {
				return arrayOfNulls(number)
			}
		}
	}
}
