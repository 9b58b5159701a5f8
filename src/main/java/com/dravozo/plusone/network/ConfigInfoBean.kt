package com.dravozo.plusone.network

//配置信息
data class ConfigInfoBean(
    val boxFreeMaxCount: Int,
    val boxProMaxCount: Int
)
