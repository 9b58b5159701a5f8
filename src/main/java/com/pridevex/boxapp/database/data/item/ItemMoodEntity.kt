/*
 * Holds a dated mood entry for an item as a Room entity and passes it through a Parcel in a fixed
 * field order.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class ItemMoodEntity(
    @PrimaryKey val id: String,
    val itemId: String,
    var content: String? = null,
    var date: Long = System.currentTimeMillis(),
    var mood: Int? = null
): BaseItemEntity() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemMoodEntity> {
            // Reads fields in the order writeToParcel writes them; the two !! assume id and itemId
            // were written non-null.
            override fun createFromParcel(parcel: Parcel) = ItemMoodEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<ItemMoodEntity?>(size)
        }
    }

    override fun copyString() = content ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(itemId)
        out.writeString(content)
        out.writeLong(date)
        // The else branch writes flag 1 before yielding mood to the outer writeInt, so mood 3
        // becomes ints 1 then 3, and null becomes a single 0.
        mood.let { out.writeInt(if(it == null) 0 else {out.writeInt(1); it}) }
    }
}
