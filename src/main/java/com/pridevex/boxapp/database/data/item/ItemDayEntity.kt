/*
 * Holds a text entry tied to an item, with a date that defaults to the creation time and an
 * optional repeatRule, background and color. It is saved as a Room row and can be parceled.
 * copyString puts the text and the day-only date on two lines. writeToParcel and CREATOR must
 * follow the same field order, and the nullable color uses a flag int so that null survives the
 * round trip.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.blankj.utilcode.util.TimeUtils

@Entity
data class ItemDayEntity(
    @PrimaryKey
    val id: String,
    val itemId: String,
    var text: String,
    var date: Long = System.currentTimeMillis(),
    var repeatRule: String? = null,
    var background: String? = null,
    var color: Int? = null,
) : BaseItemEntity() {
    /**
     * With text "Trip" this gives "Trip", a newline, then the date in yyyy-MM-dd form.
     */
    override fun copyString(): String {
        return "$text\n${TimeUtils.millis2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, itemId, text, date, repeatRule, background, then the color flag and value.
     * createFromParcel reads in that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(itemId)
        dest.writeString(text)
        dest.writeLong(date)
        dest.writeString(repeatRule)
        dest.writeString(background)
        // A presence flag precedes the optional color value
        val color = color
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(color)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDayEntity> =
            object : Parcelable.Creator<ItemDayEntity> {
                // The !! calls throw if id, itemId or text were null.
                override fun createFromParcel(parcel: Parcel): ItemDayEntity {
                    return ItemDayEntity(
                        id = parcel.readString()!!,
                        itemId = parcel.readString()!!,
                        text = parcel.readString()!!,
                        date = parcel.readLong(),
                        repeatRule = parcel.readString(),
                        background = parcel.readString(),
                        color = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    )
                }

                override fun newArray(size: Int): Array<ItemDayEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
