/*
 * Shows a list of images in the nine-grid parent and supplies its image loading, sizing,
 * full-screen preview and long-press handling. When oneImageMatchParent is set, an image is sized
 * to the parent width at its own aspect ratio; otherwise it gets a fixed height. Taps open a
 * preview of the whole list, and long presses go to onLongClickListener.
 */
package com.pridevex.boxapp.view.ninegridlayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.c1_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pridevex.boxapp.R
import g9.ConfigManager
import g9.loadImage
import j9.ImageActionDialog
import n4.e_2
import java.util.logging.Logger

/**
 *
 * @description 图片九宫格布局
 */
class NineImageLayout : NineGridLayout {

    interface OnItemLongClickListener {
        /**
         * 长按监听
         * @param index position
         * @param urlList 此时展示的urlList
         */
        fun onItemLongClick(index: Int, image: Image?, urlList: List<Image>?)
    }

    /**
     * Optional; when null, long presses reported through dispatchItemLongClick are dropped.
     */
    var onLongClickListener: OnItemLongClickListener? = null

    /**
     * Read once from the first attribute of the NineImageLayout styleable in the attribute-set
     * constructor; the context-only constructor leaves it false.
     */
    var oneImageMatchParent = false

    constructor(context: Context?) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineImageLayout)
        oneImageMatchParent = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    /**
     * Grid cells load by URL with cross-fade and the default corner radius, with no resizing here.
     */
    override fun displayImage(imageView: RatioImageView, url: Image) {
        imageView.loadImage(
            url.url,
            isCrossFade = true,
            defaultRadius = context.resources.getDimension(R.dimen.default_corner_radius).toInt()
        )
    }

    override fun displayImageSized(imageView: RatioImageView, image: Image, parentWidth: Int): Boolean {
        if (oneImageMatchParent) {
            // The bitmap arrives asynchronously, so size and content are set inside
            // onResourceReady, after this method has already returned false.
            Glide.with(imageView.context)
                .asBitmap()
                .load(image.url)
                .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .into(
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Sizes are logged in whole megabytes by integer division, so anything
                            // under 1 MB logs as 0.
                            Logger.getGlobal()
                                .info("-----------------压缩前图片的大小" + (resource.byteCount / 1024 / 1024) + "M宽度为" + resource.width + "高度为" + resource.height)

                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            // 缩小一半后按父布局宽度等比计算高度
                            val matrix = Matrix()
                            // The half-scale copy keeps the aspect ratio up to rounding: a
                            // 2000x1500 bitmap becomes 1000x750, and with parentWidth 1080 the
                            // height is 1080*750/1000 = 810.
                            matrix.setScale(0.5f, 0.5f)
                            val bitmap = Bitmap.createBitmap(
                                resource,
                                0,
                                0,
                                resource.width,
                                resource.height,
                                matrix,
                                true
                            )
                            val height = (parentWidth * bitmap.height / bitmap.width)
                            setImageViewSize(imageView, parentWidth, height)
                            // The view gets the original decoded bitmap; the scaled copy is only
                            // measured and logged.
                            imageView.loadImage(
                                resource,
                                isCrossFade = true,
                                defaultRadius = context.resources.getDimension(R.dimen.default_corner_radius).toInt()
                            )

                            Logger.getGlobal()
                                .info("----------------压缩后图片的大小" + (bitmap.byteCount / 1024 / 1024) + "M宽度为" + bitmap.width + "高度为" + bitmap.height)
                        }
                    }
                )
        } else {
            // The value from c1_2.b(150f) is passed as the third size argument, whatever the
            // image's proportions.
            val width: Int = c1_2.b(150f)
            setImageViewSize(imageView, parentWidth, width)
            imageView.loadImage(
                image.url,
                isCrossFade = true,
                defaultRadius = context.resources.getDimension(R.dimen.default_corner_radius).toInt()
            )
        }

        return false
    }

    override fun previewImages(imageView: ImageView, index: Int, url: Image, urlList: List<Image>) {
        // An empty list has nothing to preview, and the long-press lookup below would index into
        // it.
        if (urlList.isEmpty()) {
            return
        }
        ImagePreview
            .l()
            .H(context)
            .S(urlList.map {
                // Swaps a fixed host prefix for the prefix stored under
                // config_qi_niu_yun_url_prefix, or a built-in default; order is kept, so preview
                // positions still match urlList.
                it.url.replace(
                    "http://files.example/",
                    ConfigManager.getString("config_qi_niu_yun_url_prefix", "http://files-checked.example/")
                )
            })
            // 开始的位置
            .T(index)
            // 是否显示indexIcon 单一 图片
            .b0(false)
            // 是否显示数字indexIcon 多个 图片
            .a0(true)
            // 是否允许点击关闭
            .L(true)
            // 是否允许下拉关闭
            .N(true)
            // 是否显示下载图标
            .M(false)
            // 是否状态栏透明
            .c0(true)
            // 加载策略
            .V(ImagePreview.LoadStrategy.NetworkAuto)
            // 加载中样式
            .X(ImagePreview.C, ProgressViewBinder())
            // 长按监听
            .E { activity, _, position ->
                val image = urlList[position]
                // The position indexes the original urlList, so the dialog gets the Image object
                // rather than the rewritten URL.
                ImageActionDialog(activity, image).show()
                true
            }
            // 开启预览
            .g0()
    }

    override fun dispatchItemLongClick(index: Int, image: Image?, urlList: List<Image>?) {
        onLongClickListener?.onItemLongClick(index, image, urlList)
    }

    /**
     * 可以在此更换加载时的进度条等
     */
    class ProgressViewBinder : e_2 {
        override fun a(progressView: View?) {

        }

        /**
         * Looks up both child views on each update and shows the value as a percentage, e.g. 42
         * becomes "42%".
         */
        override fun b(progressView: View, progress: Int) {
            val progressBar: ProgressBar =
                progressView.findViewById<View>(R.id.sh_progress_view) as ProgressBar
            val progressText = progressView.findViewById<View>(R.id.sh_progress_text) as TextView
            progressBar.progress = progress
            progressText.text = "$progress%"
        }
    }
}
