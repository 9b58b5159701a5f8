/*
 * Holds an item's progress, with optional maximum, minimum and step, as a Room entity and parcels
 * it. Each nullable Double is sent as an int flag: 0 for null, or 1 followed by the value.
 * createFromParcel must read the four fields in the same order that writeToParcel writes them.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class ItemProgressEntity(
    @PrimaryKey val id: String,
    val itemId: String,
    var progress: Double? = null,
    var maxValue: Double? = null,
    var minValue: Double? = null,
    var step: Double? = null
): BaseItemEntity() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemProgressEntity> {
            override fun createFromParcel(parcel: Parcel) = ItemProgressEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
            override fun newArray(size: Int) = arrayOfNulls<ItemProgressEntity?>(size)
        }
    }

    /**
     * Copies only progress and maxValue, as two labelled lines; progress 3.0 and max 10.0 show as
     * 3.0 and 10.0, and a null field prints as the text null.
     */
    override fun copyString()
        = "当前进度：${progress}\n" +
        "总进度：${maxValue}"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(itemId)
        // The same flag scheme is used for each field: null writes only 0, so createFromParcel
        // skips readDouble for it.
        progress.let {
            if (it == null) out.writeInt(0)
            else { out.writeInt(1); out.writeDouble(it) }
        }
        maxValue.let {
            if (it == null) out.writeInt(0)
            else { out.writeInt(1); out.writeDouble(it) }
        }
        minValue.let {
            if (it == null) out.writeInt(0)
            else { out.writeInt(1); out.writeDouble(it) }
        }
        step.let {
            if (it == null) out.writeInt(0)
            else { out.writeInt(1); out.writeDouble(it) }
        }
    }
}
