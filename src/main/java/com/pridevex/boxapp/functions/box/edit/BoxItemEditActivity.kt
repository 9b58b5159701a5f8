/*
 * Screen for building an ordered list of grid item settings, which it posts on an event bus when
 * saved. initViews fills settingsList from the intent and adds one chip per BoxItemType; a chip
 * tap appends a new item. It builds the adapter from that list and wires its callbacks: a tap
 * opens a dialog whose SettingsEditCallback writes back a name and unit, a close button removes
 * the row, and a touch callback starts an ItemTouchHelper drag that reorders rows. Saving checks
 * the list before posting it to "event_set_settings" and finishing.
 */
package com.pridevex.boxapp.functions.box.edit

import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.databinding.ActivityBoxItemEditBinding
import com.pridevex.boxapp.functions.base.BaseFullScreenActivity
import com.pridevex.boxapp.view.showToast
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.jeremyliao.liveeventbus.LiveEventBus
import app.image.IdGenerator
import app.image.OnItemActionListener
import app.image.OnItemClickListener
import java.util.Collections

class BoxItemEditActivity : BaseFullScreenActivity<ActivityBoxItemEditBinding>(),
    OnItemActionListener {
    companion object {
        /**
         * Intent extra keys. start writes both, and initViews reads them back.
         */
        const val KEY_BOX_ID = "box_id"
        const val KEY_SETTING_LIST = "box_setting_list"

        /**
         * @param settingList 宫格设定
         */
        fun start(
            context: Context,
            boxId: String? = null,
            settingList: ArrayList<BoxItemEditSettingsShowBean>,
        ) {
            val starter = Intent(context, BoxItemEditActivity::class.java)
            starter.putExtra(KEY_BOX_ID, boxId)
            starter.putExtra(KEY_SETTING_LIST, settingList)
            context.startActivity(starter)
        }
    }

    /**
     * The adapter is built from this list. Chip taps append to it, the close listener removes from
     * it, and the save action checks it and posts it.
     */
    private val settingsList = arrayListOf<BoxItemEditSettingsShowBean>()
    private var adapter: BoxItemEditSettingsShowAdapter? = null
    /**
     * Drags begin only through startDrag in onItemAction, because DragCallback turns long-press
     * drag off.
     */
    var itemTouchHelper: ItemTouchHelper? = null
    private var boxId: String? = null
    private val dragCallback = DragCallback()

    /**
     * The adapter calls this through touchCallback, so a drag starts from whatever view the
     * adapter ties to it rather than from a long press.
     */
    override fun onItemAction(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    override fun initViews() {
        boxId = intent.getStringExtra(KEY_BOX_ID)
        val boxSettingsList = intent.getParcelableArrayListExtra<BoxItemEditSettingsShowBean>(
            KEY_SETTING_LIST
        )
        // If the extra is missing, the list stays empty. Otherwise the passed entries replace
        // anything already in it.
        if (boxSettingsList != null) {
            settingsList.clear()
            settingsList.addAll(boxSettingsList)
        }
        requireBinding().boxItemEditToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        requireBinding().boxItemEditToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_save -> {
                    // Saving is refused when the list is empty, or when any NUMBER item has a null
                    // or empty unit. For example, with two items where the second is NUMBER with
                    // unit "", the unit toast shows and the screen stays open.
                    var allNumberWithUnit = true
                    if (settingsList.isEmpty()) {
                        showToast("请设置要添加的数据")
                        return@setOnMenuItemClickListener false
                    } else {
                        for (settings in settingsList) {
                            if (settings.itemType == BoxItemType.NUMBER) {
                                if (settings.settingEntity.unit.isNullOrEmpty()) {
                                    allNumberWithUnit = false
                                    break
                                }
                            }
                        }
                        if (allNumberWithUnit.not()) {
                            showToast("请给数字类型设置单位")
                            return@setOnMenuItemClickListener false
                        }
                    }
                    // Posts the list this screen edited and then closes the screen.
                    LiveEventBus.get<ArrayList<BoxItemEditSettingsShowBean>>("event_set_settings").post(settingsList)
                    finish()
                }
            }
            // Every path returns false, including a successful save.
            return@setOnMenuItemClickListener false
        }

        for (type in BoxItemType.values().toList()) {
            // The chip id is the hash of the type's value, and the tag holds the type itself,
            // which the click handler reads back.
            val chipId = type.value.hashCode()
            val chip = Chip(ContextThemeWrapper(this, R.style.chip_elevated)).apply {
                id = chipId
                tag = type
                text = type.showText
                setCheckedIconVisible(false)
                setOnClickListener {
                    // A new item gets a fresh id, an empty boxId and a position equal to the list
                    // size before adding. The first tap on an empty list therefore gives position
                    // 0.
                    val newSettingsEntity = BoxItemSettingsEntity(
                        id = IdGenerator.generateId(),
                        boxId = "",
                        position = settingsList.size,
                        type = (this.tag as BoxItemType).value,
                    )
                    settingsList.add(
                        BoxItemEditSettingsShowBean(
                            itemType = this.tag as BoxItemType,
                            settingEntity = newSettingsEntity
                        )
                    )
                    // This insert also fires the data observer registered below, which scrolls the
                    // new row into view.
                    adapter?.notifyItemInserted(settingsList.size - 1)
                }
            }
            binding.addItemTypeCg.addView(chip)
        }

        adapter = BoxItemEditSettingsShowAdapter(settingsList)
        requireBinding().boxItemEditShowRv.layoutManager = LinearLayoutManager(this)
        requireBinding().boxItemEditShowRv.adapter = adapter

        adapter?.itemClickListener = (object : OnItemClickListener<BoxItemEditSettingsShowBean> {
            override fun onItemClick(view: View, data: BoxItemEditSettingsShowBean, position: Int) {
                // The callback keeps the tapped bean and its position, so a confirm edits that
                // bean and redraws only that row.
                BoxItemSettingSetDialog.newInstance(data.settingEntity).also {
                    it.show(supportFragmentManager, this::class.java.simpleName)
                    it.confirmListener = SettingsEditCallback(data, this@BoxItemEditActivity, position)
                }
            }
        })
        adapter?.closeListener = (object : BoxItemEditSettingsShowAdapter.OnItemCloseListener {
            override fun onItemClose(data: BoxItemEditSettingsShowBean, position: Int) {
                // A negative position, such as NO_POSITION, is ignored. After a removal, rows from
                // that position on are rebound so they show their current positions.
                if (position >= 0) {
                    settingsList.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                    adapter?.notifyItemRangeChanged(position, settingsList.size)
                }
            }
        })
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Example with 5 items after the insert and positionStart 4: if row 3 is the last
                // fully visible row, the condition is false and it scrolls to 4. If the last fully
                // visible row is 1, it scrolls to adapterCount-1, which is also 4. If no row is
                // fully visible, it scrolls to positionStart.
                val adapterCount = adapter?.itemCount ?: 0
                val layoutManager = requireBinding().boxItemEditShowRv.layoutManager
                val lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (lastVisibleItemPosition != RecyclerView.NO_POSITION
                    && (positionStart < adapterCount - 1
                            || lastVisibleItemPosition != positionStart - 1)
                ) {
                    // 新插入的项不在当前底部可见项的下一个位置时，滚动到末尾
                    requireBinding().boxItemEditShowRv.scrollToPosition(
                        adapterCount - 1
                    )
                } else {
                    // 否则滚动到刚插入的项
                    requireBinding().boxItemEditShowRv.scrollToPosition(positionStart)
                }
            }
        })

        // The adapter passes touched holders back through onItemAction, which hands them to
        // itemTouchHelper.
        adapter?.touchCallback = this
        // One DragCallback instance serves every drag, because it keeps the dragged card between
        // calls.
        itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper?.attachToRecyclerView(requireBinding().boxItemEditShowRv)

        // Apply the bottom system bar inset plus the layout margin as the bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.addItemTypeCg) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The margin is set again from layout_margin on each pass, so repeated inset events do
            // not add up. Returning CONSUMED keeps these insets from reaching views further down.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemBars.bottom + resources.getDimension(R.dimen.layout_margin)
                    .toInt()
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Left empty because initViews sets up every listener.
     */
    override fun initListeners() {}

    /**
     * Holds the activity so a confirm can reach its adapter. The dialog's name and unit go
     * straight into the tapped bean's entity, then only that row is redrawn.
     */
    class SettingsEditCallback(
        private val bean: BoxItemEditSettingsShowBean,
        private val activity: BoxItemEditActivity,
        private val position: Int
    ) : BoxItemSettingSetDialog.OnSettingConfirmListener {
        override fun onConfirm(name: String?, unit: String?) {
            bean.settingEntity.name = name
            bean.settingEntity.unit = unit
            activity.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Allows vertical drags only and no swipes. Drags start only from startDrag, because
     * long-press drag is disabled.
     */
    class DragCallback : ItemTouchHelper.Callback() {
        private var draggedCard: MaterialCardView? = null

        override fun isLongPressDragEnabled(): Boolean = false

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Swaps the two rows in the adapter's list, then rewrites every item's position to its
            // new index. For example, with A,B,C, dragging C onto B gives A,C,B with positions
            // 0,1,2.
            val adapter = recyclerView.adapter as BoxItemEditSettingsShowAdapter
            adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            Collections.swap(
                adapter.list,
                viewHolder.adapterPosition,
                target.adapterPosition
            )
            adapter.list.forEachIndexed { index, box ->
                box.settingEntity.position = index
            }
            // Returning true tells ItemTouchHelper the move happened, so the drag continues from
            // the new slot.
            return true
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Any row can be a drop target.
            return true
        }

        /**
         * getMovementFlags sets no swipe flags, so ItemTouchHelper never calls this.
         */
        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int
        ) {
        }

        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            super.onSelectedChanged(viewHolder, actionState)
            // When a drag starts, the card is marked dragged and remembered. On idle, the
            // remembered card is reset only if the idle call carries a MaterialCardView holder.
            // clearView also resets the dragged state.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG
                && viewHolder != null
            ) {
                val itemView = viewHolder.itemView
                if (itemView is MaterialCardView) {
                    draggedCard = itemView
                    itemView.setDragged(true)
                }
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE
                && draggedCard != null
                && viewHolder?.itemView is MaterialCardView
            ) {
                draggedCard?.setDragged(false)
                draggedCard = null
            }
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            // Resets the dragged look on the card that was handled, whatever happened in
            // onSelectedChanged.
            super.clearView(recyclerView, viewHolder)
            val itemView = viewHolder.itemView
            if (itemView is MaterialCardView) {
                itemView.setDragged(false)
            }
        }
    }


}
