/*
 * Binds a paged list of items, each carrying its typed values, field settings and labels, into
 * cards. onBindViewHolder first clears the recycled card, then showFields builds one view per live
 * value and orders the views by the position of their field. showActions opens a bottom sheet
 * whose choices call into the view model, the item editor, the label dialog or the move-to-box
 * listener. The diff callback decides when PagingDataAdapter treats a card as changed and binds it
 * again.
 */
package com.pridevex.boxapp.functions.box.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.data.item.BaseItemEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.databinding.DialogItemMoreActionBinding
import com.pridevex.boxapp.databinding.ItemItemDataBinding
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.functions.item.label.LabelAdapter
import com.pridevex.boxapp.functions.item.label.LabelDialog
import com.pridevex.boxapp.functions.item.type.ItemShowAddressView
import com.pridevex.boxapp.functions.item.type.ItemShowAudioView
import com.pridevex.boxapp.functions.item.type.ItemShowColorView
import com.pridevex.boxapp.functions.item.type.ItemShowDateView
import com.pridevex.boxapp.functions.item.type.ItemShowDayView
import com.pridevex.boxapp.functions.item.type.ItemShowGoodsView
import com.pridevex.boxapp.functions.item.type.ItemShowImageView
import com.pridevex.boxapp.functions.item.type.ItemShowMoodView
import com.pridevex.boxapp.functions.item.type.ItemShowNumberView
import com.pridevex.boxapp.functions.item.type.ItemShowProgressView
import com.pridevex.boxapp.functions.item.type.ItemShowRatingView
import com.pridevex.boxapp.functions.item.type.ItemShowSwitchView
import com.pridevex.boxapp.functions.item.type.ItemShowTextView
import com.pridevex.boxapp.functions.item.type.ItemShowToDoView
import com.pridevex.boxapp.functions.item.type.ItemShowUrlView
import ui.base.BoxAndItemViewModel

/**
 * The item cards of a box (mode 0) or of the quick notes (mode 2, which adds "move to box"): each
 * field through its ItemShow view in the order of the box's settings, the creation time, the
 * labels, and a more button with the actions of [BoxItemSettingsAdapter].
 */
