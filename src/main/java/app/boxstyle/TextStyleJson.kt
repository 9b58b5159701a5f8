/*
 * Converts TextItemStyle to and from JSON with a fresh Gson per call.
 */
package app.boxstyle

import com.google.gson.Gson

object TextStyleJson {
    fun fromJson(json: String): TextItemStyle {
        return Gson().fromJson(json, TextItemStyle::class.java)
    }
    fun toJson(): String {
        // Positional: textStyle, textSize, gravity; minHeight stays null.
        val titleStyle = TextItemStyle(
            "bold",
            18,
            16
        )
        return Gson().toJson(titleStyle)
    }
}
