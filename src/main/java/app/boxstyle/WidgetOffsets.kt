package app.boxstyle

/** The common parent of the item style beans that are stored as JSON. */
open class WidgetOffsets
