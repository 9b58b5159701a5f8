/*
 * A Room-stored label that can also be sent through a Parcel. Four constructor values are written
 * and read in the same fixed order, and they also define equality, hashing and the copy string.
 */
package com.pridevex.boxapp.database.data.label

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.pridevex.boxapp.database.data.BaseEntity

import androidx.annotation.Keep

/**
 * 标签列表的实体类
 */
@Entity
@Keep
data class LabelEntity(
    @PrimaryKey
    val id: String,
    var name: String? = null,
    var description: String? = null,
    var color: String? = null
): BaseEntity() {

    /**
     * This flag is not stored in Room and not parceled, so a label read back from either starts
     * false. It plays no part in equals, hashCode or toString.
     */
    @Ignore
    var isChecked = false

    class Creator : Parcelable.Creator<LabelEntity> {
        /**
         * The reads follow writeToParcel's order: id, name, description, color. A null id makes
         * the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = LabelEntity(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<LabelEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelEntity> = Creator()
    }

    /**
     * The data-class toString covers only the constructor values, for example "LabelEntity(id=a,
     * name=b, description=null, color=null)".
     */
    override fun copyString(): String {
        return this.toString()
    }

    /**
     * Changing this order or count without changing createFromParcel would shift every value on
     * the read side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two labels that differ only in isChecked count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field adds 0, so id "a" with all other fields null hashes to
        // 31*31*31*"a".hashCode().
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

}
