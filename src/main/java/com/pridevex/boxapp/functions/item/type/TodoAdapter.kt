package com.pridevex.boxapp.functions.item.type

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.image.IdGenerator
import app.image.OnItemActionListener

import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors

/**
 * Adding and deleting change the passed list in place, so the caller sees those changes through
 * its own reference or through getToDoDataList.
 */
class TodoAdapter(
    private val toDoDataList: ArrayList<ItemTodoEntity>,
    val showAddItem: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the index of the last entry. addNewItem increments it and inserts there, so a new
     * entry lands at the end. Example: with 3 entries it is 2, and a new entry goes in at index 3.
     */
    private var lastPosition = 0
    private var dragListener: OnItemActionListener? = null
    private var checkedListener: OnItemCheckedListener? = null
    /**
     * Holds the entities the user deleted, so the caller can act on them after editing. The list
     * is emptied when the adapter is built.
     */
    private val removedItems = ArrayList<ItemTodoEntity>()

    fun getToDoDataList() = toDoDataList
    fun getRemovedItems() = removedItems
    fun setDragListener(listener: OnItemActionListener?) { dragListener = listener }
    fun setCheckedListener(listener: OnItemCheckedListener?) { checkedListener = listener }

    companion object {
        /**
         * These view type values come from getItemViewType and pick the layout in
         * onCreateViewHolder.
         */
        const val TYPE_ITEM = 0
        const val TYPE_ADD = 1
    }

    // Checked status change listener interface
    interface OnItemCheckedListener {
        // Trigger callback when checked status changes
        fun onItemChecked(toDoData: ItemTodoEntity, isChecked: Boolean)
    }

    // Enhanced ViewHolder with direct access to components
    inner class TodoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is asserted non-null, so the item_todo layout must contain all five ids, or
         * creating a holder throws.
         */
        var dragHandle: ImageView = itemView.findViewById(R.id.item_todo_drag_iv)!!
        var checkBox: CheckBox = itemView.findViewById(R.id.item_todo_check_cb)!!
        var contentEdit: EditText = itemView.findViewById(R.id.item_todo_content_et)!!
        var deleteButton: ImageView = itemView.findViewById(R.id.item_todo_delete_iv)!!
        var rootCard: MaterialCardView = itemView.findViewById(R.id.item_todo_root_mcv)!!

        // Watcher attached by the last bind, removed before rebinding
        var contentWatcher: TextWatcher? = null
    }

    // Add item ViewHolder
    inner class AddViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    init {
        removedItems.clear()
        /**
         * For an empty list this is -1, so the first addNewItem inserts at index 0.
         */
        lastPosition = toDoDataList.size - 1
    }

    override fun getItemViewType(position: Int): Int {
        // The add row is the position just past the last entry. Example: with 3 entries, positions
        // 0 to 2 are items and 3 is the add row.
        return if (showAddItem && position == toDoDataList.size) TYPE_ADD else TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_todo_add, parent, false)
            AddViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_todo, parent, false)
            TodoViewHolder(view)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TodoViewHolder -> {
                val contentEdit = holder.contentEdit
                val toDoData = toDoDataList[position]

                // Detach listeners of a previously bound item before updating the views
                holder.checkBox.setOnCheckedChangeListener(null)
                // The old watcher must go first, or the setText calls below would fire it and
                // write this entry's text into the entity bound earlier.
                holder.contentWatcher?.let { contentEdit.removeTextChangedListener(it) }
                holder.contentWatcher = null

                // Set checked status
                holder.checkBox.isChecked = (toDoData.isDone == 1)

                // Set content
                val content = toDoData.content ?: ""
                // A done entry shows its whole text struck through in the aid color, and an open
                // entry shows plain text in the main color. The checkbox tint follows the text
                // color.
                if (toDoData.isDone == 1) {
                    val spannableString = SpannableString(content)
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        content.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    contentEdit.setText(spannableString)
                    val colorRes = holder.itemView.context.resources.getColor(R.color.aid_text_color)
                    contentEdit.setTextColor(colorRes)
                    holder.checkBox.buttonTintList = ColorStateList.valueOf(colorRes)
                } else {
                    contentEdit.setText(content)
                    val colorRes =
                        holder.itemView.context.resources.getColor(R.color.main_text_color)
                    contentEdit.setTextColor(colorRes)
                    holder.checkBox.buttonTintList = ColorStateList.valueOf(colorRes)
                }

                // Set checked listener
                holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    toDoData.isDone = if (isChecked) 1 else 0
                    val text = contentEdit.text.toString()
                    if (isChecked) {
                        // Clear old spans
                        val spannable = SpannableString(text)
                        spannable.setSpan(
                            StrikethroughSpan(),
                            0,
                            text.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // Set UI changes
                        contentEdit.setText(spannable)
                        val colorRes =
                            holder.itemView.context.resources.getColor(R.color.aid_text_color)
                        contentEdit.setTextColor(colorRes)
                        holder.checkBox.buttonTintList = ColorStateList.valueOf(colorRes)
                    } else {
                        // Set UI changes
                        contentEdit.setText(text)
                        val colorRes =
                            holder.itemView.context.resources.getColor(R.color.main_text_color)
                        contentEdit.setTextColor(colorRes)
                        holder.checkBox.buttonTintList = ColorStateList.valueOf(colorRes)
                    }

                    // Notify listener
                    checkedListener?.onItemChecked(toDoData, isChecked)
                }

                // Set drag handle based on showAddItem
                if (showAddItem) {
                    holder.dragHandle.makeVisible()
                    holder.deleteButton.makeVisible()
                    contentEdit.isClickable = true
                    contentEdit.isCursorVisible = true
                    contentEdit.isFocusable = true
                    contentEdit.isFocusableInTouchMode = true
                    holder.rootCard.cardElevation =
                        holder.itemView.context.resources.getDimension(R.dimen.card_elevation_outer)
                    holder.rootCard.radius =
                        holder.itemView.resources.getDimension(R.dimen.item_edit_corner_radius)
                    // Drag events
                    holder.dragHandle.setOnTouchListener { _, _ ->
                        dragListener?.onItemAction(holder)
                        // This listener runs for every touch event on the handle. Returning false
                        // leaves each event unconsumed, so the handle's normal touch handling
                        // still runs after the drag listener is called.
                        return@setOnTouchListener false
                    }
                    // EditText content change handler
                    val watcher = TodoContentWatcher(toDoData)
                    // The watcher is kept on the holder so the next bind can remove it. Attaching
                    // it after the initial setText keeps that first load from being written back
                    // into the entity.
                    contentEdit.addTextChangedListener(watcher)
                    holder.contentWatcher = watcher
                    holder.deleteButton.setOnClickListener {
                        // A negative position means this holder's item is no longer in the adapter,
                        // for example after a second tap during the remove animation.
                        if (holder.adapterPosition >= 0) {
                            // Moving the insertion point back one keeps the next blank entry at
                            // the end of the shortened list.
                            lastPosition--
                            contentEdit.clearFocus()
                            // The entity is recorded before it is removed, so the caller can still
                            // reach it through getRemovedItems.
                            removedItems.add(toDoDataList[holder.absoluteAdapterPosition])
                            toDoDataList.removeAt(holder.adapterPosition)
                            // Announces only this removal, which animates the single row instead
                            // of rebinding the whole list.
                            notifyItemRemoved(holder.adapterPosition)
                        }
                    }
                    // Clears any click listener on the row itself, since editing happens through
                    // the EditText.
                    holder.itemView.setOnClickListener(null)
                    holder.rootCard.setCardBackgroundColor(
                        MaterialColors.getColor(
                            holder.itemView.context,
                            R.attr.colorSurfaceContainer,
                            holder.itemView.resources.getColor(R.color.surface_bg),
                        )
                    )
                    // Editable rows are drawn filled with no outline, unlike the read-only branch
                    // below.
                    holder.rootCard.strokeWidth = 0
                } else {
                    // In read-only mode there is no drag, no delete and no text focus, and no
                    // watcher is attached, so this row's text cannot change the entity. The
                    // checkbox still can.
                    holder.dragHandle.hideView()
                    holder.deleteButton.hideView()
                    contentEdit.isClickable = false
                    contentEdit.isCursorVisible = false
                    contentEdit.isFocusable = false
                    contentEdit.isFocusableInTouchMode = false
                    holder.rootCard.cardElevation =
                        holder.itemView.context.resources.getDimension(R.dimen.card_elevation_inner)
                    holder.rootCard.strokeWidth =
                        holder.itemView.resources.getDimension(R.dimen.item_todo_stroke_width).toInt()
                    holder.rootCard.setStrokeColor(
                        MaterialColors.getColor(
                            holder.itemView.context,
                            R.attr.colorSurfaceContainerHighest,
                            holder.itemView.resources.getColor(R.color.divider)
                        )
                    )
                    // Read-only rows rely on the outline rather than a fill.
                    holder.rootCard.setCardBackgroundColor(Color.TRANSPARENT)
                }
            }

            is AddViewHolder -> {
                holder.itemView.setOnClickListener {
                    // Resets the insertion point to the current last index, so the new entry lands
                    // at the end of the list whatever lastPosition held before.
                    lastPosition = toDoDataList.size - 1
                    addNewItem()
                }
            }
        }
    }

    fun addNewItem() {
        lastPosition++

        val newToDoData = ItemTodoEntity(IdGenerator.instance.generateId(), "")
        newToDoData.content = ""
        newToDoData.isDone = 0
        newToDoData.todoPosition = lastPosition
        toDoDataList.add(lastPosition, newToDoData)
        notifyItemInserted(lastPosition)
    }

    override fun getItemCount(): Int {
        // When showAddItem is true there is one extra row for the add button, which matches the
        // position check in getItemViewType.
        return if (showAddItem) {
            // Add item
            toDoDataList.size + 1
        } else {
            toDoDataList.size
        }
    }
}
