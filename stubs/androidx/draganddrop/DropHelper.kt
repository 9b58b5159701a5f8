// Stand-in for androidx.draganddrop's DropHelper (the artifact is not served): drops of the given mime types reach the view's content listener.
package androidx.draganddrop

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.DragEvent
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener
import androidx.core.view.ViewCompat

/**
 * Accepts a drag whose clip has one of the mime types, tints the view's foreground while a drag
 * hovers if a highlight colour is set, and passes a drop to the view's content listener.
 */
object DropHelper {
    class Options private constructor(val highlightColor: Int?) {
        class Builder {
            private var highlightColor: Int? = null
            fun setHighlightColor(color: Int) = apply { highlightColor = color }
            fun build() = Options(highlightColor)
        }
    }

    fun configureView(
        activity: Activity,
        view: View,
        mimeTypes: Array<String>,
        options: Options,
        listener: OnReceiveContentListener
    ) {
        ViewCompat.setOnReceiveContentListener(view, mimeTypes, listener)
        view.setOnDragListener { v, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> mimeTypes.any { event.clipDescription?.hasMimeType(it) == true }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    options.highlightColor?.let { v.foreground = ColorDrawable(it).apply { alpha = 60 } }
                    true
                }
                DragEvent.ACTION_DROP -> {
                    activity.requestDragAndDropPermissions(event)
                    val payload = ContentInfoCompat.Builder(event.clipData, ContentInfoCompat.SOURCE_DRAG_AND_DROP).build()
                    ViewCompat.performReceiveContent(v, payload)
                    true
                }
                DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENDED -> {
                    v.foreground = null
                    true
                }
                else -> true
            }
        }
    }
}
