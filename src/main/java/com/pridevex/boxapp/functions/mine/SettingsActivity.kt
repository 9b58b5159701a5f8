/*
 * Builds the settings screen, where each row either opens another screen or dialog or writes a
 * choice to DefaultPrefs. The biometric rows appear only when BiometricHelper reports support, and
 * both of their actions go through authenticate, which reports back on the UI thread through
 * AuthCallback. Home page and default box group choices are written to preferences first. A
 * LiveData in SettingsViewModel is then set, and the observers registered in initListeners redraw
 * the matching label. Logout follows the same route, with the view model reporting back through
 * logoutResult.
 */
package com.pridevex.boxapp.functions.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.BiometricHelper
import app.image.DefaultPrefs
import app.image.showNightModeDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.pridevex.boxapp.BuildConfig
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.ActivitySettingsBinding
import com.pridevex.boxapp.databinding.DialogBoxPrivateBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.box.space.BoxSpaceCallback
import com.pridevex.boxapp.functions.box.space.SpaceDialog
import com.pridevex.boxapp.view.WebActivity
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
  /**
   * Receives the outcome of authenticate on the UI thread: onError gets the BiometricPrompt error
   * code and message, and onSuccess carries no result data.
   */
  interface AuthCallback {
    fun onError(errorCode: Int, errString: CharSequence)
    fun onSuccess()
  }
  /**
   * Shows a biometric prompt with a cancel button and passes only final outcomes to the callback.
   * A single failed match shows a toast and leaves the prompt open for another try, so the
   * callback is not called for it. The caller hears only about an error (a cancel counts as one)
   * or a success.
   */
  fun authenticate(callback: AuthCallback) {
    // BiometricPrompt runs these callbacks on this executor. Each one still goes through
    // runOnUiThread before touching views or the caller's callback.
    val executor = ContextCompat.getMainExecutor(this)
    val biometricPrompt = BiometricPrompt(this, executor,
      object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
          super.onAuthenticationError(errorCode, errString)
          runOnUiThread {
            callback.onError(errorCode, errString)
          }
        }

        override fun onAuthenticationFailed() {
          super.onAuthenticationFailed()
          runOnUiThread {
            showToast("验证失败")
          }
        }

        override fun onAuthenticationSucceeded(
          result: BiometricPrompt.AuthenticationResult
        ) {
          super.onAuthenticationSucceeded(result)
          runOnUiThread {
            callback.onSuccess()
          }
        }
      })

    // BiometricPrompt requires negative button text when device credentials are not allowed.
    // Pressing this button ends the prompt with ERROR_NEGATIVE_BUTTON.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
      .setTitle("验证")
      .setNegativeButtonText(getString(R.string.cancel))
      .build()

    biometricPrompt.authenticate(promptInfo)
  }

  var text: String? = null

  private val viewModel: SettingsViewModel by viewModels()

  companion object {
    fun start(context: Context) {
      val starter = Intent(context, SettingsActivity::class.java)
      context.startActivity(starter)
    }
  }

  @SuppressLint("CheckResult")
  override fun initViews() {
    binding().settingsToolbar.setNavigationOnClickListener {
      finish()
    }
    binding().settingsNightModeFl.setOnClickListener {
      showNightModeDialog()
    }
    binding().settingsItemPreferenceFl.setOnClickListener {
      SettingItemPreferenceActivity.start(this)
    }
    binding.settingsAppVersionTv.text = "v ${BuildConfig.VERSION_NAME}"
    binding.settingsPrivacyPolicyFl.setOnClickListener {
      WebActivity.start(this, "https://app.example/help/privacy.html", "隐私政策")
    }
    binding.settingsUserAgreementFl.setOnClickListener {
      WebActivity.start(this, "https://app.example/help/user_agreement.html", "用户协议")
    }
    // The private-box list opens only after a successful biometric check. On devices without
    // support, the row shows a toast instead.
    binding().securityPrivateBoxTv.setOnClickListener {
      if (BiometricHelper.isAvailable(this)) {
        authenticate(object : AuthCallback {
          override fun onError(errorCode: Int, errString: CharSequence) {
            showToast(errString.toString())
          }

          override fun onSuccess() {
            val dialog = MaterialDialog(this@SettingsActivity)
            dialog.cornerRadius(res = R.dimen.dialog_corner_radius)

            // The box list is read synchronously from the database. Each entity becomes a bean
            // whose flag is true only when needPwd equals 1, so needPwd 0 or 2 gives false. If the
            // DAO returns null, the dialog still opens, with a list that has no adapter.
            val binding = DialogBoxPrivateBinding.inflate(LayoutInflater.from(dialog.context), null, false)
            val boxes = AppDatabase.getInstance().boxDao().getListSync()
            boxes?.let {
              val beans = it.map { entity -> BoxPrivateBean(entity.needPwd == 1, entity) }
              val adapter = BoxPrivateAdapter(beans)
              binding.boxPrivateListRv.layoutManager = LinearLayoutManager(dialog.view.context)
              binding.boxPrivateListRv.adapter = adapter
            }

            dialog.customView(view = binding.root, noVerticalPadding = true)
            dialog.show()
          }
        })
      } else {
        showToast("设备不支持生物（指纹或面部等）识别")
      }
    }
    // Both security rows are shown only when biometrics are supported. Otherwise only the
    // fingerprint row is hidden, and the private-box row keeps its layout visibility, relying on
    // the toast in its click handler.
    if (BiometricHelper.isAvailable(this)) {
      binding().securityFingerprintFl.makeVisible()
      binding().securityPrivateBoxTv.makeVisible()

      // useFingerprint is captured by the callbacks below and flipped after each success, so it
      // tracks the stored value. An error restores the switch to it.
      var useFingerprint = DefaultPrefs.getBoolean("use_fingerprint", false)
      binding().securityFingerprintSwitch.isChecked = useFingerprint
      // Only user taps start authentication. Setting isChecked in code (the initial value, a
      // restore after an error, or the value after success) fires this listener with isPressed
      // false, so it returns early.
      binding().securityFingerprintSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
        if (!compoundButton.isPressed) return@setOnCheckedChangeListener
        authenticate(object : AuthCallback {
          override fun onError(errorCode: Int, errString: CharSequence) {
            // Restore the previous switch state; errors other than a user cancel are also shown
            binding().securityFingerprintSwitch.isChecked = useFingerprint
            // Both a system cancel and a press of the negative button count as a user cancel here,
            // so neither shows a toast.
            if (errorCode != BiometricPrompt.ERROR_USER_CANCELED &&
              errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
              showToast(errString.toString())
            }
          }

          override fun onSuccess() {
            showToast("验证成功")
            // Trace: the stored value is false and the user taps the switch on. On success the
            // switch is set to true, true is stored, and useFingerprint becomes true, so the next
            // tap is judged against true.
            binding().securityFingerprintSwitch.isChecked = !useFingerprint
            DefaultPrefs.putBoolean("use_fingerprint", !useFingerprint)
            useFingerprint = !useFingerprint
          }
        })
      }
    } else {
      binding().securityFingerprintFl.hideView()
    }

    // Defaults to true when the preference was never written. Only a user press is saved, so
    // setting isChecked on the next line does not write back.
    val buildInBrowser = DefaultPrefs.getBoolean("use_build_in_browser", true)
    binding().settingsBuildInBrowserSwitch.isChecked = buildInBrowser
    binding().settingsBuildInBrowserSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
      if (compoundButton.isPressed) {
        DefaultPrefs.putBoolean("use_build_in_browser", isChecked)
      }
    }

    // If no user record exists for the saved user_id, the row offers a logout that clears local
    // data through viewModel.logout. If a record exists, it opens UserInfoActivity instead.
    binding().settingsDeleteUser.deleteUser.setOnClickListener {
      val userDao = AppDatabase.getInstance().userDao()
      val userInfo = userDao.getUserInfoSync(DefaultPrefs.getString("user_id"))
      if (userInfo == null) {
        val dialog = MaterialDialog(this)
        dialog.lifecycleOwner(this)
        dialog.cornerRadius(res = R.dimen.dialog_corner_radius)
        dialog.title(text = "退出登录")
        dialog.message(text = "退出登录后，本地的所有数据都会被清空。")
        dialog.negativeButton(text = "取消", click = { dialog.dismiss() })
        dialog.positiveButton(text = "确定", click = { viewModel.logout() })
        dialog.show()
      } else {
        UserInfoActivity.start(this)
      }
    }

    updateHomePageText()
    binding().settingsHomepageFl.setOnClickListener {
      val dialog = MaterialDialog(this)
      dialog.lifecycleOwner(this)
      dialog.cornerRadius(res = R.dimen.dialog_corner_radius)
      dialog.title(text = "首页设置")
      // The lambda runs as soon as an item is tapped, without a positive button. Index 1 stores
      // the notes page and any other index stores the box page. Setting loadingState afterwards
      // makes the observer redraw the label, but the home page itself changes only after a
      // restart.
      dialog.listItems(items = listOf("盒子", "笔记"), waitForPositiveButton = false) { _, index, _ ->
        if (index == 1) {
          DefaultPrefs.putString("setting_home_page", "setting_home_page_unpack")
        } else {
          DefaultPrefs.putString("setting_home_page", "setting_home_page_box")
        }
        showToast("重启应用后生效")
        viewModel.loadingState.value = true
      }
      dialog.show()
    }

    updateBoxSpaceText()
    binding().settingsBoxSpaceFl.setOnClickListener {
      val dialog = MaterialDialog(this)
      dialog.lifecycleOwner(this)
      dialog.cornerRadius(res = R.dimen.dialog_corner_radius)
      dialog.title(text = "默认盒子分组")
      // Items are matched by their text, so the strings in this list and in the when branches must
      // stay identical or a selection does nothing.
      dialog.listItems(items = listOf("全部", "上一次选中的分组", "指定分组"), waitForPositiveButton = false) { _, _, text ->
        when (text) {
          "全部" -> {
            DefaultPrefs.putString("setting_home_page_space", "setting_home_page_space_all")
            viewModel.proStatusSource.value = true
          }
          "上一次选中的分组" -> {
            DefaultPrefs.putString("setting_home_page_space", "setting_home_page_space_latest")
            viewModel.proStatusSource.value = true
          }
          "指定分组" -> {
            val spaceDialog = SpaceDialog.newInstance(false)
            spaceDialog.setCallback(object : BoxSpaceCallback {
              override fun accept(entity: BoxSpaceEntity?) {
                // The mode and the group id are stored together. A null entity stores an empty id,
                // and updateBoxSpaceText then shows the all label if no space is found for that
                // id.
                DefaultPrefs.putString("setting_home_page_space", "setting_home_page_space_specify")
                val spaceId = entity?.id ?: ""
                DefaultPrefs.putString("setting_home_page_space_specify_space_id", spaceId)
                viewModel.proStatusSource.value = true
              }
            })
            // The MaterialDialog class name is used as the fragment tag.
            spaceDialog.show(supportFragmentManager, dialog::class.java.simpleName)
          }
        }
      }
      dialog.show()
    }
  }

  /**
   * Reads the stored home page, defaulting to the box page. A value matching neither key leaves
   * the label unchanged.
   */
  fun updateHomePageText() {
    val homePage = DefaultPrefs.getString("setting_home_page", "setting_home_page_box")
    if (homePage == "setting_home_page_box") binding().settingHomepageInfoTv.text = "盒子"
    else if (homePage == "setting_home_page_unpack") binding().settingHomepageInfoTv.text = "笔记"
  }

  /**
   * Defaults to all groups. For a specified group, the name comes from a synchronous database
   * lookup and falls back to the all label when the stored id matches no space. An unknown mode
   * leaves the label unchanged.
   */
  fun updateBoxSpaceText() {
    val boxSpace = DefaultPrefs.getString("setting_home_page_space", "setting_home_page_space_all")
    if (boxSpace == "setting_home_page_space_latest") binding().settingBoxSpaceInfoTv.text = "上一次选中的分组"
    else if (boxSpace == "setting_home_page_space_all") binding().settingBoxSpaceInfoTv.text = "全部"
    else if (boxSpace == "setting_home_page_space_specify") {
      val spaceId = DefaultPrefs.getString("setting_home_page_space_specify_space_id")
      val space = AppDatabase.getInstance().boxSpaceDao().getEntitySync(spaceId)
      if (space == null) binding().settingBoxSpaceInfoTv.text = "全部"
      else binding().settingBoxSpaceInfoTv.text = space.name
    }
  }

  /**
   * These LiveData act as refresh signals: the observers ignore the emitted value and redraw from
   * preferences. Using this activity as the owner ties delivery to its lifecycle.
   */
  override fun initListeners() {
    viewModel.logoutResult.observe(this) { showToast("数据已清空") }
    viewModel.loadingState.observe(this) { updateHomePageText() }
    viewModel.proStatusSource.observe(this) { updateBoxSpaceText() }
  }
}
