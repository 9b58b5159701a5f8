package com.pridevex.boxapp.network

//配置信息; qiNiuYunUrlPrefix is stored as "config_qi_niu_yun_url_prefix", the address uploaded files are read from
data class ConfigInfoBean(
    val boxFreeMaxCount: Int,
    val boxProMaxCount: Int,
    val qiNiuYunUrlPrefix: String? = null
)

// A notice from the server, returned in a list by getAppMessage.
data class AppMessageBean(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val createTime: Long? = null
)
