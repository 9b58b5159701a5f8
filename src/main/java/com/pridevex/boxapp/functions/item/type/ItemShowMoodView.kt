/*
 * Shows a mood item as an image: showData finds the entity's content among BoxConstants.moods by
 * moodId and puts that mood's drawable on the binding's image view.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet

import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.databinding.ViewItemMoodShowBinding

import app.boxstyle.BoxConstants

class ItemShowMoodView(
    context: Context,
    data: ItemMoodEntity,
    attributeSet: AttributeSet? = null
) : BaseShowItemView<ItemMoodEntity, ViewItemMoodShowBinding>(ViewItemMoodShowBinding::inflate, data, null, context, attributeSet) {

    override fun showData(data: ItemMoodEntity) {
        if (!data.content.isNullOrEmpty()) {
            val moodBean = BoxConstants.moods.find {
                data.content == it.moodId
            }
            // An unknown moodId passes resource 0, which leaves the view without an image.
            binding().viewItemShowMoodNameIv.setImageResource(moodBean?.resId ?: 0)
        }
    }

}
