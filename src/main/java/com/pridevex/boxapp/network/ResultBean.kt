package com.pridevex.boxapp.network

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every answer of the server: the payload, whether the call succeeded (JSON
 * "success"), and an error code and message when it did not.
 */
data class ResultBean<T>(
    val data: T? = null,
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val errorCode: String? = null,
    val errorMsg: String? = null
)
