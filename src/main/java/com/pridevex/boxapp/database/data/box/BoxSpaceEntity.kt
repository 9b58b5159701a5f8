/*
 * Room entity, parcelable through Parcelize, keyed by an immutable id with a required name;
 * description, cover, color and position default to null.
 */
package com.pridevex.boxapp.database.data.box

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pridevex.boxapp.database.data.BaseEntity

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class BoxSpaceEntity(
    @PrimaryKey
    val id: String,
    var name: String,
    var description: String? = null,
    var cover: String? = null,
    var color: Int? = null,
    var position: Int? = null,
) : BaseEntity() {

    /**
     * Returns the data-class toString, listing all six constructor properties.
     */
    override fun copyString(): String {
        return toString()
    }
}
