/*
 * Holds optional search criteria: text, types and box ids, each defaulting to null.
 */
package com.pridevex.boxapp.functions.search

data class SearchInfoBean(
    val text: String? = null,
    val types: List<String>? = null,
    val boxIds: List<String>? = null
)
