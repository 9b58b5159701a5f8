/*
 * Room entity that is also Parcelable, holding one integer on/off value for an item and keyed by
 * id.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ItemBooleanEntity(
    @PrimaryKey val id: String,
    val itemId: String,
    var boolValue: Int? = null,
) : BaseItemEntity(), Parcelable {

    /**
     * Shows the "开" label only when boolValue is exactly 1; null, 0 or any other number falls to
     * "关".
     */
    override fun copyString(): String {
        return "当前状态：${if (boolValue != 1) "关" else "开"}"
    }
}
