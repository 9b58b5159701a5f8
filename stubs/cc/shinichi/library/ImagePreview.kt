// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library, not served): collects the pictures and opens ImagePreviewActivity on them.
package cc.shinichi.library

import android.content.Context
import android.content.Intent
import android.app.Activity
import cc.shinichi.library.view.ImagePreviewActivity
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import cc.shinichi.library.view.listener.OnOriginProgressListener

class ImagePreview private constructor() {
    enum class LoadStrategy { NetworkAuto }

    private var context: Context? = null
    internal var imageList: List<String> = emptyList()
        private set
    internal var index = 0
        private set
    internal var showIndicator = true
        private set
    internal var showIndicatorWhenSingle = false
        private set
    internal var enableClickClose = true
        private set
    internal var transparentStatusBar = false
        private set
    internal var longClickListener: OnBigImageLongClickListener? = null
        private set

    fun setContext(context: Context) = apply { this.context = context }
    fun setImageList(imageList: List<String>) = apply { this.imageList = imageList.toList() }
    fun setIndex(index: Int) = apply { this.index = index }

    /** Shows "position / count" over several pictures. */
    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

    /** Shows "1 / 1" over a single picture. */
    fun setShowIndicatorWhenSingle(show: Boolean) = apply { showIndicatorWhenSingle = show }

    /** A tap on the picture closes the preview. */
    fun setEnableClickClose(enable: Boolean) = apply { enableClickClose = enable }

    fun setTransparentStatusBar(transparent: Boolean) = apply { transparentStatusBar = transparent }

    /** Accepted and not applied: the plain preview has no drag gesture. */
    fun setEnableDragClose(enable: Boolean) = this

    /** Accepted and not applied: the plain preview has no download button. */
    fun setShowDownButton(show: Boolean) = this

    /** Accepted: every picture is loaded through Glide as it is. */
    fun setLoadStrategy(loadStrategy: LoadStrategy) = this

    /** Accepted and not applied: the plain preview shows no load progress. */
    fun setProgressLayoutId(progressLayoutId: Int, listener: OnOriginProgressListener?) = this

    fun setBigImageLongClickListener(listener: OnBigImageLongClickListener?) = apply { longClickListener = listener }

    /** Opens the preview at the index; does nothing without a context or pictures. */
    fun start() {
        val from = context ?: return
        if (imageList.isEmpty()) return
        index = index.coerceIn(0, imageList.size - 1)
        context = null
        shown = this
        val intent = Intent(from, ImagePreviewActivity::class.java)
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    companion object {
        /** Progress layout id meaning "the preview's own": none, as it shows no progress. */
        const val DEFAULT_PROGRESS_LAYOUT = 0

        /** A new preview to set up; each call starts from the defaults. */
        @JvmStatic
        val instance: ImagePreview
            get() = ImagePreview()

        /** The preview last started, read by ImagePreviewActivity. */
        internal var shown: ImagePreview? = null
    }
}
