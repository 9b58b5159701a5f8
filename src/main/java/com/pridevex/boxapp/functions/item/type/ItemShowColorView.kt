/*
 * Renders a color item as a rounded swatch with a label and a copy button, or hides the card when
 * the entity has no color string. bind normalizes the stored string to a '#'-prefixed form before
 * Color.parseColor, and that same normalized string feeds the label, the value line and the
 * clipboard. Any exception during parsing or setup lands in the catch branch, which shows a
 * failure text and hides the copy button instead.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.blankj.utilcode.util.ClipboardUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.databinding.ViewItemShowColorBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast

class ItemShowColorView(context: Context, data: ItemColorEntity, attributeSet: AttributeSet? = null) : BaseShowItemView<ItemColorEntity, ViewItemShowColorBinding>(
    ViewItemShowColorBinding::inflate,
    data,
    null,
    context,
    attributeSet
) {

    override fun bind(data: ItemColorEntity) {
        val colorValue = data.color
        if (colorValue.isNullOrEmpty()) binding().itemShowColorRootMcv.hideView()
        else {
            try {
                binding().itemShowColorRootMcv.makeVisible()
                var colorValue =
                    data.color.takeIf { !it.isNullOrEmpty() } ?: return
                val drawable = android.graphics.drawable.GradientDrawable()
                // Normalizes the prefix: "0xFF8800" becomes "#FF8800" and "FF8800" becomes
                // "#FF8800"; replace swaps every "0x" occurrence in the string, not just the
                // leading one.
                colorValue = when {
                    colorValue.startsWith("0x") -> {
                        colorValue.replace("0x", "#")
                    }
                    colorValue.startsWith("#") -> colorValue
                    else -> "#$colorValue"
                }
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException otherwise, e.g. for "#12345", which the catch below
                // turns into the failure text.
                drawable.setColor(Color.parseColor(colorValue))
                drawable.cornerRadius =
                    resources.getDimension(R.dimen.corner_radius_medium)
                binding().viewItemShowColorIv.setImageDrawable(drawable)
                binding().viewItemShowColorNameTv.text = data.name.takeIf { !it.isNullOrEmpty() } ?: colorValue
                //自定义了颜色名称才显示颜色值，否则颜色名称已经是颜色值了
                if (data.name.isNullOrEmpty()) binding().viewItemShowColorValueTv.hideView()
                else {
                    binding().viewItemShowColorValueTv.makeVisible()
                    binding().viewItemShowColorValueTv.text = colorValue
                }
                binding().viewItemShowColorCopyBt.makeVisible()
                // The listener copies the normalized string, so a stored "0xFF8800" reaches the
                // clipboard as "#FF8800".
                binding().viewItemShowColorCopyBt.setOnClickListener {
                    ClipboardUtils.copyText(colorValue)
                    showToast("已复制色值")
                }
            } catch (e: Exception) {
                binding().viewItemShowColorNameTv.makeVisible()
                binding().viewItemShowColorNameTv
                    .setTextColor(context.resources.getColor(R.color.main_text_color))
                binding().viewItemShowColorNameTv.text = "解析失败"
                binding().viewItemShowColorCopyBt.hideView()
            }
        }
    }
}
