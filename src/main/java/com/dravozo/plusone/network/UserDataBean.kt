package com.dravozo.plusone.network

import com.pridevex.boxapp.database.data.user.UserEntity

/**
 * userInfo may be null; returned by getUserInfo, login and edit.
 */
data class UserDataBean(
    val userInfo: UserEntity? = null
)
