/*
 * Holds an item's score, with optional total and step, as a Room entity, and parcels each nullable
 * field behind a 0/1 int flag in a fixed order.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class ItemScoreEntity(
    @PrimaryKey val id: String,
    val itemId: String,
    var score: Double? = null,
    var total: Int? = null,
    var step: Double? = null
): BaseItemEntity() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemScoreEntity> {
            // total is read with readInt and the others with readDouble, matching the types
            // writeToParcel writes; changing only one side shifts every later read.
            override fun createFromParcel(parcel: Parcel) = ItemScoreEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
            )
            override fun newArray(size: Int) = arrayOfNulls<ItemScoreEntity?>(size)
        }
    }

    /**
     * Score 4.5 and total 5 give 4.5, a line break, then 5; step is left out, and a null field
     * appears as the text null.
     */
    override fun copyString() = buildString {
        append(score?.toString())
        append("\n")
        append(total?.toString())
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(itemId)
        score.let { if(it == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(it) } }
        total.let { if(it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        step.let { if(it == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(it) } }
    }
}
