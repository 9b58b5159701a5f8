/*
 * Shows a date item as text formatted from its millisecond timestamp.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.database.data.item.ItemDateEntity
import com.pridevex.boxapp.databinding.ViewItemShowDateBinding
import app.image.DefaultPrefs

class ItemShowDateView(context: Context, data: ItemDateEntity, attributeSet: AttributeSet? = null) : BaseShowItemView<ItemDateEntity, ViewItemShowDateBinding>(
    ViewItemShowDateBinding::inflate,
    data,
    null,
    context,
    attributeSet
) {

    override fun bind(data: ItemDateEntity) {
        // The pattern depends on a stored boolean preference that defaults to false, so by default
        // only the yyyy-MM-dd date shows, and with the setting on the time of day is appended as
        // HH:mm:ss.
        binding().viewItemShowDateTv.text = TimeUtils.millis2String(
            data.date, TimeUtils.getSafeDateFormat(
                if (DefaultPrefs.getBoolean("setting_item_preference_date_show_time", false)
                ) "yyyy-MM-dd HH:mm:ss"
                else "yyyy-MM-dd"
            )
        )
    }
}
