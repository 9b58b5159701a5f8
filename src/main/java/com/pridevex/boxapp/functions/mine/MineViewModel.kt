/*
 * Refreshes the signed-in user's profile and membership from the remote API, using the user id
 * stored in preferences. A matching profile is cached in the local database. Membership status
 * comes from comparing the end time with the current clock. The result goes to App, proStatus and
 * the cross-process preference.
 */
package com.pridevex.boxapp.functions.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ui.base.BaseViewModel
import com.pridevex.boxapp.App
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.network.RetrofitRequest
import app.image.DefaultPrefs
import app.image.MultiProcessPrefs
import app.image.launchThrowException as launchTask

class MineViewModel : BaseViewModel() {

    // 导出数据源
    val proStatus = MutableLiveData<Boolean>()

    fun loadUserInfo() {
        val userId = DefaultPrefs.getString("user_id")
        // An empty id means nobody is signed in, so no request is made and nothing is updated.
        if (userId.isEmpty()) {
            return
        }
        viewModelScope.launchTask {
            // When the response has no data, the coroutine ends here and app_is_pro keeps its
            // previous value.
            val userInfo = RetrofitRequest.apiService.getUserInfo(userId).data ?: return@launchTask
            userInfo.userInfo?.let {
                // The profile is stored only if it belongs to the stored id.
                if (it.id == userId) {
                    AppDatabase.getInstance().userDao().insertAsyn(it)
                }
            }
            userInfo.vipInfo?.let {
                // A missing end time counts as 0, which means not VIP. For example, an end time
                // one hour ahead gives true.
                App.setVip((it.vipEndTime ?: 0L) > System.currentTimeMillis())
                if (App.isVip) {
                    DefaultPrefs.putLong("vip_end_time", it.vipEndTime ?: 0L)
                }
                proStatus.value = App.isVip
            }
            // This runs even when vipInfo is null, in which case it writes the App.isVip value
            // that was already set.
            MultiProcessPrefs.putBoolean("app_is_pro", App.isVip)
        }
    }
}
