/*
 * Shows and edits the signed-in user's profile, and drives the account actions: logout, deletion,
 * WeChat and phone binding, and cloud sync. initListeners creates the WeChat API and asks the view
 * model to load the profile and data counts. It then subscribes to the view model's LiveData and
 * to LiveEventBus channels, while initViews wires taps to dialogs or other screens. An avatar
 * change runs picker, then UCrop, then onActivityResult, then viewModel.editAvatar. Sync is
 * chained: the upload work id is watched until it finishes, which asks for the download work id to
 * watch next.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.work.WorkInfo

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityUserInfoBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.functions.user.LoginByPhoneActivity
import com.pridevex.boxapp.network.LoginReq
import com.pridevex.boxapp.network.WechatLoginBean
import com.pridevex.boxapp.network.WechatUserInfoBean
import com.pridevex.boxapp.view.pickImagesFromActivity
import com.pridevex.boxapp.view.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import app.image.loadImage
import app.chooser.PickResultListener
import app.work.WorkScheduler

import java.io.File

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    /**
     * start builds an explicit intent with no extras, so the screen reads everything it shows from
     * the view model.
     */
    companion object Launcher {
        fun start(context: Context) {
            Intent(context, UserInfoActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Absolute path of the last cropped avatar file; it is set only in onActivityResult.
     */
    private var avatarPath: String? = null

    /**
     * Stays null until initListeners runs, and the WeChat click handler dereferences it with !!,
     * so that handler relies on initListeners having run first.
     */
    private var wxApi: IWXAPI? = null

    /**
     * Scoped to this activity by the viewModels delegate, so its LiveData survives configuration
     * changes.
     */
    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * Carries the WeChat open id from the "wechat_login" event to the later bind request; the same
     * instance is reused for every bind.
     */
    private val loginReq = LoginReq()


    override fun initListeners() {

        // Registering with the app id is what lets sendReq reach the installed WeChat client.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")

        // The results arrive through the observers registered below; LiveData hands its latest
        // value to an observer when it becomes active, so starting the loads first loses nothing.
        viewModel.loadUserInfo()
        viewModel.loadDataCount()

        // A null user is ignored, and a null avatar falls back to the default drawable.
        viewModel.userInfo.observe(this) {
            it?.let { userInfo ->
                userInfo.avatar?.let { path ->
                    binding().userInfoAvatarCiv.loadImage(path, isCircle = true)
                } ?: run {
                    binding().userInfoAvatarCiv.loadImage(R.drawable.ic_user_default_avatar)
                }
                binding().userInfoNicknameTv.text = userInfo.nickname
                // A null or empty phone shows the unbound label; otherwise the number itself is
                // shown.
                if (!userInfo.phone.isNullOrEmpty()) {
                    binding().userInfoPhoneStatusTv.text = userInfo.phone ?: "已绑定"
                } else {
                    binding().userInfoPhoneStatusTv.text = "未绑定"
                }

                // Only the presence of an open id decides this label, and the WeChat click handler
                // compares against this same text.
                if (!userInfo.wechatOpenId.isNullOrEmpty()) {
                    binding().userInfoWechatStatusTv.text = "已绑定"
                } else {
                    binding().userInfoWechatStatusTv.text = "未绑定"
                }
            }
        }

        viewModel.dataCounts.observe(this) {
            binding.dataBoxCountTv.text = it.boxCount.toString()
            binding.dataItemCountTv.text = it.itemCount.toString()
            binding.dataSpaceCountTv.text = it.spaceCount.toString()
            binding.dataLabelCountTv.text = it.labelCount.toString()
        }

        // Other screens listening on "user_update" refresh, and this screen closes.
        viewModel.deleteAccountResult.observe(this) {
            showToast("账号已退出")
            LiveEventBus.get<Boolean>("user_update").post(true)
            finish()
        }

        // Shared by nickname and avatar edits; the views are refreshed from the returned user, not
        // from what was typed or cropped.
        viewModel.updatedUser.observe(this) {
            showToast("修改成功")
            binding().userInfoNicknameTv.text = it?.nickname
            binding().userInfoAvatarCiv.loadImage(it?.avatar, isCircle = true)
            LiveEventBus.get<Boolean>("user_update").post(true)
        }

        // Only true closes the screen; false or null leaves it open.
        viewModel.wechatBound.observe(this) {
            if (it == true) {
                LiveEventBus.get<Boolean>("user_update").post(true)
                finish()
            }
        }

        // Each emitted upload id gets its own observer and its own downloadStarted flag. The flag
        // matters because the work LiveData fires repeatedly: if progress 100 arrives and then
        // SUCCEEDED arrives, only the first calls loadCacheUuid and the second just resets the
        // label.
        viewModel.sessionUuid.observe(this) {
            var downloadStarted = false
            WorkScheduler.getInstance().observeWork(it).observe(this) { workInfo ->
                val progress = workInfo?.progress?.getInt("upload_all_progress", 0) ?: 0
                binding.userInfoSyncDataBt.text = "上传数据中, $progress%"

                Log.d(
                    UserInfoActivity::class.java.simpleName,
                    "------progress, $progress"
                )
                // The state check is needed because WorkManager only exposes progress while work
                // runs, so a finished job can report 0 here.
                if (progress == 100 || workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    if (!downloadStarted) {
                        downloadStarted = true
                        viewModel.loadCacheUuid()
                    }
                    binding.userInfoSyncDataBt.text = "下载数据"
                }
            }
        }

        // Same pattern for the download work id, read under the "download_progress" key, ending on
        // the completed label.
        viewModel.cacheUuid.observe(this) {
            WorkScheduler.getInstance().observeWork(it).observe(this) { workInfo ->
                val progress = workInfo?.progress?.getInt("download_progress", 0) ?: 0
                binding.userInfoSyncDataBt.text = "下载数据中, $progress%"
                if (progress == 100 || workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    binding.userInfoSyncDataBt.text = "已完成"
                }
            }
        }

        // Once the label leaves the unbound text, the phone row's click handler stops opening the
        // bind screen.
        LiveEventBus.get("user_bind", Boolean::class.java).observe(this) {
            binding().userInfoPhoneStatusTv.text = "已绑定"
            binding().userInfoPhoneStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // This only stores the open id; nothing is sent to the server yet.
        LiveEventBus.get("wechat_login", WechatLoginBean::class.java).observe(this) {
            loginReq.wechatOpenId = it.openid
        }

        // The bind goes out only if "wechat_login" arrived earlier with an open id; otherwise the
        // event is dropped.
        LiveEventBus.get("wechat_user_info", WechatUserInfoBean::class.java).observe(this) {
            if (!loginReq.wechatOpenId.isNullOrEmpty()) {
                viewModel.bindWechat(loginReq)
            }
        }
    }

    override fun initViews() {
        binding().userInfoToolbar.setNavigationOnClickListener {
            finish()
        }

        binding().userInfoLogoutFl.setOnClickListener {
            showLogoutDialog(it)
        }

        binding().userInfoAvatarCiv.setOnClickListener {
            pickAvatar()
        }

        binding().userInfoNicknameTv.setOnClickListener {
            showNicknameDialog()
        }

        binding().userInfoPhoneNumberLl.setOnClickListener {
            // The decision compares the displayed text with the literal, so this check and the
            // labels set in initListeners must use identical strings.
            if (binding().userInfoPhoneStatusTv.text == "未绑定") {
                LoginByPhoneActivity.start(this, LoginByPhoneActivity.TYPE_BIND)
            }
        }

        binding().userInfoWechatLl.setOnClickListener {
            //绑定微信
            if (binding().userInfoWechatStatusTv.text == "未绑定") {
                if (!wxApi!!.isWXAppInstalled) {
                    showToast("您还未安装微信客户端！")
                    return@setOnClickListener
                }
                // The authorization result comes back asynchronously through the "wechat_login"
                // and "wechat_user_info" bus events, not to this activity.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                wxApi?.sendReq(req)
            }
        }

        binding().userInfoDeleteUser.deleteUser.setOnClickListener {
            showDeleteDialog()
        }

        binding().userInfoSyncDataBt.setOnClickListener {
            showSyncDialog()
        }

        // App.isVip is read once, when the views are set up.
        if (!App.isVip) {
            binding.userInfoProTv.text = "未解锁"
        } else {
            binding.userInfoProTv.text = "已解锁"
        }
        // VIP users get no action from this row.
        binding.userInfoProLl.setOnClickListener {
            if (App.isVip) {
                return@setOnClickListener
            }
            ProActivity.start(this)
        }
    }

    /**
     * Confirming starts the upload, whose progress then shows on the sync button through the
     * sessionUuid observer.
     */
    private fun showSyncDialog() {
        MaterialDialog(this).apply {
            // Binding the dialog to the activity lifecycle dismisses it when the activity is
            // destroyed.
            lifecycleOwner(this@UserInfoActivity)
            cornerRadius(res = R.dimen.dialog_corner_radius)
            title(text = "数据同步")
            message(text = "将本地数据和云端数据同步。该操作会在后台进行，会消耗一定时间，请不要退出应用。时间1分钟左右，建议连接至Wifi后操作。")
            negativeButton(text = "取消")
            positiveButton(text = "确定") {
                viewModel.uploadAll()
            }
            show()
        }
    }

    private fun showLogoutDialog(it: View) {
        MaterialDialog(this).apply {
            lifecycleOwner(this@UserInfoActivity)
            cornerRadius(res = R.dimen.dialog_corner_radius)
            title(text = "退出登录")
            message(text = "退出登录后，本地的所有数据都会被清空。")
            negativeButton(text = "取消") {
                dismiss()
            }
            positiveButton(text = "确定") {
                viewModel.logout()
            }
            show()
        }
    }

    /**
     * The hint shows the current nickname; before the user has loaded, toString on null gives the
     * text "null". Input is capped at 10 characters.
     */
    private fun showNicknameDialog() {
        MaterialDialog(this).apply {
            cornerRadius(res = R.dimen.dialog_corner_radius)
            title(text = "修改昵称")
            input(
                hint = viewModel.userInfo.value?.nickname.toString(),
                prefill = null,
                waitForPositiveButton = true,
                inputType = InputType.TYPE_CLASS_TEXT,
                maxLength = 10
            ) { _, text ->
                viewModel.editNickname(text.toString())
            }
            // The nickname is sent from the input callback when this button is pressed.
            positiveButton(text = "确定")
            show()
        }
    }

    /**
     * The input callback is empty because the field is read directly when confirming. Deletion
     * runs only on an exact match, so "删除 " with a trailing space does nothing but close the
     * dialog.
     */
    private fun showDeleteDialog() {
        MaterialDialog(this).apply {
            lifecycleOwner(this@UserInfoActivity)
            cornerRadius(res = R.dimen.dialog_corner_radius)
            title(text = "注销账号")
            message(text = "在输入框中输入 '删除' 两个字。\n该操作会清空该账号下的所有数据，包括本地和服务器，该操作不可逆。")
            input(hint = "删除", waitForPositiveButton = false) { _, _ -> }
            negativeButton(text = "取消")
            positiveButton(text = "确定") {
                if (getInputField().text.toString() == "删除") {
                    viewModel.deleteAccount()
                }
            }

            show()
        }
    }

    /**
     * Only the first picked path is used. A content URI is parsed as is and a plain path is
     * wrapped as a file URI. The crop target is a new millisecond-named JPEG in the external
     * cache, and the crop is locked to 1:1.
     */
    private fun pickAvatar() {
        pickImagesFromActivity(activity = this, maxSize = 1, callback = object :
            PickResultListener {
            override fun onResult(paths: List<String>) {
                if (paths.isNotEmpty()) {
                    val path = paths[0]
                    val uri = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
                    UCrop.of(
                        uri,
                        Uri.fromFile(
                            File(
                                App.getInstance().externalCacheDir,
                                "${System.currentTimeMillis()}.jpeg"
                            )
                        )
                    )
                        .withAspectRatio(1f, 1f)
                        .withOptions(buildCropOptions())
                        .start(this@UserInfoActivity)
                }
            }

            override fun onCancel() {

            }

        })
    }

    /**
     * Only UCrop results are handled here. On success the cropped file is shown at once and
     * uploaded through editAvatar, and the server's reply later refreshes the view through
     * updatedUser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP && data != null) {
                UCrop.getOutput(data)!!.apply {
                    val avatarFile = File(this.path)
                    avatarPath = avatarFile.absolutePath
                    binding().userInfoAvatarCiv.loadImage(avatarFile.absolutePath, isCircle = true)
                    avatarPath?.let {
                        Log.d(
                            UserInfoActivity::class.java.simpleName,
                            "---------onActivityResult: $avatarPath"
                        )
                        viewModel.editAvatar(it)
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val e = UCrop.getError(data!!)
            e!!.printStackTrace()
        }
    }

    /**
     * Output is capped at 1000 by 1000 pixels. The circular dimmed layer previews the round avatar
     * while the saved crop stays square. The three gesture arguments set what each crop tab
     * allows, though hidden bottom controls keep the tabs off screen.
     */
    private fun buildCropOptions(): UCrop.Options = UCrop.Options().apply {
        setToolbarCancelDrawable(R.drawable.ic_return)
        setStatusBarColor(Color.GRAY)
        setHideBottomControls(true)
        setAllowedGestures(
            UCropActivity.ALL,
            UCropActivity.ALL,
            UCropActivity.NONE
        )
        withMaxResultSize(1000, 1000)
        setCircleDimmedLayer(true)
    }

}
