package com.pridevex.boxapp.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity

/**
 * A box with its item field settings.
 */
data class BoxAndBoxItemSettingsRelation(
    @Embedded
    val box: BoxEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "boxId"
    )
    val boxItemSettings: List<BoxItemSettingsEntity>
) {
    /** The live (not deleted) settings, in position order. */
    val defaultBoxItemSettingsList: List<BoxItemSettingsEntity>?
        get() = boxItemSettings.filter { it.status == DaoStatus.DEFAULT.value }.sortedBy { it.position }
}
