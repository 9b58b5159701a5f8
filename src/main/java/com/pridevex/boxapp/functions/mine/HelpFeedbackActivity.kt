package com.pridevex.boxapp.functions.mine

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import com.pridevex.boxapp.databinding.ActivityHelpFeedbackBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.copyToClipboard
import com.pridevex.boxapp.view.openApp
import com.pridevex.boxapp.view.showToast

class HelpFeedbackActivity : BaseActivity<ActivityHelpFeedbackBinding>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpFeedbackActivity::class.java))
        }
    }

    override fun initListeners() {

    }

    override fun initViews() {
        binding.helpFeedbackToolbar.setNavigationOnClickListener(::onBackClick)

        requireBinding().helpFeedbackAddWechatBt.setOnClickListener(::onCopyWechatClick)
    }

    private fun onCopyWechatClick(view: View) {
        // The id is copied before openApp runs, so it stays on the clipboard even if opening
        // fails. An ActivityNotFoundException from openApp skips the success toast and shows the
        // not-installed toast instead.
        try {
            copyToClipboard(this,"wechat", "example_wechat_id")
            openApp(this, "com.tencent.mm")
            showToast(context = this, text = "复制成功并打开微信...")
        } catch (e: ActivityNotFoundException) {
            showToast(context = this, text = "未安装微信，请安装后使用该功能")
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
