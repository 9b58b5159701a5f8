package com.pridevex.boxapp.network

import com.pridevex.boxapp.database.data.user.UserEntity

/**
 * userInfo may be null; returned by getUserInfo, login and edit. vipInfo holds the paid period.
 */
data class UserDataBean(
    val userInfo: UserEntity? = null,
    val vipInfo: VipInfoBean? = null
)

// The paid (pro) period in epoch ms; missing bounds mean not paid.
data class VipInfoBean(
    val vipStartTime: Long? = null,
    val vipEndTime: Long? = null
)

// Sent to login and edit: only the fields that are set change.
class LoginReq {
    var id: String? = null
    var phone: String? = null
    var wechatOpenId: String? = null
    var nickname: String? = null
    var avatar: String? = null
}

// WeChat's answer to the code exchange (posted on the "wechat_login" event).
data class WechatLoginBean(
    val openid: String? = null,
    val access_token: String? = null,
    val unionid: String? = null
)

// WeChat's user profile (posted on the "wechat_user_info" event).
data class WechatUserInfoBean(
    val openid: String? = null,
    val nickname: String? = null,
    val headimgurl: String? = null
)
