/*
 * Shows a number item as two texts: the entity's number through toString, and a unit taken from
 * the optional box item setting that is handed on to BaseShowItemView.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet

import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.databinding.ViewItemShowNumberBinding

class ItemShowNumberView(
    context: Context,
    data: ItemNumberEntity,
    setting: BoxItemSettingsEntity? = null,
    attributeSet: AttributeSet? = null
) : BaseShowItemView<ItemNumberEntity, ViewItemShowNumberBinding>(ViewItemShowNumberBinding::inflate, data, setting, context, attributeSet) {

    override fun showData(data: ItemNumberEntity) {
        binding().viewItemShowNumberNumberTv.text = data.number.toString()
        // With no setting or no unit the unit text is set to empty, so it is never left showing an
        // old value.
        binding().viewItemShowNumberUnitTv.text = setting?.unit ?: ""
    }
}
