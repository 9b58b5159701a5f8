package com.pridevex.boxapp.functions.perspective

import app.boxstyle.BoxConstants
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType

/** A type the perspective screen lists, by its value (the extra PerspectiveContainerActivity takes). */
data class TypeItem(val type: String)

/** How many values of one type the items hold. */
data class TypeCount(val type: BoxItemType, val count: Long)

/** The type's name on screen. */
fun typeName(type: String): String = BoxItemType.values().firstOrNull { it.value == type }?.showText.orEmpty()

/** The type's icon; 0 (none) for the types that have no picture. */
fun typeIcon(type: String): Int = when (type) {
    BoxItemType.TEXT.value -> R.drawable.ic_unpack_add_text
    BoxItemType.IMAGE.value -> R.drawable.ic_unpack_add_image
    BoxItemType.TODO.value -> R.drawable.ic_unpack_add_todo
    BoxItemType.AUDIO.value -> R.drawable.ic_unpack_add_audio
    BoxItemType.DAY.value -> R.drawable.ic_unpack_add_day
    BoxItemType.URL.value -> R.drawable.ic_unpack_add_link
    BoxItemType.ADDRESS.value -> R.drawable.ic_unpack_add_address
    BoxItemType.COLOR.value -> R.drawable.ic_type_color
    BoxItemType.MOOD.value -> BoxConstants.moods.first().resId
    else -> 0
}
