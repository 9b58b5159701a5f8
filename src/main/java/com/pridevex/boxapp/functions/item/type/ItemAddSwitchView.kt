/*
 * Shows a labelled switch for one boolean item of a box and writes its state to the item-boolean
 * table when saved. bindEntity loads an existing entity into the switch. The change listener
 * records whether the latest change came from a touch. saveData uses that flag to decide whether
 * to write anything at all, then either creates or updates the entity. When the box's sort rule
 * targets this setting, saveData also sets the box item's position from the switch state.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import app.image.IdGenerator
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemBooleanEntity
import com.pridevex.boxapp.databinding.ViewItemSwitchAddBinding

class ItemAddSwitchView constructor(
    context: Context,
    var itemEntity: ItemBooleanEntity? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attrs: AttributeSet? = null
) : BaseAddItemView<ItemBooleanEntity, ViewItemSwitchAddBinding>(
    ViewItemSwitchAddBinding::inflate,
    itemEntity,
    settingsEntity,
    boxEntity,
    context,
    attrs
) {
    /**
     * Holds whether the most recent switch change came from a press; it stays false until the user
     * touches the switch, so saveData writes nothing for an untouched switch.
     */
    var fromUser: Boolean = false

    init {
        // A null or blank name keeps the label text from the layout.
        if (settingsEntity?.name?.isNotEmpty() == true) {
            binding.itemSwitchNameTv.text = settingsEntity?.name
        }
        // The switch is bound before the listener is attached, so restoring a saved state here
        // does not reach onSwitchChecked.
        bindEntity(itemEntity)
        binding.itemSwitchSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChecked(buttonView, isChecked)
        }
    }

    private fun onSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is true only while a touch is down, so a check set from code, such as in
        // bindEntity, records false.
        fromUser = buttonView.isPressed
    }

    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {
        if (!fromUser) {
            return
        }
        val addEntity = itemEntity
        // A new entity gets a fresh id and the box item's id. An existing one is updated in place
        // with the current time and with sync set to false.
        val result = if (addEntity == null) {
            ItemBooleanEntity(
                IdGenerator.generateId(),
                boxItemEntity.id,
                if (binding.itemSwitchSwitch.isChecked) 1 else 0
            ).apply {
                this.position = position
                this.boxItemSettingId = setting?.id
            }
        } else {
            addEntity.apply {
                boolValue = if (binding.itemSwitchSwitch.isChecked) 1 else 0
                updateTime = System.currentTimeMillis()
                sync = false
                this.position = position
                this.boxItemSettingId = setting?.id
            }
        }
        AppDatabase.getInstance().itemBooleanDao().insertAsyn(result)

        // Use the switch state as the item's sort position when the box sorts by this setting
        if (!boxEntity?.sortRule.isNullOrEmpty()) {
            // Both fields must split into exactly two comma parts, and only the first part of each
            // is compared. For example, a sortRule starting with boolean_value and a sortWay
            // starting with this setting's id give itemPosition 1.0 when checked and 0.0 when not.
            val rules = boxEntity?.sortRule?.split(",")
            if (rules?.size != 2) return
            val ways = boxEntity?.sortWay?.split(",")
            if (ways?.size != 2) return
            val boxSettingsId = ways[0]
            val rule = rules[0]
            if (rule != "boolean_value") return
            if (boxSettingsId != this@ItemAddSwitchView.settingsEntity?.id) return
            val switch = if (binding.itemSwitchSwitch.isChecked) 1 else 0
            boxItemEntity.itemPosition = switch.toDouble()
        }
    }

    override fun bindEntity(itemEntity: ItemBooleanEntity?) {
        this.itemEntity = itemEntity
        itemEntity ?: return
        binding.itemSwitchSwitch.isChecked = itemEntity.boolValue == 1
    }

}
