/*
 * Builds Glide RequestOptions for an ImageView from several alias parameters and starts the load.
 * The placeholder and error drawables fall back to app defaults. One crop or rounding transform is
 * chosen, then circle and blur are appended. A string URL has one host prefix rewritten from
 * DefaultPrefs before it loads through the application context.
 */
package app.image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pridevex.boxapp.R
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.loadImage(imageUrl: Any?, placeholderRes: Int = 0, errorRes: Int = 0, fitCenter: Boolean = false, centerCrop: Boolean = false, blur: Boolean = false, cornerRadius: Int = 0, crossFade: Boolean = false, originalSize: Boolean = false,
                      radius: Int = 0, corner: Int = 0, isCircle: Boolean = false, defaultHolder: Int = 0, errorImg: Int = 0) {
    // Callers name the same options differently.
    val placeholder = if (placeholderRes != 0) placeholderRes else defaultHolder
    val error = if (errorRes != 0) errorRes else errorImg
    // The first non-zero of the three wins, e.g. cornerRadius 0, radius 8 and corner 4 give 8.
    val corners = listOf(cornerRadius, radius, corner).firstOrNull { it != 0 } ?: 0

    val options = RequestOptions()
    val transformations = mutableListOf<Transformation<Bitmap>>()
    
    if (placeholder != 0) options.placeholder(placeholder) else options.placeholder(R.drawable.ic_image_placeholder)
    
    if (error != 0) options.error(error) else options.error(R.drawable.ic_image_placeholder_error)

    if (centerCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    
    when {
        // fitCenter takes precedence, so corners are dropped when both are set. With the
        // CENTER_CROP scale type, CenterCrop is put first because an explicit transform list
        // replaces the crop Glide would otherwise derive from the scale type.
        fitCenter -> transformations += if (scaleType == ImageView.ScaleType.CENTER_CROP) listOf(CenterCrop(), FitCenter()) else listOf(FitCenter())
        corners != 0 -> transformations += if (scaleType == ImageView.ScaleType.CENTER_CROP) listOf(CenterCrop(), RoundedCorners(corners)) else listOf(RoundedCorners(corners))
    }
    
    if (isCircle) transformations += CircleCrop()

    // Appended after any crop, so the blur runs on the cropped bitmap.
    if (blur) {
        transformations += BlurTransformation(25, 10)
    }

    if (transformations.isNotEmpty()) options.transforms(*transformations.toTypedArray())
    
    if (originalSize) options.override(Target.SIZE_ORIGINAL)
    
    // Non-string models such as resource ids or files pass through unchanged.
    val url: Any? = when (imageUrl) {
        is String -> imageUrl.replace(
            "http://file.cdn.example/",
            DefaultPrefs.getString("config_qi_niu_yun_url_prefix", "http://file-checked.cdn.example/")
        )
        else -> imageUrl
    }

    Glide.with(context.applicationContext)
            .load(url)
            .apply(options)
            .apply { if (crossFade) transition(DrawableTransitionOptions.withCrossFade()) }
            .into(this)
}
