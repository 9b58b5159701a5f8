/*
 * Lets the user pick a mood icon from a bottom-sheet grid and saves the chosen mood id as an item
 * mood record. The picked id lives in the image view's tag. The dialog's click handler and
 * showEntity write it, and saveData reads it back, so the tag is the only state between choosing
 * and saving. saveData updates the record given to the constructor or shown last, or creates one
 * when there is none.
 */
package com.pridevex.boxapp.functions.item.type

import adapter.MoodAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.boxstyle.BoxConstants
import com.blankj.utilcode.util.KeyboardUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.databinding.ViewItemMoodAddBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.image.IdGenerator
import app.image.OnItemClickListener

/**
 * 心情Item
 *
 */
class ItemAddMoodView(
    context: Context,
    itemMoodEntity: ItemMoodEntity? = null,
    settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attributeSet: AttributeSet? = null
) : BaseAddItemView<ItemMoodEntity, ViewItemMoodAddBinding>(
    ViewItemMoodAddBinding::inflate,
    itemMoodEntity, settingsEntity, boxEntity, context, attributeSet
) {
    /**
     * Record being edited. While it is null, saveData builds a new record. Each showEntity call
     * replaces it.
     */
    var itemMoodEntity: ItemMoodEntity? = null

    init {
        this.itemMoodEntity = itemMoodEntity
        // An empty or missing name keeps the label text from the layout.
        settingsEntity?.name?.apply {
            if (isNotEmpty())
                binding.itemAddMoodNameTv.text = this
        }
        // Fills the icon and tag from the passed record, so saving without a new pick keeps its
        // mood.
        showEntity(this.itemMoodEntity)
        binding.viewItemAddMoodMcv.setOnClickListener {
            onAddIconClick(context)
        }
    }

    private fun onAddIconClick(context: Context) {
        // The soft keyboard is hidden only when the context is an Activity.
        if (context is Activity)
            KeyboardUtils.hideSoftInput(context)
        binding.viewItemAddMoodIv.apply {
            showAddMoodDialog(this)
        }
    }

    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {
        val content = binding.viewItemAddMoodIv.tag as? String
        // With no mood picked, nothing is written and an existing record stays as it was.
        if (content.isNullOrEmpty()) return

        // An existing record is changed in place and marked unsynced. A new one gets a generated
        // id, the parent item's id, the mood id and the current time.
        val itemEntity = itemMoodEntity?.apply {
            this.content = content
            updateTime = System.currentTimeMillis()
            sync = false
            this.position = position
            boxItemSettingId = setting?.id
        } ?: ItemMoodEntity(
            IdGenerator.instance.generateId(),
            boxItemEntity.id,
            content,
            System.currentTimeMillis()
        ).apply {
            this.position = position
            boxItemSettingId = setting?.id
        }
        AppDatabase.getInstance().itemMoodDao()
            .insertAsyn(itemEntity)
    }

    fun showAddMoodDialog(view: ImageView) {
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(R.layout.dialog_mood_add)
        bottomSheetDialog.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        val rv = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            ?.findViewById<RecyclerView>(R.id.mood_add_list_rv)
        val adapter = MoodAdapter()
        adapter.setOnItemClickListener(object : OnItemClickListener<String> {
            override fun onItemClick(itemView: View, data: String, position: Int) {
                // An id with no match in BoxConstants.moods sets resource 0, but the tag still
                // takes the id.
                val mood = BoxConstants.moods.find { it.moodId == data }
                view.setImageResource(mood?.resId ?: 0)
                view.tag = data
                bottomSheetDialog.dismiss()
            }
        })
        rv?.layoutManager = GridLayoutManager(context, 6)
        rv?.adapter = adapter
        bottomSheetDialog.show()
    }

    override fun showEntity(itemMoodEntity: ItemMoodEntity?) {
        this.itemMoodEntity = itemMoodEntity
        itemMoodEntity?.let { entity ->
            entity.content?.let { content ->
                if (content.isNotEmpty()) {
                    val mood = BoxConstants.moods.find { it.moodId == content }
                    binding.viewItemAddMoodIv.apply {
                        setImageResource(mood?.resId ?: 0)
                        tag = content
                    }
                }
            }
        }
    }
}
