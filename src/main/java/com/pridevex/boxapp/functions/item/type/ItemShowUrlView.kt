/*
 * Shows a link item as a card with a cover, a title, the URL and an optional description, plus a
 * button that opens the link. An empty URL hides the whole card and skips the rest of bind. A
 * missing cover (null) and an empty cover string both get the same fallback: a tinted card
 * background with a default cover drawable. A non-empty cover is loaded as an image, using that
 * same drawable as placeholder and error image.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemUrlEntity
import com.pridevex.boxapp.databinding.ViewItemShowUrlBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.openUrl
import com.google.android.material.color.MaterialColors
import app.image.loadImage

class ItemShowUrlView constructor(
    context: Context,
    data: ItemUrlEntity,
    attributeSet: AttributeSet? = null
) : BaseShowItemView<ItemUrlEntity, ViewItemShowUrlBinding>(
    ViewItemShowUrlBinding::inflate, data, null, context, attributeSet
) {

    override fun bind(data: ItemUrlEntity) {
        // When the URL is empty, the early return leaves the earlier texts and click listener
        // untouched.
        if (data.url.isEmpty()) {
            binding().itemShowUrlRootRl.hideView()
            return
        } else {
            // The card is shown again because a previous bind may have hidden it.
            binding().itemShowUrlRootRl.makeVisible()
        }
        data.cover?.let {
            if (it.isNotEmpty()) {
                // The default cover is used both while the image loads and if loading fails, with
                // center cropping.
                binding().itemShowUrlCoverIv.loadImage(
                    data.cover,
                    defaultHolder = R.drawable.layer_item_url_default_cover,
                    errorImg = R.drawable.layer_item_url_default_cover,
                    centerCrop = true
                )
            } else {
                // The theme's colorSecondaryContainer is used, and primary_color applies if the
                // theme does not resolve that attribute.
                binding().itemShowUrlCoverMcv.setCardBackgroundColor(
                    MaterialColors.getColor(
                        context,
                        R.attr.colorSecondaryContainer,
                        context.resources.getColor(R.color.primary_color)
                    )
                )
                binding().itemShowUrlCoverIv.setImageResource(R.drawable.layer_item_url_default_cover)

            }
        } ?: run {
            binding().itemShowUrlCoverMcv.setCardBackgroundColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorSecondaryContainer,
                    context.resources.getColor(R.color.primary_color)
                )
            )
            binding().itemShowUrlCoverIv.setImageResource(R.drawable.layer_item_url_default_cover)
        }
        // When the title is null or empty, the URL is shown in its place, so the title row is
        // never blank.
        binding().itemShowUrlTitleTv.text = if (data.title.isNullOrEmpty()) data.url else data.title
        binding().itemShowUrlUrlTv.text = data.url
        // When the description is null or empty, only that row is hidden and the rest of the card
        // stays as it is.
        if (data.description.isNullOrEmpty()) {
            binding().itemShowUrlDescriptionTv.hideView()
        } else {
            binding().itemShowUrlDescriptionTv.makeVisible()
            binding().itemShowUrlDescriptionTv.text = data.description
        }

        binding().showUrlOpenIv.setOnClickListener {
            // Null values are turned into empty strings before they are passed to openUrl.
            context.openUrl(data.url ?: "", data.title ?: "")
        }
    }

}
