/*
 * A Room row for one user's profile, keyed by id, which defaults to empty.
 */
package com.pridevex.boxapp.database.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserEntity(
    @PrimaryKey
    var id: String = "",
    var nickname: String? = null,
    var avatar: String? = null,
    var phone: String? = null,
    var wechatOpenId: String? = null,
)
