/*
 * Text styling settings, extending WidgetOffsets; unset fields stay null or zero.
 */
package app.boxstyle

data class TextItemStyle(
    var textStyle: String? = null,
    var textSize: Int = 0,
    var gravity: Int? = null,
    var minHeight: Int? = null
) : WidgetOffsets()
