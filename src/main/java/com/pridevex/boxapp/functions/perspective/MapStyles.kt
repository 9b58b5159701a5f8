package com.pridevex.boxapp.functions.perspective

import android.content.Context

/**
 * The address map's custom style, read from the assets "style.data" and "style_extra.data"; null
 * while the app ships no such file, which leaves the map in its own style.
 */
object MapStyles {
    fun styleData(context: Context): ByteArray? = read(context, "style.data")

    fun styleExtraData(context: Context): ByteArray? = read(context, "style_extra.data")

    private fun read(context: Context, name: String): ByteArray? =
        runCatching { context.assets.open(name).use { it.readBytes() } }.getOrNull()
}
