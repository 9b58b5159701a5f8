package com.dravozo.plusone.network

//请求后的结构处理
data class HttpResponse<T>(
    val data: T,
    val success: Boolean,
    val errorCode: String,
    val errorMsg: String
)
