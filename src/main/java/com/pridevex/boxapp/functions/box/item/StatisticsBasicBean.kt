/*
 * Carries the item count and the box and item creation times shown by the statistics screen.
 */
package com.pridevex.boxapp.functions.box.item

data class StatisticsBasicBean(
    val itemCount: Long,
    val boxCreateTime: Long,
    val firstItemCreateTime: Long,
    val newestItemCreateTime: Long
)
