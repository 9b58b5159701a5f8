/*
 * A Room row for one box: its name, look, optional space and sort choices. The companion parceler
 * sends it through a Parcel in Serializable form, so the BaseEntity columns survive.
 */
package com.pridevex.boxapp.database.data.box

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pridevex.boxapp.database.data.BaseEntity
import com.pridevex.boxapp.database.data.EntityParceler

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class BoxEntity(
    @PrimaryKey
    val id: String,
    var name: String,
    var description: String? = null,
    var cover: String = "",
    var color: Int = 0,
    var needPwd: Int? = 0,
    var spaceId: String? = null,
    var style: String? = null,
    var sortRule: String? = null,
    var sortWay: String? = null,
    var isTop: Long = System.currentTimeMillis(),
) : BaseEntity() {
    companion object : EntityParceler<BoxEntity>()

    /**
     * This is the data-class toString, which lists only the constructor properties.
     */
    override fun copyString(): String {
        return toString()
    }
}
