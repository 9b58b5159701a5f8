/*
 * Edits one numeric field of a box item and saves it as an item number record. The label shows the
 * setting's name with its unit in parentheses, and the text field holds the value. saveData parses
 * the text and then updates or creates the record. When the box sorts by this field, it also
 * copies the value into the item's sort position.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.databinding.ViewItemAddNumberBinding
import app.image.IdGenerator

/**
 * 数字Item
 *
 */
class ItemAddNumberView(
    context: Context,
    itemNumberEntity: ItemNumberEntity? = null,
    settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attributeSet: AttributeSet? = null
) : BaseAddItemView<ItemNumberEntity, ViewItemAddNumberBinding>(
    ViewItemAddNumberBinding::inflate,
    itemNumberEntity, settingsEntity, boxEntity, context, attributeSet
) {
    var itemNumberEntity: ItemNumberEntity? = null
    /**
     * Kept so that saveData can match this field against the box's sort settings.
     */
    var settingsEntity: BoxItemSettingsEntity? = null

    init {
        this.itemNumberEntity = itemNumberEntity
        this.settingsEntity = settingsEntity
        settingsEntity?.name?.apply {
            if (isNotEmpty())
                binding.itemAddNumberNameTv.text = this
        }
        // Runs after the name step, so a name "Weight" with unit "kg" gives "Weight (kg)". With no
        // name, the unit is appended to the layout's label text.
        this.settingsEntity?.unit?.apply {
            if (isNotEmpty())
                binding.itemAddNumberNameTv.text = "${binding.itemAddNumberNameTv.text} ($this)"
        }
        showEntity(this.itemNumberEntity)
    }

    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {
        val number = binding.itemAddNumberDateEt?.text.toString()
        if (TextUtils.isEmpty(number)) return
        var numberValue = 0.0
        if (number.isNotEmpty()) {
            // Text that does not parse, such as "1.2.3", saves nothing, like empty input.
            try {
                numberValue = number.toDouble()
            } catch (_: Exception) {
                return
            }
        }
        // An existing record is changed in place and marked unsynced. Otherwise a new one gets a
        // generated id, the parent item's id and the parsed value.
        val itemEntity = itemNumberEntity?.apply {
            this.number = numberValue
            updateTime = System.currentTimeMillis()
            sync = false
            this.position = position
            boxItemSettingId = setting?.id
        } ?: ItemNumberEntity(
            IdGenerator.instance.generateId(),
            boxItemEntity.id,
            numberValue
        ).apply {
            this.position = position
            boxItemSettingId = setting?.id
        }
        AppDatabase.getInstance().itemNumberDao().insertAsyn(itemEntity)

        // A numeric field that is the box's sort key also sets the item's sort position
        boxEntity?.takeIf { !TextUtils.isEmpty(it.sortRule) }?.let {
            // Both sortRule and sortWay must split into exactly two comma parts, and only the
            // first part of each is used.
            val sortRuleSplit = it.sortRule?.split(",")
            if (sortRuleSplit?.size == 2) {
                val sortWaySplit = it.sortWay?.split(",")
                if (sortWaySplit?.size == 2) {
                    val sortItemId = it.sortWay?.split(",")?.let { split ->
                        sortWaySplit.let { split[0] }
                    }
                    val sortWay = it.sortRule?.split(",")?.let { split ->
                        sortRuleSplit.let { split[0] }
                    }
                    // Example: sortRule "number,x" and sortWay "7,y" with a setting id of "7" set
                    // itemPosition to the typed value, such as 12.5. Only the passed boxItemEntity
                    // is changed here; this method does not save it.
                    if ("number" == sortWay && sortItemId == settingsEntity?.id) {
                        boxItemEntity.itemPosition = numberValue
                    }
                }
            }
        }
    }

    override fun showEntity(itemNumberEntity: ItemNumberEntity?) {
        this.itemNumberEntity = itemNumberEntity
        itemNumberEntity?.let { entity ->
            binding.itemAddNumberDateEt.apply {
                // The number is shown with its decimal part, so a stored 5 appears as "5.0".
                setText(entity.number.toString())
            }
        }
    }
}
