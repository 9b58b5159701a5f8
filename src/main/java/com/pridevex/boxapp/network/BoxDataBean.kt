package com.pridevex.boxapp.network

import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity

/**
 * Used both to upload and to download box data; any field may be null. Spaces travel with the
 * boxes (a space change uploads as a box upload).
 */
data class BoxDataBean(
    var syncTime: Long? = null,
    var boxList: List<BoxEntity>? = null,
    var boxItemList: List<BoxItemEntity>? = null,
    var boxItemSettingsList: List<BoxItemSettingsEntity>? = null,
    var spaceList: List<BoxSpaceEntity>? = null
)
