/*
 * Shows an editable text field for one text item of a box and saves its contents to the item-text
 * table. The field's label, hint, typeface style, size and gravity come from the settings entity's
 * style JSON. That styling is applied in a callback posted to the field, and the callback then
 * loads the existing entity's text. saveData creates or updates the entity from the field. When
 * the box sorts by this setting's word_count rule, saveData also sets the box item's position to
 * the text length.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import app.boxstyle.TextStyleJson
import app.image.IdGenerator
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.databinding.ViewItemAddTextBinding

class ItemAddTextView constructor(
    context: Context,
    var itemTextEntity: ItemTextEntity? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attrs: AttributeSet? = null
) : BaseAddItemView<ItemTextEntity, ViewItemAddTextBinding>(
    ViewItemAddTextBinding::inflate,
    itemTextEntity,
    settingsEntity,
    boxEntity,
    context,
    attrs
) {

    val editText: EditText?
        get() = binding.viewItemAddTextEt

    init {
        // Posting defers styling and bindEntity until the callback runs later on the UI thread,
        // after construction; until then the field shows the layout defaults and is empty.
        binding.viewItemAddTextEt.post {
            applyEntityStyle()
        }
    }

    private fun applyEntityStyle() {
        val settings = settingsEntity
        if (settings != null) {
            if (!settings.name.isNullOrEmpty()) {
                // The setting name serves both as the hint shown in an empty field and as the
                // label.
                binding.viewItemAddTextEt.hint = settings.name
                binding.viewItemAddTextNameTv.text = settings.name
            }
            val styleJson = settings.style
            if (styleJson != null) {
                val textStyleJson =
                    TextStyleJson.fromJson(styleJson)
                val textStyle = textStyleJson.textStyle
                val textSize = textStyleJson.textSize
                val gravity = textStyleJson.gravity
                if (textStyle != null) {
                    // Only "bold" and "italic" are recognised, and any other value gives normal.
                    // Passing the current typeface back changes only the style, not the font
                    // family.
                    val style = when (textStyle) {
                        "bold" -> {
                            Typeface.BOLD
                        }
                        "italic" -> {
                            Typeface.ITALIC
                        }
                        else -> {
                            Typeface.NORMAL
                        }
                    }
                    binding.viewItemAddTextEt.setTypeface(
                        binding.viewItemAddTextEt.typeface,
                        style
                    )
                }
                // A size of 0 is treated as unset and keeps the layout's size. Other values go
                // through setTextSize(float), which reads them as sp.
                if (textSize != 0) {
                    binding.viewItemAddTextEt.textSize = textSize.toFloat()
                }
                if (gravity != null) {
                    binding.viewItemAddTextEt.gravity = gravity
                }
            }
        }

        // This runs even when there are no settings, so the entity's text is loaded whenever the
        // posted callback runs.
        bindEntity(itemTextEntity)
    }

    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {
        val text = binding.viewItemAddTextEt.text.toString()
        // No new item is created for empty text, but an existing item is still saved after it is
        // cleared to empty.
        if (itemTextEntity == null && text.isEmpty()) return
        val addEntity = itemTextEntity
        // A new entity gets a fresh id and the box item's id. An existing one is updated in place
        // with the current time and with sync set to false.
        val result = if (addEntity == null) {
            ItemTextEntity(IdGenerator.generateId(), boxItemEntity.id, text).apply {
                this.position = position
                this.boxItemSettingId = setting?.id
            }
        } else {
            addEntity.apply {
                this.text = text
                this.updateTime = System.currentTimeMillis()
                this.sync = false
                this.position = position
                this.boxItemSettingId = setting?.id
            }
        }
        AppDatabase.getInstance().itemTextDao().insertAsyn(result)

        // Use the text length as the item's sort position when the box sorts by this setting
        if (!boxEntity?.sortRule.isNullOrEmpty()) {
            val rules = boxEntity?.sortRule?.split(",")
            if (rules?.size != 2) return
            val ways = boxEntity?.sortWay?.split(",")
            if (ways?.size != 2) return
            val boxSettingsId = ways[0]
            val rule = rules[0]
            // The position is set only when the rule is word_count and the setting id at the start
            // of sortWay matches this view's setting. The value is text.length, the number of
            // characters, so "two words" gives 9.0.
            if (rule != "word_count") return
            if (boxSettingsId != this@ItemAddTextView.settingsEntity?.id) return
            boxItemEntity.itemPosition = text.length.toDouble()
        }
    }

    override fun bindEntity(itemTextEntity: ItemTextEntity?) {
        this.itemTextEntity = itemTextEntity
        itemTextEntity ?: return
        binding.viewItemAddTextEt.setText(itemTextEntity.text)
        // Places the cursor at the end of the loaded text; null text puts it at 0.
        binding.viewItemAddTextEt.setSelection(itemTextEntity.text?.length ?: 0)
    }
}
