/*
 * Provides a RecyclerView adapter that shows one add tile, sized to fit one column of a grid, and
 * opens BoxEditActivity when the tile is tapped.
 */
package com.pridevex.boxapp.functions.box.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.box.edit.BoxEditActivity

import dorvalix.util.ktx.ext.getScreenWidth

/**
 * coloums sets only the tile size; it does not change how many items are shown.
 */
class BoxListAddAdapter(private val coloums: Int = 2) :
    RecyclerView.Adapter<BoxListAddAdapter.BoxListAddViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxListAddViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_box_list_add, parent, false)
        return BoxListAddViewHolder(view)
    }

    override fun onBindViewHolder(holder: BoxListAddViewHolder, position: Int) {
        // 设置宽度和高度
        val layoutParams = holder.itemView.layoutParams
        // The screen width minus coloums + 1 margins is split evenly across the columns; for
        // example, with 1080 px, a 16 px margin and 2 columns, the width is (1080 − 48) / 2 = 516.
        layoutParams.width =
            ((getScreenWidth(holder.itemView.context) - (coloums + 1) * holder.itemView.context.resources.getDimension(
                R.dimen.list_item_margin
            )) / coloums)
                .toInt()
        // The height is 1.3 times the width, so a 516 px width gives 670 after truncation.
        layoutParams.height = (layoutParams.width * 1.3).toInt()
        holder.itemView.layoutParams = layoutParams

        holder.itemView.setOnClickListener {
            BoxEditActivity.start(holder.itemView.context)
        }
    }

    /**
     * There is always exactly one item, the add tile.
     */
    override fun getItemCount() = 1

    inner class BoxListAddViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    }
}
