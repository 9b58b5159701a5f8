/*
 * Binds each BoxPrivateBean to a row showing its box's cover, name and a checkbox for box.needPwd.
 * Binding sets the checkbox before attaching a fresh listener. A press reaches onNeedPwdChanged,
 * which stores 1 or 0 in the bean's BoxEntity and saves that entity through the box DAO.
 */
package com.pridevex.boxapp.functions.mine

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.databinding.ItemBoxPrivateBinding
import com.google.android.material.checkbox.MaterialCheckBox

class BoxPrivateAdapter(val list: List<BoxPrivateBean>) : RecyclerView.Adapter<BoxPrivateAdapter.BoxPrivateViewHolder>() {

    companion object {
        fun onNeedPwdChanged(item: BoxPrivateBean, button: CompoundButton, checked: Boolean) {
            // Setting isChecked in onBindViewHolder on a recycled holder still fires the previous
            // row's listener; without this check that call would write the new row's state into
            // the old box.
            if (!button.isPressed) return
            item.box.needPwd = if (checked) 1 else 0
            AppDatabase.getInstance().boxDao().updateSync(item.box)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BoxPrivateViewHolder, position: Int) {
        val item = list[position]
        // Only the value 1 shows as checked; 0 or any other value shows unchecked.
        holder.checkBox.isChecked = item.box.needPwd == 1
        if (item.box.cover.isNotEmpty()) {
            holder.coverView.loadImage(item.box.cover)
        } else {
            // Clears the cover so a recycled holder does not keep the previous box's image.
            holder.coverView.setImageDrawable(null)
        }
        holder.nameView.text = item.box.name

        val tintList = ColorStateList.valueOf(holder.itemView.context.resources.getColor(R.color.black))
        holder.checkBox.buttonTintList = tintList

        // Replaced on each bind so the lambda captures the item now shown at this position.
        holder.checkBox.setOnCheckedChangeListener { view, isChecked ->
            onNeedPwdChanged(item, view, isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxPrivateViewHolder {
        val binding = ItemBoxPrivateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoxPrivateViewHolder(binding)
    }

    inner class BoxPrivateViewHolder(val binding: ItemBoxPrivateBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkBox: MaterialCheckBox = binding.boxPrivateCb
        val coverView: ImageView = binding.boxPrivateImageIv
        val nameView: TextView = binding.boxPrivateNameTv
    }
}
