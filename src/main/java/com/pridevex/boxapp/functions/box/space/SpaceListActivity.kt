/*
 * Shows the user's spaces as a list that can be reordered by dragging, with dialogs to create,
 * rename and delete them. initListeners builds a SpaceListAdapter from viewModel.spaceItems,
 * attaches an ItemTouchHelper driven by dragCallback, and observes the view model's add, save and
 * delete results. Drags begin only through onItemAction, which the adapter calls as its
 * dragStartListener. When a drop finishes, clearView passes the reordered entities to
 * viewModel.sortSpace. Each successful change shows a toast and posts true on the "update_space"
 * LiveEventBus channel.
 */
package com.pridevex.boxapp.functions.box.space

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemActionListener
import com.afollestad.materialdialogs.MaterialDialog
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.ActivitySpaceListBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast
import com.google.android.material.card.MaterialCardView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.afollestad.materialdialogs.input.input as inputExt
import java.util.Collections

class SpaceListActivity : BaseActivity<ActivitySpaceListBinding>(), OnItemActionListener {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SpaceListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Obtained through viewModels, so the same SpaceViewModel instance survives configuration
     * changes of this activity.
     */
    private val viewModel by viewModels<SpaceViewModel>()

    /**
     * Stays null until initListeners creates it; every use goes through ?., so calls made before
     * then do nothing.
     */
    private var adapter: SpaceListAdapter? = null

    /**
     * Assigned in initListeners; until then onItemAction cannot start a drag.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    private fun showCreateDialog() {
        // VIP users skip the limit. Other users are sent to ProActivity instead of the dialog once
        // they have 10 spaces.
        if (!App.isVip) {
            // 非PRO用户，最大可添加10个分组
            if (AppDatabase.getInstance().boxSpaceDao().getMaxIndex() >= 10) {
                showToast("最多只能有10个分组，继续添加需解锁高级版")
                ProActivity.start(this)
                return
            }
        }

        // Because allowEmpty is false, the library does not accept empty input. The text is
        // trimmed before addSpace, so "  Home " is saved as "Home".
        val dialog = MaterialDialog(this).apply {
            cornerRadius(res = R.dimen.dialog_corner_radius)
            title(text = "新建")
            inputExt(
                hint = "名称",
                inputType = InputType.TYPE_CLASS_TEXT,
                maxLength = 10,
                allowEmpty = false
            ) { _, text ->
                viewModel.addSpace(text.trim().toString())
            }
            positiveButton(text = "确定")
        }
        dialog.show()
    }

    /**
     * Vertical drag only, with no swiping. Long-press drag is turned off, so a drag starts only
     * when the adapter calls onItemAction.
     */
    private val dragCallback = object : ItemTouchHelper.Callback() {
        private var draggedCard: MaterialCardView? = null
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The drag flags are UP and DOWN, and the swipe flags are 0, so onSwiped is never
            // called.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val adapter = recyclerView.adapter as SpaceListAdapter
            // Both calls read adapterPosition before any layout pass, so the notify and the swap
            // refer to the same two indices.
            adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            Collections.swap(
                adapter.items, viewHolder.adapterPosition,
                target.adapterPosition
            )
            // Positions are renumbered in reverse list order, so the top row gets the highest
            // value. With 3 items, indices 0, 1 and 2 get positions 2, 1 and 0. These values are
            // only held in memory until clearView saves them.
            adapter.items.forEachIndexed { index, spaceListBean ->
                spaceListBean.boxEntity.position = adapter.items.size - index - 1
            }
            return true
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }

        // Marks the card as dragged when a drag starts and remembers it in draggedCard, so it can
        // be cleared when the helper goes idle.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

