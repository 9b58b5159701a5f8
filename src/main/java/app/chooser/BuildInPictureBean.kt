package app.chooser

/**
 * isPro defaults to false, so a cover is free unless flagged.
 */
data class BuildInPictureBean(
    val url: String,
    val isPro: Boolean = false
) {
    /** The name the cover's users read the url under. */
    val linkUrl: String get() = url
}
