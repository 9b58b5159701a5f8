/*
 * A view model for the user's profile screen. It edits the profile on the server through
 * apiService.edit, binds WeChat, deletes the account, logs out and counts local records. Most
 * actions run in viewModelScope, read the current id from DefaultPrefs under "user_id", write any
 * returned user to the Room user table, and publish the result through LiveData fields the UI
 * observes. Server errors show as toasts on the current activity. All three edit paths end in the
 * same handling, so a change to how an edited user is saved should be made in each of them.
 */
package com.pridevex.boxapp.functions.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image.AppContextHolder
import app.image.DefaultPrefs
import app.image.MultiProcessPrefs
import app.image.UploadHelper
import app.image.getAccessToken
import app.image.launchThrowException
import app.work.WorkScheduler
import com.pridevex.boxapp.App
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.user.UserEntity
import com.pridevex.boxapp.network.LoginReq
import com.pridevex.boxapp.network.RetrofitRequest
import com.pridevex.boxapp.utils.FileBean
import com.pridevex.boxapp.view.showToast
import java.util.UUID
import ui.base.BaseViewModel
import widget.update.WidgetUpdater

class UserInfoViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserEntity?>()
    /**
     * Only logout sets this, to true, and only when its check argument is true.
     */
    val wechatBound = MutableLiveData<Boolean?>()
    val updatedUser = MutableLiveData<UserEntity?>()
    /**
     * Set to true or false only when the server sends a non-null result; a null result leaves it
     * unchanged.
     */
    val deleteAccountResult = MutableLiveData<Boolean?>()
    val dataCounts = MutableLiveData<DataCountBean>()
    /**
     * Holds the id returned by WorkScheduler for the upload-all job, so observers can follow that
     * job.
     */
    var sessionUuid = MutableLiveData<UUID?>()
    var cacheUuid = MutableLiveData<UUID?>()

    /**
     * Builds a new request holding just the stored user id and the WeChat open id, rather than
     * sending req as it is.
     */
    fun bindWechat(req: LoginReq) {
        viewModelScope.launchThrowException {
            val userId = DefaultPrefs.getString("user_id")
            val mergeReq = LoginReq().apply {
                id = userId
                wechatOpenId = req.wechatOpenId
            }

            // 填充null字段
            val user = AppDatabase.getInstance().userDao().getUserInfoAsync(userId)
            // Nickname and avatar from req are copied only where the local value is null or empty.
            // For example, a local nickname "" takes req.nickname, while a local nickname "A"
            // leaves the request's nickname at its LoginReq default. If no local user is found,
            // neither is copied.
            if (user != null) {
                if (user.nickname.isNullOrEmpty()) mergeReq.nickname = req.nickname
                if (user.avatar.isNullOrEmpty()) mergeReq.avatar = req.avatar
            }

            val result = RetrofitRequest
                .apiService
                .edit(mergeReq)

            val editedUser = result.data?.userInfo
            if (editedUser != null) {
                AppDatabase.getInstance().userDao().updateAsyn(editedUser)
                updatedUser.value = editedUser
            } else {
                // With no user in the response, the error message is toasted only if the server
                // sent one; otherwise nothing is shown.
                result.errorMsg?.apply {
                    AppContextHolder.getInstance().getCurrentActivity().showToast(this)
                }
            }
        }
    }

    fun editAvatar(filePath: String) {
        viewModelScope.launchThrowException {
            val token = getAccessToken()
            // Uploading needs an access token, so a null or empty token stops here with a toast.
            if (token.isNullOrEmpty()) {
                AppContextHolder.getInstance().getCurrentActivity().showToast("token为空，无法上传图片")
                return@launchThrowException
            }

            // If getInstance returns null, the safe call skips the upload and no callback runs.
            UploadHelper.getInstance()?.uploadFile(
                FileBean(filePath = filePath),
                token,
                object : UploadHelper.UploadFileCallback {
                    // A null uploadedFile is ignored. Otherwise its filePath becomes the new
                    // avatar sent to the server.
                    override fun onSuccess(uploadedFile: FileBean?) {
                        uploadedFile?.apply {
                            val req = LoginReq().apply {
                                id = DefaultPrefs.getString("user_id")
                                avatar = uploadedFile.filePath
                            }
                            // The callback is not a suspend function, so the edit call runs in a
                            // new coroutine in the same scope.
                            viewModelScope.launchThrowException {
                                val result = RetrofitRequest.apiService.edit(req)
                                val editedUser = result.data?.userInfo
                                if (editedUser != null) {
                                    AppDatabase.getInstance().userDao().updateAsyn(editedUser)
                                    updatedUser.value = editedUser
                                } else {
                                    result.errorMsg?.apply {
                                        AppContextHolder.getInstance().getCurrentActivity().showToast(this)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        message?.apply {
                            AppContextHolder.getInstance().getCurrentActivity().showToast(this)
                        }
                    }
                }
            )
        }
    }

    fun editNickname(nickname: String) {
        viewModelScope.launchThrowException {
            val req = LoginReq().apply {
                id = DefaultPrefs.getString("user_id")
                this.nickname = nickname
            }
            val result = RetrofitRequest.apiService.edit(req)
            val editedUser = result.data?.userInfo
            if (editedUser != null) {
                AppDatabase.getInstance().userDao().updateAsyn(editedUser)
                updatedUser.value = editedUser
            } else {
                result.errorMsg?.apply {
                    AppContextHolder.getInstance().getCurrentActivity().showToast(this)
                }
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launchThrowException {
            val userId = DefaultPrefs.getString("user_id")
            val result = RetrofitRequest.apiService.deleteAccount(userId)
            val success = result.data
            // A null data field counts as an unknown error. True means the account was removed,
            // and false falls back to the server message or a default text.
            if (success != null) {
                if (success) {
                    AppContextHolder.getInstance().getCurrentActivity().showToast("注销账号成功，所有数据已被清除")
                    // Passing false clears local data without setting wechatBound.
                    logout(false)
                    deleteAccountResult.value = true
                    WidgetUpdater.updateWidgets()
                } else {
                    AppContextHolder.getInstance().getCurrentActivity().showToast(
                        result.errorMsg ?: "注销账号失败"
                    )
                    deleteAccountResult.value = false
                }
            } else {
                AppContextHolder.getInstance().getCurrentActivity().showToast("未知错误")
            }
        }
    }

    /**
     * The id returned for the download job goes into cacheUuid for observers.
     */
    fun loadCacheUuid() {
        cacheUuid.value = WorkScheduler.getInstance().enqueueDownload(true)
    }

    fun loadDataCount() {
        viewModelScope.launchThrowException {
            val box = AppDatabase.getInstance().boxDao().getCountAsyn()
            val boxItem = AppDatabase.getInstance().boxItemDao().getCountAsyn()
            val icon = AppDatabase.getInstance().boxSpaceDao().getCountAsyn()
            val label = AppDatabase.getInstance().labelDao().getCountAsyn()
            // The bean is built by position: box, box item, box space and label counts.
            dataCounts.value = DataCountBean(
                box,
                boxItem,
                icon,
                label
            )
        }
    }

    fun loadUserInfo() {
        viewModelScope.launchThrowException {
            val user = AppDatabase.getInstance().userDao().getUserInfoAsync(DefaultPrefs.getString("user_id"))
            userInfo.value = user
        }
    }

    /**
     * Clears every database table and both preference stores, and resets the VIP flag. Widgets are
     * refreshed last, so they redraw from the emptied data.
     */
    fun logout(check: Boolean = true) {
        viewModelScope.launchThrowException {
            AppDatabase.getInstance().clearAllTables()
            DefaultPrefs.clear()
            MultiProcessPrefs.clear()
            App.isVip = false
            if (check) {
                wechatBound.value = true
            }
            WidgetUpdater.updateWidgets()
        }
    }

    fun uploadAll() {
        sessionUuid.value = WorkScheduler.getInstance().enqueueUploadAll()
    }
}
