/*
 * Shows an audio item's name and duration text. Tapping it opens a single-item media preview built
 * from the same entity.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import app.image.BiometricHelper
import support.SelectorImageEngine
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.databinding.ViewItemAudioShowBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * 描述: 音频展示
 */
class ItemShowAudioView(
  context: Context, data: ItemAudioEntity, attrs: AttributeSet? = null
) : BaseShowItemView<ItemAudioEntity, ViewItemAudioShowBinding>(
  ViewItemAudioShowBinding::inflate, data, null, context, attrs
) {
  override fun bindData(data: ItemAudioEntity) {
    binding.itemAudioShowNameTv.text = data.text
    binding.itemAudioShowTimeTv.text = data.duration
    // The LocalMedia is built again on each tap from the data bound here.
    binding.root.setOnClickListener {
      val localMedia = LocalMedia.create()
      localMedia.path = data.url
      localMedia.mimeType = "audio/mpeg"
      localMedia.fileName = data.text
      // A null duration falls back to "00:00:00" before parsing, and the parsed value is
      // multiplied by 1000.
      localMedia.duration = BiometricHelper.parseDuration(data.duration ?: "00:00:00") * 1000
      localMedia.dateAddedTime = data.createTime
      // The list holds only this one item, so the preview starts at index 0.
      PictureSelector.create(context).openPreview()
        .setImageEngine(SelectorImageEngine.getInstance())
        .startActivityPreview(0, false, arrayListOf(localMedia))
    }
  }
}
