/*
 * Pairs a box with a mutable selection flag that SearchBoxAdapter flips on tap.
 */
package com.pridevex.boxapp.functions.search

import com.pridevex.boxapp.database.data.box.BoxEntity

data class SearchBoxBean(
    val box: BoxEntity,
    var isSelected: Boolean = false
)
