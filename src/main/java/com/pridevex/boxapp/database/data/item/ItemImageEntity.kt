/*
 * Stores one item image as a parcelable Room row with its url and optional position.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ItemImageEntity(
    @PrimaryKey
    val id: String,
    var itemId: String,
    var url: String,
    var imagePosition: Int? = null,
) : BaseItemEntity() {

    /**
     * Image rows add no copyable text.
     */
    override fun copyString(): String = ""
}
