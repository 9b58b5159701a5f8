/*
 * Payload of getAppUpdateInfo: version code, version name and info text.
 */
package com.pridevex.boxapp.network

data class AppUpdateInfoBean(
    val versionCode: Int,
    val versionName: String,
    val info: String
)
