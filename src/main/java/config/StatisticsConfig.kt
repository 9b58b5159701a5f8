package config

/**
 * The cards ItemStatisticsActivity shows for each field type: "count" is the type's total over the
 * box (the sums and counts the item DAOs answer), "line" its trend over the items.
 */
object StatisticsConfig {
    fun map(): Map<String?, List<String>> = mapOf(
        "number" to listOf("count", "line"),
        "goods" to listOf("count", "line"),
        "text" to listOf("count", "line"),
        "image" to listOf("count", "line"),
        "todo" to listOf("count", "line"),
        "score" to listOf("line"),
        "progress" to listOf("line"),
    )
}
