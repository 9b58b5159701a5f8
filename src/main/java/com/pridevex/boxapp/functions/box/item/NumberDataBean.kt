/*
 * Holds one numeric value together with its time in milliseconds.
 */
package com.pridevex.boxapp.functions.box.item

data class NumberDataBean(
    val timeInMillis: Long,
    val number: Double
)
