/*
 * Exposes three LiveData fields for views to observe. Each is filled by one method that launches a
 * request on viewModelScope through the aliased launch helper and assigns the response's data
 * inside that coroutine. The three calls are independent, and none needs another to run first.
 */
package com.pridevex.boxapp.functions.pro

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.pridevex.boxapp.network.ProOrderResultBean
import com.pridevex.boxapp.network.ProPriceBean
import com.pridevex.boxapp.network.RequestOrderReq
import com.pridevex.boxapp.network.RetrofitRequest
import app.image.DefaultPrefs
import app.image.launchThrowException as launchRequest

class ProViewModel : BaseViewModel() {

    val prices = MutableLiveData<List<ProPriceBean>>()
    val queryResult = MutableLiveData<Boolean>()
    val orderResult = MutableLiveData<ProOrderResultBean?>()

    fun queryOrder(orderNo: String) {
        viewModelScope.launchRequest {
            val base = RetrofitRequest.apiService.queryOrder(orderNo)
            // A null data field is stored as false, so observers cannot tell it apart from a
            // negative answer.
            queryResult.value = base.data ?: false
        }
    }

    fun loadPrices() {
        viewModelScope.launchRequest {
            val base = RetrofitRequest.apiService.getProPrices()
            // When the call is not successful the previous list is left as it was. A successful
            // call with no data sets an empty list.
            if (base.isSuccess) {
                prices.value = base.data ?: emptyList()
            }
        }
    }

    fun requestOrder(vipType: Int) {
        viewModelScope.launchRequest {
            val req = RequestOrderReq().apply {
                userId = DefaultPrefs.getString("user_id")
                phoneModel = Build.MODEL
                channel = "huawei"
                this.vipType = vipType
                payType = 1
            }
            val base = RetrofitRequest.apiService.requestOrder(req)
            // May be set to null when the response has no data.
            orderResult.value = base.data
        }
    }
}
