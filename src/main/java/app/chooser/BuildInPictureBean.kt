package app.chooser

/**
 * isPro defaults to false, so a cover is free unless flagged.
 */
data class BuildInPictureBean(
    val url: String,
    val isPro: Boolean = false
)
