package app.boxstyle

/**
 * isPro defaults to false. Equality compares moodId, resId and isPro together.
 */
data class MoodBean(val moodId: String, val resId: Int, val isPro: Boolean = false)