            super.onSelectedChanged(viewHolder, actionState)

            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder?.itemView is MaterialCardView) {
                val cardView = viewHolder.itemView as MaterialCardView
                cardView.setDragged(true)
                draggedCard = cardView
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && draggedCard != null && viewHolder?.itemView is MaterialCardView) {
                draggedCard?.setDragged(false)
                draggedCard = null
            }
        }

        // Called after every drop. It resets the card's dragged state and then sends the whole
        // list, in its current order and with the positions set in onMove, to sortSpace. This
        // happens even when the order did not change.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val spaceList = viewHolder.itemView
            if (spaceList is MaterialCardView) {
                spaceList.setDragged(false)
            }
            val adapter = recyclerView.adapter as SpaceListAdapter
            viewModel.sortSpace(adapter.items.map { it.boxEntity })
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // We're not interested in swiping
        }
    }

    /**
     * The adapter calls this as its dragStartListener, for example from a drag handle, to start a
     * manual drag of that row.
     */
    override fun onItemAction(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * The toolbar's navigation button closes the screen, and the add button opens the create
     * dialog, which may redirect to ProActivity.
     */
    override fun initViews() {
        binding.spaceToolbar.setNavigationOnClickListener { finish() }
        binding.spaceAdd.setOnClickListener {
            showCreateDialog()
        }
    }

    override fun initListeners() {
        // Sets the first visibility from the view model's data; a null list counts as empty.
        if (viewModel.spaceItems.isNullOrEmpty()) {
            binding.spaceListRv.hideView()
            binding.spaceListEmptyView.makeVisible()
        } else {
            binding.spaceListRv.makeVisible()
            binding.spaceListEmptyView.hideView()
        }
        // Copies the items into a new mutable list, so swaps, adds and removes in the adapter do
        // not change the list held by the view model.
        adapter = SpaceListAdapter(viewModel.spaceItems?.toMutableList() ?: mutableListOf())
        binding.spaceListRv.layoutManager = LinearLayoutManager(this)
        binding.spaceListRv.adapter = adapter
        adapter?.itemClickListener = object : SpaceListAdapter.OnItemClickListener {
            // Opens the rename/delete dialog for the clicked row, using the position that the
            // adapter passes in.
            override fun onItemClick(view: View, item: BoxSpaceEntity, position: Int): BoxSpaceEntity? {
                // 弹出一个可编辑的对话框，用来编辑分组名称
                val dialog = MaterialDialog(this@SpaceListActivity).apply {
                    cornerRadius(res = R.dimen.dialog_corner_radius)
                    title(text = "编辑")
                    inputExt(
                        prefill = item.name,
                        inputType = InputType.TYPE_CLASS_TEXT,
                        maxLength = 10,
                        allowEmpty = false
                    ) { _, text ->
                        item.name = text.toString()
                        // Refreshes the row right away; the database update in editSpace runs
                        // afterwards.
                        adapter?.notifyItemChanged(position)
                        viewModel.editSpace(item);
                    }
                    positiveButton(text = "修改")
                    neutralButton(text = "删除",) {
                        val deleteConfirmDialog = MaterialDialog(this@SpaceListActivity).apply {
                            title(text = "删除")
                            message(text = "确认要删除${item.name}？\n放心，该分组下的盒子不会被删除。")
                            positiveButton(text = "确认") {
                                // Removes the row at the position captured when it was clicked.
                                // notifyDataSetChanged then triggers the observer below, which
                                // shows the empty view once the last space is gone.
                                adapter?.items?.removeAt(position)
                                adapter?.notifyDataSetChanged();
                                viewModel.deleteSpace(item);
                            }
                            negativeButton(text = "取消")
                        }
                        deleteConfirmDialog.show()
                    }
                }
                dialog.show()
                return item
            }
        }
        // Only onChanged is overridden, so only notifyDataSetChanged switches between the list and
        // the empty view. Item-level notifications such as move or change do not.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (adapter?.items.isNullOrEmpty()) {
                    binding.spaceListRv.hideView()
                    binding.spaceListEmptyView.makeVisible()
                } else {
                    binding.spaceListRv.makeVisible()
                    binding.spaceListEmptyView.hideView()
                }
            }
        })
        adapter?.dragStartListener = this
        itemTouchHelper = ItemTouchHelper(dragCallback).apply {
            attachToRecyclerView(binding.spaceListRv)
        }

        // 监听空间增加、移除，刷新列表
        viewModel.addedSpace.observe(this) {
            showToast("添加成功")
            // Inserts the new space at index 0, which fits the descending position order used by
            // onMove.
            adapter?.items?.add(0, SpaceListBean(it, 0))
            adapter?.notifyDataSetChanged()
            // 发一个新增分组的消息
            LiveEventBus.get<Boolean>("update_space").post(true)
        }
        // The list row was already updated before editSpace, so this handler only confirms the
        // save and notifies other listeners.
        viewModel.saveResult.observe(this) {
            showToast("修改成功")
            LiveEventBus.get<Boolean>("update_space").post(true)
        }
        // The row was already removed from the adapter before deleteSpace, so this handler only
        // shows the toast and broadcasts the update.
        viewModel.deletedSpace.observe(this) {
            showToast("删除成功")
            LiveEventBus.get<Boolean>("update_space").post(true)
        }
    }
}
