/*
 * Holds a numeric value with an optional unit for an item as a Room entity, parcelled field by
 * field in a fixed order.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class ItemNumberEntity(
    @PrimaryKey val id: String,
    val itemId: String,
    var number: Double,
    var unit: String? = null
): BaseItemEntity() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemNumberEntity> {
            // The read order must match writeToParcel; unit needs no null flag because readString
            // returns the null that writeString wrote.
            override fun createFromParcel(parcel: Parcel) = ItemNumberEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
            )
            override fun newArray(size: Int) = arrayOfNulls<ItemNumberEntity?>(size)
        }
    }

    /**
     * Number 2.5 with unit kg gives "2.5 kg"; a null or empty unit gives just "2.5", with no
     * trailing space.
     */
    override fun copyString() = buildString {
        append(number)
        if(!unit.isNullOrEmpty()) {
            append(" ")
            append(unit)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(itemId)
        out.writeDouble(number)
        out.writeString(unit)
    }
}
