package app.boxstyle

/**
 * isPro defaults to false. Equality compares id, resId and isPro together.
 */
data class MoodBean(val id: String, val resId: Int, val isPro: Boolean = false)
