/*
 * Lists the app's home-screen widgets and lets the user add one. initListeners fills the list only
 * on API 26+ when the launcher reports pin support, and otherwise hides it. Each row's add button
 * goes through addWidget. That method either opens an instructions dialog chosen by the device
 * manufacturer string or asks the launcher to pin the provider class named in the row. The adapter
 * is an inner class so addWidget can read the activity's packageName.
 */
package com.pridevex.boxapp.functions.mine

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityAppWidgetIntroBinding
import com.pridevex.boxapp.databinding.ItemWidgetListBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.widget.WidgetBox3Provider
import com.pridevex.boxapp.functions.widget.WidgetBoxProvider
import com.pridevex.boxapp.functions.widget.WidgetPinTextProvider
import com.pridevex.boxapp.functions.widget.label.WidgetLabelProvider
import com.pridevex.boxapp.functions.widget.picture.WidgetPinPictureProvider
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.google.android.material.button.MaterialButton
import app.image.BiometricHelper

class AppWidgetIntroActivity : BaseActivity<ActivityAppWidgetIntroBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AppWidgetIntroActivity::class.java))
        }
    }

    /**
     * Inner class of the activity, so a bound row can reach the activity's packageName when
     * building the pin request; the list is fixed at construction.
     */
    inner class WidgetListAdapter(val list:List<WidgetItemBean>): RecyclerView.Adapter<WidgetListAdapter.WidgetViewHolder>() {

        inner class WidgetViewHolder(val binding: ItemWidgetListBinding): RecyclerView.ViewHolder(binding.root) {
            val nameTextView: TextView = binding.itemWidgetNameTv
            val previewImageView: ImageView = binding.itemWidgetPreviewIv
            val addButton: MaterialButton = binding.itemWidgetAddBt
        }

        /**
         * Builds a one-button dialog with a fixed title; it only informs and takes no action on
         * dismissal.
         */
        private fun showTipDialog(context: Context, content: String) {
            val dialog = MaterialDialog(context)
            dialog.title(text = "添加小部件（组件/插件）")
            dialog.message(text = content)
            dialog.positiveButton(text = "知道了")
            dialog.show()
        }

        private fun onItemAddClick(holder: WidgetViewHolder, item: WidgetItemBean, view: View) {
            val context = holder.itemView.context
            addWidget(context, item.className)
        }

        /**
         * Picks one of three paths. Below API 26 it shows a generic instructions dialog. On API
         * 26+ it shows a manufacturer-specific dialog when the lowercased manufacturer matches a
         * listed string, and otherwise sends a pin request for the given provider class. For
         * example, an API 30 device whose manufacturer matches none of the listed values reaches
         * the pin request.
         */
        fun addWidget(context: Context, widgetClassName: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This check matches the same manufacturer as the next branch, so it must stay
                // first; BiometricHelper.isWidgetSupported decides which of the two dialogs that
                // manufacturer gets.
                if (Build.MANUFACTURER.lowercase() == "xiaomi" && BiometricHelper.isWidgetSupported(context)) {
                    showTipDialog(context, "返回桌面，长按（或两者捏合），点击【小部件】，找到【支持小部件应用】并点击【全部】，点击底部的【安卓小部件】，找到【盒子笔记】，点击或拖拽要使用的小部件到桌面即可。")
                } else if (Build.MANUFACTURER.lowercase() == "xiaomi") {
                    showTipDialog(context, "返回桌面，长按（或两者捏合），点击【添加工具】，找到【盒子笔记】，选择要使用的插件，点击或拖拽到桌面即可。")
                } else if (Build.MANUFACTURER.lowercase() == "vivo") {
                    showTipDialog(context, "返回桌面，长按（或两者捏合），点击【添加】，滑到最底部，点击【更多组件】，选择【盒子笔记】，点击或拖拽要使用的组件到桌面即可。")
                } else if (Build.MANUFACTURER.lowercase() == "meizu") {
                    showTipDialog(context, "返回桌面，长按（或两者捏合），点击【添加插件】，左右滑动，选择要使用的插件，拖拽到桌面即可。")
                } else if (Build.MANUFACTURER.lowercase() == "huawei") {
                    showTipDialog(context, "返回桌面，双指捏合，点击【窗口小工具】，左右滑动，找到【盒子笔记】，选择要使用的工具，拖拽或点击到桌面即可。")
                } else {
                    // Rows exist only when isRequestPinAppWidgetSupported returned true, so this
                    // request goes to a launcher that reported pin support.
                    val appWidgetManager =
                        AppWidgetManager.getInstance(context)
                    // The name comes from WidgetItemBean.className, which initListeners fills with
                    // each provider's Java class name, so reflection resolves it back to that
                    // provider.
                    val appWidgetProvider = ComponentName(
                        context, Class.forName(widgetClassName)
                    )
                    // The extras carry an add type and the widget name in package/className form,
                    // and are passed to the launcher with the pin request.
                    val bundle = Bundle()
                    bundle.putString("addType", "appWidgetDetail")
                    bundle.putString(
                        "widgetName",
                        "$packageName/${widgetClassName}"
                    )
                    appWidgetManager.requestPinAppWidget(
                        appWidgetProvider,
                        bundle,
                        null
                    )
                }
            } else {
                showTipDialog(context, "返回桌面，长按（或两者捏合），点击小部件（组件/插件/工具），找到【盒子笔记】，选择要使用的插件，点击或拖拽到桌面即可。")
            }
        }

        /**
         * The click listener captures this row's item, so a recycled holder gets a new listener on
         * each bind that points at its current item.
         */
        override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
            val currentItem = list[position]
            holder.nameTextView.text = currentItem.name
            holder.previewImageView.setImageResource(currentItem.previewResId)
            holder.addButton.setOnClickListener { view -> onItemAddClick(holder, currentItem, view) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
            val binding = ItemWidgetListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WidgetViewHolder(binding)
        }

        override fun getItemCount() = list.size

    }
    /**
     * One row holds a display name, a preview drawable and the fully qualified provider class name
     * that addWidget resolves by reflection.
     */
    data class WidgetItemBean(val name: String, val previewResId: Int, val className: String)

    override fun initViews() {
        requireBinding().appWidgetIntroToolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Builds the widget list as well as wiring clicks; below API 26, or when the launcher cannot
     * pin widgets, the RecyclerView is hidden and no adapter is set.
     */
    override fun initListeners() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                requireBinding().appWidgetListRv.makeVisible()
                val widgetList = listOf<WidgetItemBean>(
                    WidgetItemBean(
                        "盒子列表",
                        R.drawable.pic_app_widget_4_2_box,
                        WidgetBox3Provider::class.java.name
                    ),
                    WidgetItemBean(
                        "盒子",
                        R.drawable.pic_app_widget_2_2_box,
                        WidgetBoxProvider::class.java.name
                    ),
                    WidgetItemBean(
                        "标签",
                        R.drawable.pic_app_widget_preview_label,
                        WidgetLabelProvider::class.java.name
                    ),
                    WidgetItemBean(
                        "图片墙",
                        R.drawable.pic_app_widget_2_2_photo,
                        WidgetPinPictureProvider::class.java.name
                    ),
                    WidgetItemBean(
                        "便利贴",
                        R.drawable.pic_app_widget_2_2_text,
                        WidgetPinTextProvider::class.java.name
                    ),
                )
                val adapter = WidgetListAdapter(widgetList)
                requireBinding().appWidgetListRv.layoutManager = LinearLayoutManager(this)
                requireBinding().appWidgetListRv.adapter = adapter
            } else {
                requireBinding().appWidgetListRv.hideView()
            }
        } else {
            requireBinding().appWidgetListRv.hideView()
        }
    }

}
