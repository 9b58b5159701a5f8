/*
 * One entry of the list getProPrices returns; @Parcelize generates its Parcelable code, and the
 * discount and text fields are nullable.
 */
package com.pridevex.boxapp.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProPriceBean(
    val id: Int,
    val price: Int,
    val type: Int,
    val discountPrice: Int?,
    val discountInfo: String?,
    val title: String?,
    val description: String?
    ): Parcelable
