/*
 * Shows an item's images in a list view that is hidden when there are none, and opens a
 * full-screen preview when one is tapped. showData sorts the entities by imagePosition and maps
 * them to URLs for the list. On a tap, it passes the same ordered URL list and the tapped index to
 * ImagePreview. A long press inside the preview looks up the URL at the preview's position and
 * opens an ImagePreviewOverlay options dialog for it.
 */
package com.pridevex.boxapp.functions.item.type

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import cc.shinichi.library.ImagePreview
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.ViewItemShowImageBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import app.image.OnItemClickListener
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import app.preview.ImagePreviewOverlay

class ItemShowImageView :
    BaseShowItemView<MutableList<ItemImageEntity>, ViewItemShowImageBinding> {

    constructor(context: Context, list: MutableList<ItemImageEntity>, attrs: AttributeSet? = null)
            : super(ViewItemShowImageBinding::inflate, list, null, context, attrs) {
    }


    override fun showData(data: MutableList<ItemImageEntity>) {
        if (data.isEmpty()) {
            binding().viewItemShowImageListRv.hideView()
        } else {
            binding().viewItemShowImageListRv.makeVisible()
            // Sorting by imagePosition fixes the display order; entities with positions 2, 0, 1
            // appear in the order 0, 1, 2.
            binding().viewItemShowImageListRv.setImageData(data.sortedBy { it.imagePosition }
                .map { it.url })
            binding().viewItemShowImageListRv.setOnImageClickListener(object :
                OnItemClickListener<String> {
                override fun onItemClick(view: View, item: String, pos: Int) {
                    // The URL list is rebuilt with the same sort, so pos from the list click
                    // points at the same image in the preview.
                    ImagePreview.instance.setContext(context).setImageList(data.sortedBy { it.imagePosition }
                        .map { it.url }.toMutableList())
                        .setIndex(pos).setShowIndicatorWhenSingle(false).setShowIndicator(false)
                        .setEnableClickClose(true).setEnableDragClose(true).setShowDownButton(false)
                        .setTransparentStatusBar(true)
                        .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                            override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                if (activity != null) {
                                    // position comes from the preview, which received the same
                                    // sorted order, so indexing this rebuilt list yields the URL
                                    // of the image being shown.
                                    val imageUrl: String = data.sortedBy { it.imagePosition }
                                        .map { it.url }.toMutableList()[position]
                                    val imageOverLay = ImagePreviewOverlay(activity, imageUrl)
                                    imageOverLay.showOptionsDialog()
                                }
                                // Returns true even when activity is null, in which case no
                                // overlay is shown.
                                return true
                            }
                        })
                        .start()
                }
            })
        }
    }

}
