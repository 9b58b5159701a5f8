package com.pridevex.boxapp.network

import com.google.gson.annotations.SerializedName

//请求后的结构处理
data class ResultBean<T>(
    val data: T?,
    @SerializedName("success")
    val isSuccess: Boolean,
    val errorCode: String?,
    val errorMsg: String?
)
