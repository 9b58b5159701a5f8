package com.pridevex.boxapp.database.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import app.image.DefaultPrefs
import java.io.Serializable
import kotlinx.parcelize.Parceler

/**
 * The columns every synced row carries. A new row belongs to the signed-in user, or to nobody ('')
 * until the user signs in and the NoUser loaders take it over.
 */
abstract class BaseEntity : Parcelable, Serializable {
    var userId: String? = DefaultPrefs.getString("user_id")

    @ColumnInfo(name = "isSync")
    @get:JvmName("isSync")
    var sync: Boolean = false

    var status: Int = 0
    var createTime: Long = System.currentTimeMillis()
    var updateTime: Long = System.currentTimeMillis()
    var deleteTime: Long? = null

    abstract fun copyString(): String
}

/**
 * Parcelize writes only constructor properties, so the columns above would come back as new-row
 * defaults. An entity whose companion is this parceler travels whole, in its Serializable form.
 */
abstract class EntityParceler<T : BaseEntity> : Parceler<T> {
    override fun T.write(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    @Suppress("UNCHECKED_CAST")
    override fun create(parcel: Parcel): T = parcel.readSerializable() as T
}
