/*
 * Pairs a space entity with its box count; boxEntity returns entity.
 */
package com.pridevex.boxapp.functions.box.space

import com.pridevex.boxapp.database.data.box.BoxSpaceEntity

data class SpaceListBean(
  val entity: BoxSpaceEntity,
  val boxCount: Int
) {
  val boxEntity get() = entity
}
