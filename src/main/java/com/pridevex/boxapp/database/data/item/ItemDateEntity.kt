/*
 * Stores one date, as epoch milliseconds, for an item as a Room row that can also be parceled.
 * copyString renders the date as day-only text. writeToParcel and CREATOR must handle id, itemId
 * and date in the same order.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.blankj.utilcode.util.TimeUtils

@Entity
data class ItemDateEntity(
    @PrimaryKey
    val id: String,
    val itemId: String,
    var date: Long,
) : BaseItemEntity() {
    /**
     * Only the year, month and day are kept, so the time of day in date is dropped from the copied
     * text.
     */
    override fun copyString(): String {
        return TimeUtils.millis2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must stay id, itemId, date to match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(itemId)
        dest.writeLong(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDateEntity> =
            object : Parcelable.Creator<ItemDateEntity> {
                // The readString()!! calls throw if id or itemId were written as null.
                override fun createFromParcel(parcel: Parcel): ItemDateEntity {
                    return ItemDateEntity(
                        id = parcel.readString()!!,
                        itemId = parcel.readString()!!,
                        date = parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<ItemDateEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