class BoxItemAdapter(
    val mode: Int,
    val supportFragmentManager: FragmentManager,
    val context: LifecycleOwner,
    val viewModel: BoxAndItemViewModel,
    val needLogo: Boolean = false
) : PagingDataAdapter<ItemAndTypesRelation, BoxItemAdapter.ItemViewHolder>(diffCallback) {

    /**
     * Stays null until setOnMoveToBoxListener is called; until then the move-to-box action only
     * dismisses the sheet.
     */
    private var onMoveToBoxListener: OnMoveToBoxListener? = null

    fun setOnMoveToBoxListener(listener: OnMoveToBoxListener) {
        onMoveToBoxListener = listener
    }

    class ItemViewHolder(val binding: ItemItemDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemItemDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Holders are recycled, so the old field views and the more-button listener are cleared before
     * the null check. A null row (a paging placeholder) or a row without an item is then left as
     * an empty card instead of showing the previous item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding
        binding.itemDataContainerLl.removeAllViews()
        binding.itemDataMoreActionIv.setOnClickListener(null)
        val item = data?.item ?: return
        showFields(binding.itemDataContainerLl, data)
        /**
         * Formatted with the pattern year-month-day hour:minute, from the item's createTime in
         * epoch millis.
         */
        binding.itemDataDateTv.text =
            TimeUtils.millis2String(item.createTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
        /**
         * A new layout manager and LabelAdapter are set on every bind, so the label strip always
         * shows the live labels of the row just bound.
         */
        binding.itemDataLabelRv.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.itemDataLabelRv.adapter = LabelAdapter(data.defaultItemLabelList.orEmpty())
        binding.itemDataMoreActionIv.setOnClickListener { showActions(it, data) }
    }

    /**
     * One view per value (one for all the images and one for all the to-dos of a field), placed by
     * the position of the field the value belongs to.
     */
    private fun showFields(container: LinearLayout, data: ItemAndTypesRelation) {
        val ctx = container.context
        val settings = data.defaultSettingList.orEmpty()
        val views = ArrayList<Pair<Int, View>>()
        // Sort key of a value: the position of the setting whose id matches its boxItemSettingId,
        // or else the value's own position, or else 0. Example: a text value whose setting has
        // position 3 sorts after a number value whose setting has position 1, while a value with
        // neither a setting nor a position goes first with key 0.
        fun place(value: BaseItemEntity) =
            settings.firstOrNull { it.id == value.boxItemSettingId }?.position ?: value.position ?: 0
        // Skips values whose status is not DEFAULT (0); a null list adds nothing.
        fun <T : BaseItemEntity> each(list: List<T>?, show: (T) -> View) = list
            ?.filter { it.status == DaoStatus.DEFAULT.value }
            ?.forEach { views.add(place(it) to show(it)) }

        each(data.textList) { ItemShowTextView(ctx, it) }
        // The number view also receives the matching field setting, or null when no setting has
        // that id.
        each(data.numberList) { number ->
            ItemShowNumberView(ctx, number, settings.firstOrNull { it.id == number.boxItemSettingId })
        }
        each(data.dateList) { ItemShowDateView(ctx, it) }
        each(data.urlList) { ItemShowUrlView(ctx, it) }
        each(data.dayList) { ItemShowDayView(ctx, it) }
        each(data.colorList) { ItemShowColorView(ctx, it) }
        each(data.addressList) { ItemShowAddressView(ctx, it) }
        each(data.goodsList) { ItemShowGoodsView(ctx, it) }
        each(data.defaultAudioList) { ItemShowAudioView(ctx, it) }
        each(data.moodList) { ItemShowMoodView(ctx, it) }
        each(data.scoreList) { ItemShowRatingView(ctx, it) }
        each(data.progressList) { ItemShowProgressView(ctx, it) }
        each(data.booleanList) { ItemShowSwitchView(ctx, it) }
        // Images are grouped by their field, so each field gives one view. The group is placed by
        // its first image and shown in imagePosition order.
        data.defaultImageList?.groupBy { it.boxItemSettingId }?.values?.forEach { images ->
            views.add(place(images[0]) to ItemShowImageView(ctx, images.sortedBy { it.imagePosition }.toMutableList()))
        }
        // To-dos are grouped by field in the same way, one view per field, kept in list order.
        data.defaultTodoList?.groupBy { it.boxItemSettingId }?.values?.forEach { todos ->
            views.add(place(todos[0]) to ItemShowToDoView(ctx, todos))
        }
        // sortedBy is stable, so views with equal keys keep the order in which they were added
        // above: for example, a text value and a number value both at position 0 show text first.
        views.sortedBy { it.first }.forEach { container.addView(it.second) }
    }

    /**
     * A new sheet and a new BoxItemSettingsAdapter are made on every click; the adapter gets the
     * mode, so the offered actions can differ between box and quick-note cards.
     */
    private fun showActions(anchor: View, data: ItemAndTypesRelation) {
        val ctx = anchor.context
        val item = data.item ?: return
        val dialog = BottomSheetDialog(ctx)
        val binding = DialogItemMoreActionBinding.inflate(LayoutInflater.from(ctx))
        val adapter = BoxItemSettingsAdapter(data, mode)
        adapter.listener = object : BoxItemSettingsAdapter.OnSettingClickListener {
            override fun onSettingSelected(id: String) {
                dialog.dismiss()
                when (id) {
                    // a quick note (no box) opens in the editor's quick-note mode (2)
                    BoxItemSettingsAdapter.EDIT_ID -> ItemEditActivity.start(ctx, item.boxId, item.id, if (item.boxId.isEmpty()) 2 else 0)
                    // The deletion is delegated to the view model along with the whole row,
                    // including its typed values and labels.
                    BoxItemSettingsAdapter.DELETE_ID -> viewModel.deleteItem(data)
                    // Toggles pinning: an isTop of 1 becomes 0, and any other value becomes 1.
                    BoxItemSettingsAdapter.TOP_ID -> viewModel.updateItemIsTop(item.id, if (item.isTop == 1) 0 else 1)
                    // The dialog receives the item id and a copy of the item's live labels as an
                    // ArrayList.
                    BoxItemSettingsAdapter.SET_LABEL_ID -> LabelDialog
                        .newInstance(item.id, ArrayList(data.defaultItemLabelList.orEmpty()))
                        .show(supportFragmentManager, LabelDialog::class.java.simpleName)
                    BoxItemSettingsAdapter.MOVE_TO_BOX_ID -> onMoveToBoxListener?.onMoveToBox(data)
                }
            }
        }
        binding.listRv.layoutManager = LinearLayoutManager(ctx)
        binding.listRv.adapter = adapter
        dialog.setContentView(binding.root)
        dialog.show()
    }

    interface OnMoveToBoxListener {
        fun onMoveToBox(data: ItemAndTypesRelation)
    }

    companion object {
        /**
         * Items match by id; two rows that both lack an item also count as the same.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemAndTypesRelation>() {
            override fun areItemsTheSame(oldItem: ItemAndTypesRelation, newItem: ItemAndTypesRelation) =
                oldItem.item?.id == newItem.item?.id

            // The entities compare their own columns only, so the update time and the label links'
            // status (a deleted label deletes its links) are compared too.
            override fun areContentsTheSame(oldItem: ItemAndTypesRelation, newItem: ItemAndTypesRelation) =
                oldItem == newItem && oldItem.item?.updateTime == newItem.item?.updateTime &&
                    oldItem.itemLabelsList?.map { it.status } == newItem.itemLabelsList?.map { it.status }
        }
    }
}
