/*
 * Stores a color value, with an optional name, that belongs to an item and is saved as a Room row.
 * copyString turns it into text for copying. writeToParcel and CREATOR carry it across a Parcel,
 * and both must handle id, itemId, name and color in that same order.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ItemColorEntity(
    @PrimaryKey
    val id: String,
    val itemId: String,
    var name: String? = null,
    var color: String,
) : BaseItemEntity() {

    /**
     * The name goes on its own line only when it is not null or empty. With name "Sky" and color
     * "#00AAFF" this gives "Sky\n#00AAFF". With no name it gives just "#00AAFF".
     */
    override fun copyString(): String = buildString {
        if (!name.isNullOrEmpty()) {
            appendLine(name)
        }
        append(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemColorEntity> =
            object : Parcelable.Creator<ItemColorEntity> {
                override fun createFromParcel(parcel: Parcel): ItemColorEntity {
                    // The !! reads throw if id, itemId or color come back null. Only name may be
                    // null.
                    return ItemColorEntity(
                        id = parcel.readString()!!,
                        itemId = parcel.readString()!!,
                        name = parcel.readString(),
                        color = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<ItemColorEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(itemId)
        dest.writeString(name)
        dest.writeString(color)
    }
}
