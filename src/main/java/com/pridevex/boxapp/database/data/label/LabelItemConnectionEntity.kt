/*
 * A Room-stored link between one label id and one item id that can also be sent through a Parcel.
 * Its three constructor values are written and read in one fixed order and also define equality,
 * hashing and the copy string.
 */
package com.pridevex.boxapp.database.data.label

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pridevex.boxapp.database.data.BaseEntity

import androidx.annotation.Keep

/**
 * 标签与各个Item的连接的实体类
 */
@Entity
@Keep
data class LabelItemConnectionEntity(
    @PrimaryKey
    val id: String,
    var labelId: String? = null,
    var itemId: String? = null
) : BaseEntity() {

    class Creator : Parcelable.Creator<LabelItemConnectionEntity> {

        /**
         * The reads follow writeToParcel's order: id, labelId, itemId. A null id makes the !!
         * throw, while the two link ids may be null.
         */
        override fun createFromParcel(parcel: Parcel) = LabelItemConnectionEntity(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LabelItemConnectionEntity?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelItemConnectionEntity> = Creator()
    }

    /**
     * The data-class text holds the three constructor values, for example
     * "LabelItemConnectionEntity(id=c, labelId=l, itemId=i)".
     */
    override fun copyString(): String {
        return this.toString()
    }

    /**
     * This order must match createFromParcel exactly, or labelId and itemId come back swapped or
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(labelId)
        parcel.writeString(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two links with the same id but different labelId or itemId are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabelItemConnectionEntity) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (labelId != other.labelId) {
            return false
        }
        if (itemId != other.itemId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null labelId or itemId adds 0 at its step, so the result stays in line with equals.
        result = 31 * result + (labelId?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }
}
