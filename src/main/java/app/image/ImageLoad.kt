package app.image

import android.widget.ImageView
import app.blur.BlurTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pridevex.boxapp.R
import g7.g0_2
import g7.o_2
import i7.c_2

fun ImageView.loadImage(imageUrl: Any?, placeholderRes: Int = 0, errorRes: Int = 0, fitCenter: Boolean = false, centerCrop: Boolean = false, blur: Boolean = false, cornerRadius: Int = 0, crossFade: Boolean = false, originalSize: Boolean = false) {
    val options = RequestOptions()
    
    if (placeholderRes != 0) options.placeholder(placeholderRes) else options.placeholder(R.drawable.ic_image_placeholder)
    
    if (errorRes != 0) options.error(errorRes) else options.error(R.drawable.ic_image_placeholder_error)

    // centerCrop forces the view's scale type, and the transform branches below check that scale
    // type.
    if (centerCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    
    when {
        // fitCenter wins over cornerRadius, so only one of these two transforms is applied. When
        // the view crops, CenterCrop runs first.
        fitCenter -> if (scaleType == ImageView.ScaleType.CENTER_CROP) options.transforms(CenterCrop(), o_2()) else options.transform(o_2())
        cornerRadius != 0 -> if (scaleType == ImageView.ScaleType.CENTER_CROP) options.transforms(CenterCrop(), g0_2(cornerRadius)) else options.transform(g0_2(cornerRadius))
    }
    
    if (blur) {
        options.transform(BlurTransform(25, 10))
    }
    
    if (originalSize) options.override(Target.SIZE_ORIGINAL)
    
    // String URLs have a fixed host prefix swapped for the one stored in DefaultPrefs, with a
    // built-in fallback. Other model types pass through unchanged.
    val url: Any? = when (imageUrl) {
        is String -> imageUrl.replace(
            "http://file.cdn.example/",
            DefaultPrefs.getString("config_qi_niu_yun_url_prefix", "http://file-checked.cdn.example/")
        )
        else -> imageUrl
    }

    // The application context ties the request to the app rather than to the view's activity
    // lifecycle.
    Glide.with(context.applicationContext)
            .load(url)
            .apply(options)
            .apply { if (crossFade) transition(c_2.m()) }
            .into(this)
}
