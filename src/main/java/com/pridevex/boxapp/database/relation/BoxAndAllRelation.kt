package com.pridevex.boxapp.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity

/**
 * A box with every item of it, each item with all its typed values.
 */
data class BoxAndAllRelation(
    @Embedded
    val box: BoxEntity,

    @Relation(
        entity = BoxItemEntity::class,
        parentColumn = "id",
        entityColumn = "boxId"
    )
    val boxItems: List<ItemAndTypesRelation>
)
