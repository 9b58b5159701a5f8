/*
 * Drives the login screen's network calls: each public method launches a coroutine in
 * viewModelScope through launchThrowException, calls the API service and publishes results through
 * the LiveData fields for the UI to observe. login stores the returned user id in DefaultPrefs,
 * and bindPhone reads that id back to tell the server which account to edit. Server errors surface
 * as toasts on the current activity.
 */
package com.pridevex.boxapp.functions.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.pridevex.boxapp.App
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.network.LoginReq
import com.pridevex.boxapp.network.ResultBean
import com.pridevex.boxapp.network.RetrofitRequest
import com.pridevex.boxapp.network.SmsCodeBean
import com.pridevex.boxapp.network.UserDataBean
import com.pridevex.boxapp.view.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import app.image.AppContextHolder
import app.image.DefaultPrefs
import app.image.launchThrowException
import app.work.WorkScheduler

class LoginViewModel : BaseViewModel() {
    /**
     * Set only when the SMS-code response has data; a response with null data leaves the previous
     * value in place.
     */
    val smsCodeData = MutableLiveData<SmsCodeBean>()
    val smsCodeResult = MutableLiveData<ResultBean<SmsCodeBean>>()
    val userData = MutableLiveData<UserDataBean>()


    fun bindPhone(phone: String) {
        viewModelScope.launchThrowException {
            val req = LoginReq()
            req.id = DefaultPrefs.getString("user_id")
            req.phone = phone
            val res = RetrofitRequest.apiService.edit(req)
            res.data?.run {
                this.userInfo?.run {
                    // Replaces the locally stored user record with the server's updated copy.
                    AppDatabase.getInstance().userDao().updateAsyn(this)
                }
                AppContextHolder.instance.getCurrentActivity().showToast("绑定成功")
                userData.value = this
            } ?: run {
                res.errorMsg?.let {
                    AppContextHolder.instance.getCurrentActivity().showToast(it)
                }
                return@launchThrowException
            }
        }

    }

    fun getSmsCode(phone: String) {
        viewModelScope.launchThrowException {
            val res = RetrofitRequest.apiService.getSmsCode(phone)
            res.data?.let {
                smsCodeData.value = it
            }
        }
    }

    /**
     * type picks which field must be non-empty before the request; any other type skips both
     * checks and still sends the request.
     */
    fun login(loginReq: LoginReq, type: String) {
        if (type == TYPE_WECHAT) {
            if (loginReq.wechatOpenId.isNullOrEmpty()) {
                AppContextHolder.instance.getCurrentActivity().showToast("微信Id不能为空，无法登录")
                return
            }
        } else if (type == TYPE_PHONE) {
            if (loginReq.phone.isNullOrEmpty()) {
                AppContextHolder.instance.getCurrentActivity().showToast("电话不能为空，无法登录")
                return
            }
        }
        viewModelScope.launchThrowException {
            val res = RetrofitRequest.apiService.login(loginReq)
            res.data?.run {
                this.userInfo?.run {
                    // Stored first so that later bindPhone calls send this account's id.
                    DefaultPrefs.putString("user_id", id)
                    AppDatabase.getInstance().userDao().insertAsyn(this)
                }
                this.vipInfo?.run {
                    // VIP holds only while now lies strictly between start and end, e.g. start
                    // 1000, now 3000, end 5000 gives true; a missing time is replaced by the
                    // current time, which makes its comparison false unless the clock ticks
                    // between reads.
                    App.isVip = (vipStartTime ?: System.currentTimeMillis()) < System.currentTimeMillis() && (vipEndTime ?: System.currentTimeMillis()) > System.currentTimeMillis()
                    // Kept as the server gives it: App.refreshVipState reads it at the next start.
                    vipEndTime?.let { DefaultPrefs.putLong("vip_end_time", it) }
                    LiveEventBus.get<Boolean>("pro_unlock").post(App.isVip)
                }
                AppContextHolder.instance.getCurrentActivity().showToast("登录成功")
                userData.value = this
                // Sync work is queued only after login data has been stored and published.
                WorkScheduler.getInstance().enqueueUploadAll()
                // a null result here also falls through to the error toast below
                WorkScheduler.getInstance().enqueueDownload(true)
            } ?: run {
                AppContextHolder.instance.getCurrentActivity().showToast(res.errorMsg ?: "")
                return@launchThrowException
            }

        }
    }

    fun verifySmsCode(phone: String, code: String) {
        viewModelScope.launchThrowException {
            // Publishes the whole result, failures included, so observers must check it
            // themselves.
            smsCodeResult.value = RetrofitRequest.apiService.verifySmsCode(phone, code)
        }
    }

    companion object {
        const val TYPE_WECHAT = "wechat"
        const val TYPE_PHONE = "phone"
    }
}
