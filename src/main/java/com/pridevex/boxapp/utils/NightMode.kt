package com.pridevex.boxapp.utils

/** The night-mode choice kept in prefs under "night_mode". */
enum class NightMode(val value: Int) {
    SYSTEM_DEFAULT(0),
    DAY_MODE(1),
    NIGHT_MODE(2)
}
