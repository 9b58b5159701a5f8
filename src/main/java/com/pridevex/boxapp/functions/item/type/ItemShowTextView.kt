/*
 * Shows an item's text with an optional style, clickable web links and a collapsible ten-line view
 * with an expand/collapse button. showData hides the view for null or empty text. Otherwise it
 * applies the weight, size and gravity parsed from the setting's style, then calls renderText to
 * set the text and link handling. setCollapse works separately from showData: in collapsed mode it
 * checks the line count after layout and wires the button to toggleExpand. toggleExpand animates
 * maxLines between the collapsed limit and the full line count.
 */
package com.pridevex.boxapp.functions.item.type

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView
import app.boxstyle.TextStyleJson
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.databinding.ViewItemShowTextBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.openUrl
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class ItemShowTextView : BaseShowItemView<ItemTextEntity, ViewItemShowTextBinding> {



    /**
     * This limit is applied when collapsing and is also the marker toggleExpand tests to tell
     * which state the text is in.
     */
    private val collapsedLines = 10

    constructor(context: Context, data: ItemTextEntity, attrs: AttributeSet? = null)
            : super(ViewItemShowTextBinding::inflate, data, null, context, attrs) {
    }

    override fun showData(data: ItemTextEntity) {
        if (data.text.isNullOrEmpty()) {
            hideView()

        } else {
            makeVisible()
            setting?.style?.let { style ->
                val (weight, size, gravity) = TextStyleJson.fromJson(style)
                weight?.let {
                    // Only "bold" and "italic" map to their typefaces; any other weight string
                    // falls back to normal, keeping the current font family.
                    val style = when (weight) {
                        "bold" -> Typeface.BOLD
                        "italic" -> Typeface.ITALIC
                        else -> Typeface.NORMAL
                    }
                    binding().itemShowTextTv.setTypeface(binding().itemShowTextTv.typeface, style)
                }
                if (size != 0) {
                    // textSize is set in scale-independent pixels, so a size of 16 gives 16sp.
                    binding().itemShowTextTv.textSize = size.toFloat()
                }
                gravity?.let {
                    binding().itemShowTextTv.gravity = gravity
                }
            }
            renderText()
        }
    }

    fun renderText() {
        // From showData the text is always non-empty here; the empty fallback only matters for
        // direct calls.
        binding().itemShowTextTv.text = data.text ?: ""
        // Linkify adds URL spans to the text already set, so it must run after the assignment
        // above.
        Linkify.addLinks(binding().itemShowTextTv, Linkify.WEB_URLS);
        binding().itemShowTextTv.movementMethod = BetterLinkMovementMethod.newInstance().apply {
            // The listener opens the tapped URL through openUrl and returns true, so it handles
            // the click itself.
            setOnLinkClickListener { textView, url ->
                textView?.context?.let {
                    it.openUrl(url)
                }
                true
            }
        }
    }

    fun setCollapse(collapse: Boolean = true) {
        if(collapse) {
            binding().itemShowTextTv.maxLines = collapsedLines
            // lineCount is read in a posted runnable so it reflects laid-out text; the button
            // appears only when the text runs past the ten-line limit.
            binding().itemShowTextTv.post {
                if (binding().itemShowTextTv.lineCount > collapsedLines) {
                    binding().itemShowTextActionBt.makeVisible()
                    binding().itemShowTextActionBt.setOnClickListener {
                        toggleExpand(
                            binding().itemShowTextTv,
                            binding().itemShowTextActionBt,
                            data
                        )
                    }
                } else {
                    binding().itemShowTextActionBt.hideView()
                }
            }
        }else {
            // Expanded mode removes the line limit and ellipsis, so the button is no longer
            // needed.
            binding().itemShowTextTv.maxLines = Integer.MAX_VALUE
            binding().itemShowTextTv.ellipsize = null
            binding().itemShowTextActionBt.hideView()
        }
    }

    fun toggleExpand(textView: TextView, actionView: TextView, item: ItemTextEntity) {
        // The target depends on the current limit: at 10 lines with 25 laid-out lines it animates
        // from 10 up to 25, otherwise it animates back down to 10.
        val viewAnimator = ObjectAnimator.ofInt(
            textView, "maxLines",
            if (textView.maxLines == collapsedLines) textView.lineCount
            else collapsedLines
        )
        viewAnimator.duration = 200
        viewAnimator.start()

        viewAnimator.addListener( object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Once the animation ends, maxLines holds the target, so 10 means collapsed and
                // the button offers expand; otherwise it offers collapse.
                if (textView.maxLines == collapsedLines) {
                    actionView.text = actionView.context.resources.getString(R.string.expand)
                    } else {
                        actionView.text = actionView.context.resources.getString(R.string.collapse)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}


        })
    }

}
