package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemActionListener
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.databinding.ViewItemTodoAddBinding

class ItemAddToDoView(context: Context, var list: List<ItemTodoEntity>? = null,
                      var settingsEntity: BoxItemSettingsEntity? = null, boxEntity: BoxEntity? = null,
                      attributeSet: AttributeSet? = null
): BaseAddItemView<List<ItemTodoEntity>?, ViewItemTodoAddBinding>(
    ViewItemTodoAddBinding::inflate,
    list, settingsEntity, boxEntity, context, attributeSet
) {
    init {
        settingsEntity?.name?.let {
            if (it.isNotEmpty()) {
                mBinding.viewItemAddTextTodoTv.text = it
            }
        }
        // This is declared before the listener so the lambda can capture it. It is assigned
        // further down, before any drag can begin.
        var itemTouchHelper: ItemTouchHelper?= null
        // The copy keeps drag swaps and edits away from the caller's list.
        val todoAdapter = TodoAdapter(ArrayList(list ?: listOf()))
        todoAdapter.setDragListener(object : OnItemActionListener {
            override fun onItemAction(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper?.startDrag(viewHolder)
            }
        })
        with (mBinding.viewItemTodoAddRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = todoAdapter
        }
        val dragSwipeCallback = DragSwipeCallback()
        itemTouchHelper = ItemTouchHelper(dragSwipeCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.viewItemTodoAddRv)

        bindData(list)
    }

    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {
        val adapter = mBinding.viewItemTodoAddRv.adapter as TodoAdapter
        val dataList = adapter.getToDoDataList()
        val removedItems = adapter.getRemovedItems()
        // If the view began with no entries, nothing is saved while the adapter is empty or holds
        // a single entry with no content. A view that began with entries always saves.
        if (list.isNullOrEmpty()) {
            if (dataList.size == 0) {
                return
            } else if (dataList.size == 1 && dataList[0].content.isNullOrEmpty()) {
                return
            }
        }
        // Each entry is stamped with its parent item, the item position, the setting id and its
        // current index, which persists the dragged order.
        dataList.forEachIndexed {
                index, itemTodoEntity -> itemTodoEntity.apply {
                    itemId = boxItemEntity.id
                    this.position = position
                    boxItemSettingId = setting?.id
                    todoPosition = index
                }
        }
        val toDoDao = AppDatabase.getInstance().itemToDoDao()
        toDoDao.insertAsyn(dataList)

        // 软删除数据库的数据
        removedItems.forEach {
            it.apply {
                status = DaoStatus.DELETE.value
                deleteTime = System.currentTimeMillis()
                updateTime = System.currentTimeMillis()
                sync = false
            }
        }
        AppDatabase.getInstance().itemToDoDao().updateListAsyn(removedItems)

        // 数量排序，需要记录数量
        boxEntity?.apply {
            // Both strings are comma-separated. Only when each splits into exactly two parts is
            // its first part used as the rule and the way.
            val sortRuleArray = apply { sortRule }.sortRule?.split(",")
            val sortWayArray = apply { sortWay }.sortWay?.split(",")
            if (sortRuleArray != null && sortWayArray != null && sortRuleArray.size == 2 && sortWayArray.size == 2) {
                val rule = sortRuleArray[0]
                val way = sortWayArray[0]
                // 数量排序
                if (rule == "count" && way == settingsEntity?.id) {
                    // For example, three entries give 3.0.
                    boxItemEntity.itemPosition = dataList.size.toDouble()
                    return
                }
                // 内部代办事项个数排序(已完成)
                if (rule == "todo_count_done" && way == settingsEntity?.id) {
                    // For example, done flags 1, 0, 1 give 2.0.
                    boxItemEntity.itemPosition = dataList.filter {item -> item.isDone == 1 }.size.toDouble()
                    return
                }
                // 内部代办事项个数排序(未完成)
                if (rule == "todo_count_todo" && way == settingsEntity?.id) {
                    // The same flags 1, 0, 1 give 1.0.
                    boxItemEntity.itemPosition = dataList.filter {item -> item.isDone == 0 }.size.toDouble()
                }
            }
        }
    }

    override fun bindData(data: List<ItemTodoEntity>?) {
        // Keeping list current makes saveData's empty-start check follow the latest bound data.
        list = data
        data?.let {
            var adapter = mBinding.viewItemTodoAddRv.adapter
            if (adapter is TodoAdapter) {
                // The contents are replaced in place, so DragSwipeCallback and saveData keep
                // reading the same list object.
                with (adapter.getToDoDataList()) {
                    clear()
                    addAll(it)
                }
                adapter.notifyDataSetChanged()
            }
        }
        // For a null or empty list, the adapter's addNewItem is called. saveData later skips
        // saving when the view began empty and that lone entry stays without content.
        if (data.isNullOrEmpty()) {
            val adapter = mBinding.viewItemTodoAddRv.adapter
            if (adapter is TodoAdapter) {
                adapter.addNewItem()
            }
        }
    }
}
