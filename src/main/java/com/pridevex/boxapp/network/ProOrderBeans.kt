package com.pridevex.boxapp.network

// An order for a pro plan (vipType as in ProPriceBean.type).
class RequestOrderReq {
    var userId: String? = null
    var phoneModel: String? = null
    var channel: String? = null
    var vipType: Int = 0
    var payType: Int = 0
}

// The server's answer to an order: its trade number (for queryOrder) and what the pay step needs.
data class ProOrderResultBean(
    val tradeNo: String? = null,
    val price: Int? = null,
    val payInfo: String? = null
)

// An activation code for the pro version, sent by proActivate.
data class ProActivationCodeBean(
    val userId: String? = null,
    val code: String? = null
)
