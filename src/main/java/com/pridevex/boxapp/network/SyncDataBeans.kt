package com.pridevex.boxapp.network

import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity

// Labels and the label↔item links, up and down.
data class LabelDataBean(
    var syncTime: Long? = null,
    var labelList: List<LabelEntity>? = null,
    var labelItemConnectionList: List<LabelItemConnectionEntity>? = null
)

// Spaces, as getSpaceData hands them down.
data class SpaceDataBean(
    var syncTime: Long? = null,
    var spaceList: List<BoxSpaceEntity>? = null
)
