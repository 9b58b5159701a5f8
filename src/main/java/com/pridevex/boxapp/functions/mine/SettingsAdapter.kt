/*
 * Adapter for one group of rows on the "mine" page. The constructor's type picks a fixed list of
 * rows. Binding shows each row's icon and name. A click goes through the row's id to open an
 * activity, choose between the profile and login screens, or open the app store.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.databinding.ItemSettingsBinding
import com.pridevex.boxapp.functions.box.privacy.PrivacyBoxListActivity
import com.pridevex.boxapp.functions.box.space.SpaceListActivity
import com.pridevex.boxapp.functions.item.label.LabelActivity
import com.pridevex.boxapp.functions.user.LoginActivity
import com.pridevex.boxapp.view.showMessage

import app.image.DefaultPrefs

/**
 * 我的页面设置列表适配器
 */
class SettingsAdapter(val type: String) :
    RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    /**
     * Filled only in init and never changed afterwards, so the row count stays the same for the
     * adapter's lifetime.
     */
    private val items = mutableListOf<ItemData>()

    init {
        items.clear()
        // A type that matches none of the three constants leaves the list empty, and no rows are
        // shown.
        when (type) {
            TYPE_ACCOUNT -> {
                items.add(ItemData(USER_INFO_ID, R.drawable.ic_account_info, "账号"))
            }
            TYPE_FUNCTION -> {

                items.add(ItemData(LABEL_ID, R.drawable.ic_label, "标签"))
                items.add(ItemData(BOX_SPACE_ID, R.drawable.ic_box_space, "盒子分组"))
                items.add(ItemData(STRONGBOX_ID, R.drawable.ic_private_box, "私密盒子"))
                items.add(ItemData(FUNCTION_PRO_ID, R.drawable.ic_function_pro, "便捷功能"))
                items.add(ItemData(WIDGET_ID, R.drawable.ic_app_widget, "小组件"))
            }
            TYPE_SETTINGS -> {
                items.add(ItemData(SETTINGS_ID, R.drawable.ic_settings, "设置"))
                items.add(ItemData(FEEDBACK_ID, R.drawable.ic_feedback, "客服与反馈"))
                items.add(ItemData(RATING_ID, R.drawable.ic_rating, "好评"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        return SettingsViewHolder(
            ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val item = items[position]
        holder.iconView.setImageResource(item.iconRes)
        holder.nameView.text = item.nameStr
        // The listener captures the bound item rather than the position, so a click acts on the
        // row that was bound here.
        holder.itemView.setOnClickListener {
            onItemClick(item, holder, it)
        }
    }

    override fun getItemCount(): Int = items.size

    private fun onItemClick(
        item: ItemData,
        holder: SettingsViewHolder,
        it: View?
    ) {
        // Routing matches on the id string. An id with no branch does nothing on click.
        when (item.id) {
            USER_INFO_ID -> {
                // The profile screen opens only when the local database has a record for the
                // stored user id. Otherwise the login screen opens instead.
                val userId = DefaultPrefs.getString("user_id")
                if (AppDatabase.getInstance().userDao()
                        .getUserInfoSync(userId) != null
                ) {
                    UserInfoActivity.start(holder.itemView.context)
                } else {
                    LoginActivity.start(holder.itemView.context)
                }
            }
            ITEM_LABEL_ID -> LabelActivity.start(holder.itemView.context)
            LABEL_ID -> LabelActivity.start(holder.itemView.context)
            BOX_SPACE_ID -> SpaceListActivity.start(holder.itemView.context)

            STRONGBOX_ID -> PrivacyBoxListActivity.start(holder.itemView.context)
            FUNCTION_PRO_ID -> FunctionProActivity.start(holder.itemView.context)

            SETTINGS_ID -> SettingsActivity.start(holder.itemView.context)
            FEEDBACK_ID -> HelpFeedbackActivity.start(holder.itemView.context)

            WIDGET_ID -> AppWidgetIntroActivity.start(holder.itemView.context)
            RATING_ID -> {
                try {
                    // The market scheme needs an installed store app to handle it. If none exists,
                    // startActivity throws ActivityNotFoundException, which is caught below and
                    // shown as a message.
                    val uri = Uri.parse("market://details?id=com.example.boxapp")
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // NEW_TASK allows the start from the view's context even if it is not an
                        // activity context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    holder.itemView.context.startActivity(intent)
                } catch (e: Exception) {
                    holder.itemView.showMessage("您的手机没有安装应用市场")
                }
            }
        }
    }

    /**
     * Keeps the icon and name views from the binding so onBindViewHolder can set them directly.
     */
    inner class SettingsViewHolder(val binding: ItemSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val iconView: ImageView = binding.settingsIconIv
        val nameView: TextView = binding.settingsNameTv
    }

    /**
     * id drives click routing, iconRes is a drawable resource id, and nameStr is the text shown in
     * the row.
     */
    inner class ItemData(
        val id: String,
        val iconRes: Int,
        val nameStr: String
    )

    /**
     * Row ids must stay distinct because onItemClick tells rows apart only by these strings. The
     * TYPE_ constants are the values init accepts to choose a row group.
     */
    companion object {

        const val USER_INFO_ID = "id_user_info"

        const val STRONGBOX_ID = "id_strongbox"
        const val FUNCTION_PRO_ID = "id_function_pro"
        const val WIDGET_ID = "id_widget"
        const val PRO_ID = "id_pro"

        const val SETTINGS_ID = "id_settings"

        const val FEEDBACK_ID = "id_feedback"
        const val RATING_ID = "id_rating"

        const val ITEM_LABEL_ID = "id_item_label"
        const val LABEL_ID = "id_label"
        const val BOX_SPACE_ID = "id_box_space"


        const val TYPE_ACCOUNT = "type_account"
        const val TYPE_FUNCTION = "type_function"
        const val TYPE_SETTINGS = "type_settings"
    }
}
