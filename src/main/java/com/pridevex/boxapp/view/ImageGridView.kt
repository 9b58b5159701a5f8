package com.pridevex.boxapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.OnItemClickListener
import app.image.loadImage
import com.blankj.utilcode.util.SizeUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ViewImageGridBinding

class ImageGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewImageGridBinding

    var onImageClickListener: OnItemClickListener<String>? = null

    @JvmName("putOnImageClickListener")
    fun setOnImageClickListener(listener: OnItemClickListener<String>) {
        onImageClickListener = listener
    }

    init {
        binding = ViewImageGridBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun layoutGrid(images: List<String>) {

        // Height of the grid depends on how many rows the images take
        val layoutParams = binding.root.layoutParams
        val width = binding.clRoot.width
        // With a width of 900, one or two images give 450, three give 300 and five or six give
        // 600. No images give 0 and other counts use the full width. The division is integer
        // division, so a width of 1000 with five images gives 333 * 2 = 666.
        val item = when (images.size) {
            0 -> 0
            1, 2 -> width / 2
            3 -> width / 3
            5, 6 -> width / 3 * 2
            else -> width
        }

        layoutParams.height = item
        binding.root.layoutParams = layoutParams

        val viewList = mutableListOf<AppCompatImageView>()
        viewList.add(binding.iv01)
        viewList.add(binding.iv02)
        viewList.add(binding.iv03)
        viewList.add(binding.iv04)
        viewList.add(binding.iv05)
        viewList.add(binding.iv06)
        viewList.add(binding.iv07)
        viewList.add(binding.iv08)
        viewList.add(binding.iv09)

        // Each call replaces the listeners, so clicks see the latest list. The index is the image's
        // position in the list; with four images the third view is skipped.
        viewList.forEachIndexed { index, view ->
            view.setOnClickListener {
                onItemClick(view, images, if (images.size == 4 && index > 2) index - 1 else index, it)
            }
        }

        // A count of 0 hides every view. A count above 9 changes no view's visibility or image.
        // Such a count only sets the height.
        when (images.size) {
            0 -> loadImages(viewList, images, 0)
            1, 2, 3, 6, 9 -> {
                // Cases 5, 7 and 8 retarget these same three views, so this case sets them again
                // with the bottom flag.
                setConstraintAnchor(binding.iv03, R.id.iv_06, true)
                setConstraintAnchor(binding.iv05, R.id.iv_08, true)
                setConstraintAnchor(binding.iv06, R.id.iv_09, true)
                loadImages(viewList, images, images.size)
            }
            4 -> {
                // Four images are shown as a 2x2 block
                binding.iv03.visibility = View.GONE
                binding.iv06.visibility = View.GONE
                binding.iv07.visibility = View.GONE
                binding.iv08.visibility = View.GONE
                binding.iv09.visibility = View.GONE

                binding.iv01.visibility = View.VISIBLE
                binding.iv02.visibility = View.VISIBLE
                binding.iv04.visibility = View.VISIBLE
                binding.iv05.visibility = View.VISIBLE

                binding.iv01.loadImage(
                    images[0],
                    radius = context.resources.getDimension(R.dimen.item_show_corner_radius).toInt()
                )
                binding.iv02.loadImage(
                    images[1],
                    radius = context.resources.getDimension(R.dimen.item_show_corner_radius).toInt()
                )
                binding.iv04.loadImage(
                    images[2],
                    radius = context.resources.getDimension(R.dimen.item_show_corner_radius).toInt()
                )
                binding.iv05.loadImage(
                    images[3],
                    radius = context.resources.getDimension(R.dimen.item_show_corner_radius).toInt()
                )
            }
            5 -> {
                setConstraintAnchor(binding.iv03, R.id.iv_05)
                loadImages(viewList, images, images.size)
            }
            7 -> {
                setConstraintAnchor(binding.iv05, R.id.iv_07)
                setConstraintAnchor(binding.iv06, R.id.iv_07)
                loadImages(viewList, images, images.size)
            }
            8 -> {
                setConstraintAnchor(binding.iv06, R.id.iv_08)
                loadImages(viewList, images, images.size)
            }
            else -> {

            }
        }

    }

    private fun onItemClick(
        view: AppCompatImageView,
        images: List<String>,
        index: Int,
        view3: View
    ) {

        onImageClickListener?.onItemClick(view, images[index], index)

    }

    // Shows the first [size] views with their images and hides the rest
    fun loadImages(
        viewList: List<AppCompatImageView>,
        images: List<String>,
        size: Int
    ) {

        viewList.forEachIndexed { index, imageView ->

            if (index < size) {

                imageView.visibility = View.VISIBLE
                imageView.loadImage(
                    images[index],
                    radius = context.resources.getDimension(R.dimen.item_show_corner_radius).toInt()
                )
            } else {
                imageView.visibility = View.GONE
            }

        }
    }

    fun setConstraintAnchor(iv: AppCompatImageView, id: Int, bottom: Boolean = false) {
        // This cast throws unless iv sits directly in a ConstraintLayout.
        val constraint = iv.layoutParams as ConstraintLayout.LayoutParams
        constraint.bottomToTop = id

        // The bottom flag selects 0 instead of 8 as the value passed to SizeUtils.dp2px.
        if (bottom) {
            constraint.bottomMargin = SizeUtils.dp2px(0.0f)
        } else {
            constraint.bottomMargin = SizeUtils.dp2px(8.0f)
        }

        // Assigning the params back requests a new layout, so the change takes effect.
        iv.layoutParams = constraint
    }

    fun setImageData(images: List<String>) {

        // Wait for layout so the container width is known
        binding.clRoot.post {
            layoutGrid(images)
        }

    }


}
