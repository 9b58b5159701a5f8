/*
 * Shows a score item as a five-star rating bar that can be changed in place. With no score,
 * showData hides the container. Otherwise it builds a new RatingBar after layout and sizes its
 * stars by the container's width. A change made by the user writes the new score into the entity
 * and saves it through the score DAO.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.RatingBar

import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemScoreEntity
import com.pridevex.boxapp.databinding.ViewItemRatingShowBinding
import com.google.android.material.color.MaterialColors

import com.pridevex.boxapp.view.screenWidth
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showMessage

class ItemShowRatingView(
    context: Context,
    data: ItemScoreEntity,
    attributeSet: AttributeSet? = null
) : BaseShowItemView<ItemScoreEntity, ViewItemRatingShowBinding>(ViewItemRatingShowBinding::inflate, data, null, context, attributeSet) {

    override fun showData(data: ItemScoreEntity) {
        if (data.score == null) {
            binding().itemRatingRootFl.hideView()
        } else {
            binding().itemRatingRootFl.makeVisible()
            // Posting waits until after layout, so measuredWidth holds the real width instead of
            // 0.
            binding().itemRatingRootFl.post {
                // Clearing first stops repeated showData calls from stacking several bars.
                binding().itemRatingRootFl.removeAllViews()
                // smaller stars when the container is narrower than half the screen
                val ratingBar = if (binding().itemRatingRootFl.measuredWidth < screenWidth / 2) {
                    RatingBar(ContextThemeWrapper(context, R.style.Widget_AppCompat_RatingBar_Small), null, 0)
                } else {
                    RatingBar(ContextThemeWrapper(context, R.style.Widget_AppCompat_RatingBar_Indicator), null, 0)
                }
                ratingBar.apply {
                    // The theme's colorPrimary tints the stars, with R.color.primary_color used
                    // when the attribute can't be resolved.
                    val color = MaterialColors.getColor(
                        this@ItemShowRatingView.context,
                        R.attr.colorPrimary,
                        this@ItemShowRatingView.context.resources.getColor(R.color.primary_color)
                    )
                    progressTintList = ColorStateList.valueOf(color)
                    numStars = 5
                    // With five stars and half steps, ratings land on values such as 3.5.
                    stepSize = 0.5F
                    val score = data.score
                    // A score outside 0 to 5 leaves the bar at its default rating.
                    if (score != null && score in 0.0..5.0) {
                        rating = score.toFloat()
                    }
                    // Only changes made by the user are saved, with the bar's float rating stored
                    // as a Double.
                    onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { bar, rating, fromUser ->
                        if (fromUser) {
                            data.score = rating.toDouble()
                            data.sync = false
                            data.updateTime = System.currentTimeMillis()
                            AppDatabase.getInstance()
                                .itemScoreDao().updateSync(data)
                            this@ItemShowRatingView.showMessage("修改成功")
                        }
                    }
                }
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                binding().itemRatingRootFl.addView(ratingBar, layoutParams)
            }
        }
    }
}
