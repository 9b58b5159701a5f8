/*
 * Room entity, parcelable through Parcelize, holding settings rows keyed by id and tied to a box
 * by boxId; only id, boxId and type lack defaults, and id and type cannot be reassigned.
 */
package com.pridevex.boxapp.database.data.box

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pridevex.boxapp.database.data.BaseEntity
import com.pridevex.boxapp.database.data.EntityParceler

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class BoxItemSettingsEntity(
    @PrimaryKey
    val id: String,
    var boxId: String,
    var position: Int? = null,
    val type: String,
    var name: String? = null,
    var description: String? = null,
    var unit: String? = null,
    var isFilter: Boolean? = null,
    var style: String? = null,
) : BaseEntity() {
    companion object : EntityParceler<BoxItemSettingsEntity>()

    /**
     * Returns the data-class toString, so the text covers all nine constructor properties.
     */
    override fun copyString(): String {
        return toString()
    }
}
