package com.pridevex.boxapp.functions.pro

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityProBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.showToast

/**
 * What pro unlocks, and the unlock: prices from the server, an order for the chosen one, then the
 * server is asked whether it was paid. Only the server's answer unlocks anything.
 */
class ProActivity : BaseActivity<ActivityProBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ProActivity::class.java))
        }
    }

    private val viewModel: ProViewModel by viewModels()

    override fun initViews() {
        binding.proToolbar.setNavigationOnClickListener { finish() }
        binding.proFuncRv.layoutManager = LinearLayoutManager(this)
        binding.proFuncRv.adapter = ProItemAdapter(
            listOf(
                ProItemBean(R.drawable.ic_app_widget, "专属小组件", "盒子、标签、图片墙、便利贴等桌面小组件"),
                ProItemBean(R.drawable.ic_box_item_style, "自定义盒子颜色", "盒子主题色随心设置"),
                ProItemBean(R.drawable.ic_label, "自定义标签颜色", "标签背景色随心设置"),
                ProItemBean(R.drawable.ic_image_placeholder, "独享盒子封面", "解锁全部盒子封面"),
                ProItemBean(R.drawable.ic_unpack_add_day, "独享日子封面", "解锁全部日子背景")
            )
        )
        if (App.isVip) {
            binding.proTitleTv.text = "已解锁Pro"
            binding.proUnlockBt.hideView()
        } else {
            binding.proTitleTv.text = "解锁Pro"
        }
        binding.proUnlockBt.setOnClickListener { viewModel.loadPrices() }
    }

    override fun initListeners() {
        viewModel.prices.observe(this) { prices ->
            ProUnlockDialog.newInstance(ArrayList(prices)).apply {
                listener = object : ProUnlockDialog.OnUnlockListener {
                    override fun onUnlock(type: Int, money: Int) {
                        viewModel.requestOrder(type)
                    }
                }
            }.show(supportFragmentManager, ProUnlockDialog::class.java.simpleName)
        }
        viewModel.orderResult.observe(this) { order ->
            // No payment SDK here: the order's state is asked of the server.
            val tradeNo = order?.tradeNo
            if (tradeNo.isNullOrEmpty()) showToast("下单失败") else viewModel.queryOrder(tradeNo)
        }
        viewModel.queryResult.observe(this) { paid ->
            if (paid) {
                showToast("解锁成功")
                // The mine page reloads the user, and with it the paid period, from the server.
                LiveEventBus.get<Boolean>("user_update").post(true)
                finish()
            } else {
                showToast("未完成支付")
            }
        }
    }
}
