/*
 * Parcelable pairing of an item type with its settings entity, which the list adapter reads
 * through the boxItemType and setting aliases.
 */
package com.pridevex.boxapp.functions.box.edit

import android.os.Parcelable
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxItemEditSettingsShowBean(
    val itemType: BoxItemType,
    val settingEntity: BoxItemSettingsEntity
) : Parcelable {
    val boxItemType get() = itemType
    val setting get() = settingEntity
}
