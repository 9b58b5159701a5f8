package com.pridevex.boxapp.network

//验证码
data class SmsCodeBean(val phone: String, val code: String,var isSuccess: Boolean? = null)
