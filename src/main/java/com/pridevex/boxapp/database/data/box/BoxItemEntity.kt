/*
 * Room entity, parcelable through Parcelize, keyed by an immutable id and tied to a box by boxId;
 * every other field has a default, either null or 0.
 */
package com.pridevex.boxapp.database.data.box

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pridevex.boxapp.database.data.BaseEntity

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class BoxItemEntity(
    @PrimaryKey
    val id: String,
    var boxId: String,
    var remark: String? = null,
    var isTop: Int = 0,
    var isAddToHomepage: Int = 0,
    var itemPosition: Double? = null,
) : BaseEntity() {

    /**
     * Returns the data-class toString, which names every constructor property and its value.
     */
    override fun copyString(): String {
        return toString()
    }
}
