/*
 * Supplies the action rows shown in a box's more-actions dialog. The row list is built once in
 * init from the box's needPwd and spaceId. Each row binds an icon and a label, and a tap passes
 * that row's string id to whichever listener is set at that moment. If no listener is set, taps do
 * nothing.
 */
package com.pridevex.boxapp.functions.box.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.ItemBoxSettingsBinding

class BoxSettingsAdapter(val dialog: BoxMoreActionDialog, val boxEntity: BoxEntity): RecyclerView.Adapter<BoxSettingsAdapter.SettingsViewHolder>() {

    var listener: ItemClickListener ?= null

    private val items = mutableListOf<SettingItem>()

    private fun handleItemClick(adapter: BoxSettingsAdapter, data: BoxSettingsAdapter.SettingItem, view: View){
        listener?.onItemClick(data.id)
    }

    init {
        run {
            items.clear()
            // A box with needPwd == 1 gets only the unset-privacy row plus edit and delete, and
            // any other value gets the full set; for example, needPwd 0 with spaceId "a" gives six
            // rows: home screen, privacy, space, clear space, edit, delete.
            if(boxEntity.needPwd == 1){
                items.add(SettingItem(privacyBoxId, R.drawable.ic_lock_open, "取消私密盒子"))
            }else{
                items.add(SettingItem(addToHomescreenId, R.drawable.ic_box_add_homescreen, "添加至桌面"))
                items.add(SettingItem(privacyBoxId, R.drawable.ic_private_box, "设为私密盒子"))
                items.add(SettingItem(spaceId, R.drawable.ic_box_space, "分组"))
                // The clear-space row appears only when the box already has a spaceId that is
                // neither null nor empty.
                if(!boxEntity.spaceId.isNullOrEmpty()){
                    items.add(SettingItem(clearSpaceId, R.drawable.ic_box_clear_space, "清除当前分组"))
                }
            }
            items.add(SettingItem(editId, R.drawable.ic_edit, "编辑"))
            items.add(SettingItem(deleteId, R.drawable.ic_delete, "删除"))
        }
    }

    inner class SettingsViewHolder(val binding: ItemBoxSettingsBinding): RecyclerView.ViewHolder(binding.root){
        val iconView: ImageView = binding.settingsIconIv
        val nameView: TextView = binding.settingsNameTv
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val item = items[position]
        holder.iconView.setImageResource(item.iconRes)
        holder.nameView.text = item.nameStr
        // The listener is read when the click happens, so a listener set after binding still
        // receives taps.
        holder.itemView.setOnClickListener { handleItemClick(this, item, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val binding = ItemBoxSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SettingItem(val id: String, val iconRes: Int, val nameStr: String)

    interface ItemClickListener{
        fun onItemClick(id: String)
    }

    /**
     * Each id reaches onItemClick and tells the rows apart, and privacyBoxId is shared by both the
     * set-privacy and unset-privacy rows, so the handler must check the box's state to know which
     * one was tapped.
     */
    companion object{
        const val addToHomescreenId = "id_add_to_homescreen"
        const val privacyBoxId = "id_privacy_box"
        const val spaceId = "id_space"
        const val editId = "id_edit"
        const val deleteId = "id_delete"
        const val clearSpaceId = "id_clear_space"
    }
}
