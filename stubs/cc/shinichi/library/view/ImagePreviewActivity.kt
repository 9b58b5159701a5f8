// Stand-in for BigImageViewPager's preview screen (cc.shinichi.library, not served): pages through the pictures, each loaded with Glide.
package cc.shinichi.library.view

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide

/**
 * Shows the pictures of the preview last started, one per page, each fitted to the screen by Glide
 * under a "position / count" indicator. It closes at once when no preview was started, and a tap
 * closes it only when click-close is enabled.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preview = ImagePreview.shown
        if (preview == null) {
            finish()
            return
        }
        val images = preview.imageList
        if (preview.transparentStatusBar) window.statusBarColor = Color.TRANSPARENT
        val indicator = TextView(this).apply { setTextColor(Color.WHITE); textSize = 16f }
        val pager = ViewPager2(this)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val imageView = holder.itemView as ImageView
                Glide.with(imageView).load(images[position]).into(imageView)
                imageView.setOnClickListener { if (preview.enableClickClose) finish() }
                imageView.setOnLongClickListener {
                    preview.longClickListener?.onLongClick(this@ImagePreviewActivity, it, holder.bindingAdapterPosition) ?: false
                }
            }
        }
        val showIndicator = if (images.size > 1) preview.showIndicator else preview.showIndicatorWhenSingle
        indicator.visibility = if (showIndicator) TextView.VISIBLE else TextView.GONE
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1} / ${images.size}"
            }
        })
        pager.setCurrentItem(preview.index, false)
        indicator.text = "${preview.index + 1} / ${images.size}"
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(indicator, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .apply { topMargin = (48 * resources.displayMetrics.density).toInt() })
        })
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
