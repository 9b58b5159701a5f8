/*
 * Logs the user out locally by wiping database tables and default preferences and resetting the
 * VIP flag. It then reports completion through logoutResult.
 */
package com.pridevex.boxapp.functions.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ui.base.BaseViewModel
import com.pridevex.boxapp.App
import com.pridevex.boxapp.database.AppDatabase
import app.image.DefaultPrefs
import app.image.launchThrowException as launchTask

class SettingsViewModel : BaseViewModel() {

    // 导出数据源
    val logoutResult = MutableLiveData<Boolean>()
    val proStatusSource = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()


    fun logout() {
        viewModelScope.launchTask {
            // All local data is cleared before logoutResult is set, so observers react only after
            // the session state is gone.
            AppDatabase.getInstance().clearAllTables()
            DefaultPrefs.clear()
            App.isVip = false
            logoutResult.value = true
        }
    }

}
