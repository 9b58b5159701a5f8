package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.pridevex.boxapp.databinding.ActivityHelpFeedbackBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.copy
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
        // fails. openApp gives null when WeChat is not installed: the not-installed toast shows
        // instead of the success one.
        copy("example_wechat_id", "wechat")
        if (openApp("com.tencent.mm") != null) {
            showToast("复制成功并打开微信...")
        } else {
            showToast("未安装微信，请安装后使用该功能")
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
