/*
 * One feature entry: an icon drawable resource id, a title and a description text.
 */
package com.pridevex.boxapp.functions.pro

data class ProItemBean(val iconIv: Int, val title: String, val desc: String)
