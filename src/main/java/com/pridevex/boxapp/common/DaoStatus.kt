package com.pridevex.boxapp.common

/** The status column of every synced row: 0 live, 1 soft-deleted. */
enum class DaoStatus(val value: Int) {
    DEFAULT(0),
    DELETE(1)
}
