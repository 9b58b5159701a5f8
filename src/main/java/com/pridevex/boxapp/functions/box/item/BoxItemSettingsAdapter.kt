/*
 * Supplies the rows of an action menu for one box item: edit, delete, pin, set label, and move to
 * box when mode is 2. The row list is fixed in init. Each bound row shows its icon and label, and
 * the pin label switches to the unpin text when the item is already pinned. Tapping a row sends
 * that row's string id to the listener.
 */
package com.pridevex.boxapp.functions.box.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.databinding.ItemBoxSettingsBinding

class BoxItemSettingsAdapter(
    val data: ItemAndTypesRelation,
    val mode: Int
) : RecyclerView.Adapter<BoxItemSettingsAdapter.SettingsViewHolder>(){

    /**
     * The listener is read when a row is tapped, not when it is bound, so one set after binding
     * still gets clicks; while it is null, taps do nothing.
     */
    var listener: OnSettingClickListener? = null

    /**
     * List order is display order, so adapter position n shows settings[n].
     */
    private val settings = ArrayList<SettingBean>()

    init {
        this.settings.clear()
        settings.add(SettingBean(EDIT_ID, R.drawable.ic_edit, "编辑"))
        settings.add(SettingBean(DELETE_ID, R.drawable.ic_delete, "删除"))
        settings.add(SettingBean(TOP_ID, R.drawable.ic_pin, "置顶"))
        settings.add(SettingBean(SET_LABEL_ID, R.drawable.ic_label, "设置标签"))
        // Mode 2 gives five rows, and any other mode value gives four.
        if (mode == 2){
            settings.add(SettingBean(MOVE_TO_BOX_ID, R.drawable.ic_outline_box_list, "移至盒子"))
        }
    }

    inner class SettingsViewHolder(val binding: ItemBoxSettingsBinding) : RecyclerView.ViewHolder(binding.root){
        val icon = binding.settingsIconIv
        val nameText = binding.settingsNameTv

    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val settingBean = settings[position]
        if(settingBean.id == TOP_ID){
            // A null item or any isTop value other than 1 shows the pin text.
            holder.nameText.text = if(data.item?.isTop == 1) "取消置顶" else "置顶"
        }
        else{
            holder.nameText.text = settingBean.nameStr
        }
        holder.icon.setImageResource(settingBean.iconRes)
        holder.itemView.setOnClickListener {
            listener?.onSettingSelected(settingBean.id)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val binding = ItemBoxSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    interface OnSettingClickListener{
        fun onSettingSelected(id: String)
    }

    inner class SettingBean(val id: String, val iconRes: Int, val nameStr: String){
    }

    /**
     * These ids are the values passed to onSettingSelected, so listeners compare against them to
     * tell which row was tapped.
     */
    companion object{
        const val TOP_ID = "id_top"
        const val EDIT_ID = "id_edit"
        const val SET_LABEL_ID = "id_set_label"
        const val DELETE_ID = "id_delete"
        const val MOVE_TO_BOX_ID = "id_move_to_box"
        const val SHARE_ID = "id_share"
    }
}
