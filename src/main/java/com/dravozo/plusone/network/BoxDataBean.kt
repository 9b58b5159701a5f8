package com.dravozo.plusone.network

import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity

/**
 * Used both to upload and to download box data; any field may be null.
 */
data class BoxDataBean(
    var syncTime: Long? = null,
    var boxList: List<BoxEntity>? = null,
    var boxItemList: List<BoxItemEntity>? = null,
    var boxItemSettingsList: List<BoxItemSettingsEntity>? = null
)
