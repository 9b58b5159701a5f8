// Stand-in for uCrop (com.yalantis.ucrop, not served by Maven Central): "cropping" opens UCropActivity, which copies the picture to the output Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    /** Accepted and not applied: the stand-in keeps the picture as it is. */
    fun withAspectRatio(x: Float, y: Float): UCrop = this

    /** Accepted and not applied: UCropActivity shows no crop screen to style. */
    fun withOptions(options: Options): UCrop = this

    /** Opens the crop for [fragment]; the result comes back to its onActivityResult with REQUEST_CROP. */
    fun start(context: Context, fragment: Fragment) {
        fragment.startActivityForResult(intent(context), REQUEST_CROP)
    }

    /** Opens the crop for [activity]; the result comes back to its onActivityResult with REQUEST_CROP. */
    fun start(activity: Activity) {
        activity.startActivityForResult(intent(activity), REQUEST_CROP)
    }

    private fun intent(context: Context) = Intent(context, UCropActivity::class.java)
        .putExtra(EXTRA_INPUT_URI, source)
        .putExtra(EXTRA_OUTPUT_URI, destination)

    /** Settings of the crop screen; the stand-in has no such screen, so they are accepted and not applied. */
    class Options {
        fun setToolbarCancelDrawable(drawableRes: Int) {}
        fun setStatusBarColor(color: Int) {}
        fun setHideBottomControls(hide: Boolean) {}
        fun setAllowedGestures(scaleTab: Int, rotateTab: Int, aspectRatioTab: Int) {}
        fun withMaxResultSize(width: Int, height: Int) {}
        fun setCircleDimmedLayer(circle: Boolean) {}
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_ERROR = "com.yalantis.ucrop.Error"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        /** The output Uri of a successful crop, or null. */
        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        /** The error of a failed crop (result code RESULT_ERROR), or null. */
        @JvmStatic
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
