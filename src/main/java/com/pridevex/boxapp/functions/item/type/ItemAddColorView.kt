/*
 * Edits one colour attribute of a box item: a name field plus a hex colour text chosen in a
 * Material Dialogs colour picker. The constructor fills the label from the setting name and the
 * fields from any existing colour entity via bindData. saveData reads both fields back, updates
 * the bound ItemColorEntity or builds a new one with a generated id, and writes it through the
 * colour DAO. If the box sorts by this setting's colour value, it also sets the item's
 * itemPosition from the colour.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.afollestad.materialdialogs.MaterialDialog
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.databinding.ViewItemAddColorBinding
import app.image.IdGenerator
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser

class ItemAddColorView(
    context: Context,
    var itemColorEntity: ItemColorEntity? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attrs: AttributeSet? = null
) : BaseAddItemView<ItemColorEntity, ViewItemAddColorBinding>(
    ViewItemAddColorBinding::inflate,
    itemColorEntity,
    settingsEntity,
    boxEntity,
    context,
    attrs
) {

    init {
        // An empty setting name keeps the label's layout text.
        settingsEntity?.name?.let {
            if (it.isNotEmpty()) {
                binding.itemAddColorNameTv.setText(it)
            }
        }
        bindData(itemColorEntity)
        binding.run {
            viewItemAddColorValueTv.setOnClickListener {
                val dialog = MaterialDialog(context)
                dialog.title(text = "颜色")
                // The picked ARGB int is masked to RGB before formatting, so alpha is dropped:
                // 0xFF3366CC becomes "#3366CC".
                dialog.colorChooser(
                    ColorPalette.Primary,
                    ColorPalette.PrimarySub,
                    allowCustomArgb = true
                ) { dialog, color ->
                        binding.viewItemAddColorValueTv.setText(
                            String.format(
                                "#%06X",
                                0xFFFFFF and color
                            )
                        )
                }
                dialog.positiveButton(R.string.confirm)
                dialog.show()
            }
        }
    }

    /**
     * A new record takes its owner id from the caller's entity, and that same entity may have its
     * itemPosition changed in place.
     */
    override suspend fun saveData(entity: BoxItemEntity, position: Int) {
        binding.viewItemAddColorValueTv.text.toString().trim().run text@{
            // With no bound entity and no picked colour, nothing is written. A bound entity is
            // still updated when the colour text is blank.
            if (itemColorEntity == null && this.isEmpty()) {
                return
            }
            (itemColorEntity?.apply {
                this.name =
                    binding.viewItemAddColorNameEt.text.toString().trim()
                this.color = this@text
                updateTime = System.currentTimeMillis()
                sync = false
                this.position = position
                this.boxItemSettingId = setting?.id
            } ?: ItemColorEntity(
                IdGenerator.generateId(),
                entity.id,
                binding.viewItemAddColorNameEt.text.toString().trim(),
                this
            ).apply {
                this.position = position
                this.boxItemSettingId = setting?.id
            }).let {
                AppDatabase.getInstance().itemColorDao().insertAsyn(it)
            }
            // When the box is sorted by this setting's colour value, sort the item by its colour
            boxEntity?.run {
                sortRule?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    // Both sortRule and sortWay must split into exactly two comma-separated parts.
                    // The first part of sortRule must be "color_value", and the first part of
                    // sortWay must equal the setting id.
                    if (split(",").size == 2) {
                        sortWay?.run {
                            if (split(",").size == 2) {
                                split(",")[0].run {
                                    val value = sortRule?.split(",")?.get(0)
                                    if (value == "color_value" && this == settingsEntity?.id) {
                                        // parseColor returns an opaque ARGB int, so "#3366CC"
                                        // gives -13408564.0.
                                        entity.itemPosition = Color.parseColor(this@text).toDouble()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindData(entity: ItemColorEntity?) {
        // Keeping the entity makes a later saveData update it instead of inserting a new record. A
        // null entity leaves the fields untouched.
        itemColorEntity = entity
        entity?.run {
            binding.viewItemAddColorValueTv?.text = color
            binding.viewItemAddColorNameEt?.setText(name)
        }
    }

}
