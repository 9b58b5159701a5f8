package com.pridevex.boxapp.common

/** How a box shows its items; the value is stored in BoxEntity.style. */
enum class BoxStyle(val value: String) {
    DEFAULT("default"),
    GRID("grid"),
    PHOTO("photo"),
    COLOR("color"),
    MOOD("mood")
}
