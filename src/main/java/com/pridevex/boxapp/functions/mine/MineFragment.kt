/*
 * Fills the "mine" page: two SettingsAdapter lists, the account line with its avatar, and the pro
 * card title. The signed-in user is whatever row the database holds for the "user_id" preference,
 * read synchronously each time it is needed. showUser and showPro run at start, on proStatus
 * changes and on the "user_update" event; "pro_unlock" reruns showPro alone. loadUserInfo is
 * requested at start and again after every user update.
 */
package com.pridevex.boxapp.functions.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.DefaultPrefs
import app.image.loadImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.databinding.FragmentMineBinding
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.functions.user.LoginActivity
import ui.base.BaseBindingFragment

/** The main pager's page 2: the account line, the pro card and the function and settings lists. */
class MineFragment : BaseBindingFragment<FragmentMineBinding>() {

    companion object {
        fun newInstance() = MineFragment()
    }

    private val viewModel by viewModels<MineViewModel>()

    override fun initView() {
        binding.mineSettingsFunctionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.mineSettingsFunctionRv.adapter = SettingsAdapter(SettingsAdapter.TYPE_FUNCTION)
        binding.mineSettingsSettingsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.mineSettingsSettingsRv.adapter = SettingsAdapter(SettingsAdapter.TYPE_SETTINGS)
        showUser()
        showPro()
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadUserInfo()
    }

    override fun initListener() {
        binding.settingsAvatarIv.setOnClickListener { openAccount() }
        binding.settingsLoginTv.setOnClickListener { openAccount() }
        binding.mineProLl.setOnClickListener {
            // When App.isVip is already true, tapping the pro card does nothing.
            if (!App.isVip) ProActivity.start(requireContext())
        }
        viewModel.proStatus.observe(viewLifecycleOwner) {
            showUser()
            showPro()
        }
        LiveEventBus.get("user_update", Boolean::class.java).observe(viewLifecycleOwner) {
            showUser()
            showPro()
            viewModel.loadUserInfo()
        }
        LiveEventBus.get("pro_unlock", Boolean::class.java).observe(viewLifecycleOwner) { showPro() }
    }

    /**
     * This is a synchronous DAO read on the calling thread; it returns null when no stored user
     * matches the id.
     */
    private fun signedInUser() =
        AppDatabase.getInstance().userDao().getUserInfoSync(DefaultPrefs.getString("user_id"))

    /** The same rule as the account row of SettingsAdapter: a stored user is signed in. */
    private fun openAccount() {
        if (signedInUser() != null) UserInfoActivity.start(requireContext())
        else LoginActivity.start(requireContext())
    }

    private fun showUser() {
        val user = signedInUser()
        // The line shows the login prompt when there is no user. Otherwise it shows the nickname
        // if it is not empty, then the phone, then an empty string.
        binding.settingsLoginTv.text = when {
            user == null -> "登录/注册"
            !user.nickname.isNullOrEmpty() -> user.nickname
            else -> user.phone ?: ""
        }
        // No user or an empty avatar shows the default drawable; otherwise the avatar is loaded as
        // a circle.
        if (user?.avatar.isNullOrEmpty()) binding.settingsAvatarIv.setImageResource(R.drawable.ic_user_default_avatar)
        else binding.settingsAvatarIv.loadImage(user?.avatar, isCircle = true)
    }

    private fun showPro() {
        // App.isVip is read at call time, so the title only changes when showPro runs again.
        binding.mineProTitleTv.text = if (App.isVip) "已解锁Pro" else "解锁Pro"
    }
}
