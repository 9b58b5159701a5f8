/*
 * Callback that receives a single BoxSpaceEntity, possibly null, through accept.
 */
package com.pridevex.boxapp.functions.box.space;

import com.pridevex.boxapp.database.data.box.BoxSpaceEntity;

import org.jetbrains.annotations.Nullable;

public interface BoxSpaceCallback {
  void accept(@Nullable BoxSpaceEntity spaceEntity);
}
