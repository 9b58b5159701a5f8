package com.pridevex.boxapp.functions.mine

import com.pridevex.boxapp.database.data.box.BoxEntity

/**
 * The checkbox shows box.needPwd, and toggles write to box; isCheck is not read.
 */
data class BoxPrivateBean(
    var isCheck: Boolean = false,
    val box: BoxEntity
)
