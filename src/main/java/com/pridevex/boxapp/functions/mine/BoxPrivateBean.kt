package com.pridevex.boxapp.functions.mine

import com.pridevex.boxapp.database.data.box.BoxEntity

/**
 * isCheck only sets the checkbox's initial state. Toggles write to box instead.
 */
data class BoxPrivateBean(
    var isCheck: Boolean = false,
    val box: BoxEntity
)
