/*
 * Picture entry holding a URL, marked pro only when that is set explicitly.
 */
package com.pridevex.boxapp.view

data class BuildInPictureBean(val url: String, val isPro: Boolean = false)
