/*
 * Sets up a Glide request for an ImageView from flags: placeholder and error drawables, a circle
 * or rounded-corner crop, blur, original-size loading and a cross-fade. Transformations are
 * collected in order and applied together, so a center crop runs before the circle or corner
 * shaping, and the blur runs last.
 */
package com.pridevex.libs.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.load(
    url: Any?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    isBlur: Boolean = false,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false
) {
    val options = RequestOptions()
    val transformations = mutableListOf<Transformation<Bitmap>>()
    if (placeholder != 0) {
        options.placeholder(placeholder)
    }
    if (error != 0) {
        options.error(error)
    }
    // Asking for center crop also changes the view's own scaleType, which the next checks read.
    if (isCenterCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    // A circle takes priority over roundRadius: with isCircle true and roundRadius 8, only
    // CircleCrop is added, plus CenterCrop if the view center-crops.
    if (isCircle) { // 圆形处理
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            transformations += listOf(CenterCrop(), CircleCrop())
        } else {
            transformations += CircleCrop()
        }
    } else if (roundRadius != 0) { // 加上圆角弧度处理
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            transformations += listOf(CenterCrop(), RoundedCorners(roundRadius))
        } else {
            transformations += RoundedCorners(roundRadius)
        }
    }
    if (isBlur) { // 高斯模糊处理
        transformations += BlurTransformation(25, 10)
    }
    // Once transforms are set, Glide no longer derives a crop from the view's scaleType, which is
    // why CenterCrop is listed explicitly above.
    if (transformations.isNotEmpty()) options.transforms(*transformations.toTypedArray())
    if (isForceOriginalSize) { // 直接加载原图大小
        options.override(Target.SIZE_ORIGINAL)
    }
    // Uses the application context, so the request is not tied to the lifecycle of the hosting
    // screen.
    val builder = Glide.with(context.applicationContext).load(url).apply(options)
    if (isCrossFade) { // 淡入淡出过渡动画
        builder.transition(DrawableTransitionOptions.withCrossFade())
    }
    builder.into(this)
}
