/*
 * Common superclass for item rows that adds a nullable position and boxItemSettingId to
 * BaseEntity.
 */
package com.pridevex.boxapp.database.data.item

import com.pridevex.boxapp.database.data.BaseEntity

abstract class BaseItemEntity(
    var position: Int? = null,
    var boxItemSettingId: String? = null
) : BaseEntity()
