package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.databinding.ViewItemTodoShowBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import app.work.WorkScheduler

/**
 * <pre>
 *      ToDo条目展示View
 * </pre>
 */
class ItemShowToDoView constructor(
    context: Context,
    data: List<ItemTodoEntity>?,
    attributeSet: AttributeSet? = null
) : BaseShowItemView<List<ItemTodoEntity>?, ViewItemTodoShowBinding>(
    ViewItemTodoShowBinding::inflate, data, null, context, attributeSet
) {

    override fun bind(data: List<ItemTodoEntity>?) {
        binding().apply {
            // A null list and an empty list are treated the same way, and the view stays hidden.
            if (data.isNullOrEmpty()) {
                viewItemTodoShowRv.hideView()
                return
            }
            // A single entry with no content also counts as empty, so a lone blank to-do never
            // shows a list.
            if (data.size == 1 && data[0].content.isNullOrEmpty()) {
                viewItemTodoShowRv.hideView()
                return
            }
            // The list must be made visible again here because an earlier bind may have hidden it.
            viewItemTodoShowRv.makeVisible()
            // The entries are copied into a new ArrayList, so the adapter does not hold the
            // caller's list object.
            val adapter = TodoAdapter(ArrayList(data), false)
            viewItemTodoShowRv.layoutManager = LinearLayoutManager(context)
            viewItemTodoShowRv.adapter = adapter
            adapter.setCheckedListener(object : TodoAdapter.OnItemCheckedListener {
                override fun onItemChecked(itemTodoEntity: ItemTodoEntity, isChecked: Boolean) {
                    itemTodoEntity.isDone = if (isChecked) 1 else 0
                    itemTodoEntity.updateTime = System.currentTimeMillis()
                    itemTodoEntity.sync = false
                    // The row is saved first and the upload is queued after, so the queued work
                    // runs after this change has been written.
                    AppDatabase.getInstance().itemToDoDao().updateSync(itemTodoEntity)
                    WorkScheduler.getInstance().enqueueUploadItem()
                }
            })
        }
    }

}
