/*
 * Shows a boolean item as a labelled switch and saves user toggles straight to the database. The
 * switch state is derived from boolValue, and each user change writes the new value back with a
 * fresh update time and the entity marked as unsynced.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemBooleanEntity
import com.pridevex.boxapp.databinding.ViewItemSwitchShowBinding

class ItemShowSwitchView constructor(
    context: Context,
    data: ItemBooleanEntity,
    attributeSet: AttributeSet? = null
    ) : BaseShowItemView<ItemBooleanEntity, ViewItemSwitchShowBinding>(
        ViewItemSwitchShowBinding::inflate, data, null, context, attributeSet
    ) {

    override fun bind(data: ItemBooleanEntity) {
        // When the setting name is null or empty, a fixed default label is shown instead.
        binding().itemShowSwitchNameTv.text = if (setting?.name.isNullOrEmpty()) "开关" else setting?.name
        // Only the value 1 counts as on, and any other stored value shows the switch off.
        binding().itemShowSwitchSwitch.isChecked = data.boolValue == 1

        binding().itemShowSwitchSwitch.setOnCheckedChangeListener { button, isChecked ->
            // Only react to changes made by the user, not programmatic ones
            if (!button.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Stored as 1 or 0 to match the check in bind above.
            data.boolValue = if (isChecked) 1 else 0
            data.updateTime = System.currentTimeMillis()
            data.sync = false
            AppDatabase.getInstance().itemBooleanDao().updateSync(data)
        }
    }

}
