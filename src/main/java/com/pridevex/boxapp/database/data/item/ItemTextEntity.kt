/*
 * Room table and Parcelable row for one text entry, keyed by id and tied to its parent through
 * itemId.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ItemTextEntity(
    @PrimaryKey
    val id: String,
    var itemId: String,
    var text: String? = null
) : BaseItemEntity(), Parcelable {
    /**
     * A null text gives an empty string.
     */
    override fun copyString(): String {
        return text ?: ""
    }
}
