/*
 * Shows a bottom-sheet dialog with a two-column grid of built-in cover pictures, or lets the user
 * pick one gallery image and crop it. The argument bundle from newInstance sets which cover set
 * fills the shared covers list. A tapped built-in cover reaches the external listener unless it is
 * pro and the user is not VIP. A picked image goes to UCrop with this fragment as target, so the
 * cropped file comes back through onActivityResult, is wrapped as a cover and passed to the
 * listener, and the dialog then closes.
 */
package app.chooser

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.view.defaultCovers
import com.pridevex.boxapp.view.getScreenHeight
import com.pridevex.boxapp.view.otherCovers
import com.pridevex.boxapp.view.pickImagesFromFragment
import com.pridevex.boxapp.view.showMessage
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import app.image.SpacingDecoration
import ui.base.BaseBindingDialogFragment
import com.pridevex.boxapp.databinding.DialogChooseImageBinding
import java.io.File

class ChooseImageDialog : BaseBindingDialogFragment<DialogChooseImageBinding>(DialogChooseImageBinding::inflate) {

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getThemeResId(): Int = R.style.dialog_bottom

    /**
     * Crop results arrive here because the crop is started with this fragment as its target; only
     * RESULT_OK and crop error results are acted on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
            // Error results match the RESULT_ERROR branch whatever their request code; OK results
            // are matched by request code, so only REQUEST_CROP is handled.
            when (if (resultCode == UCrop.RESULT_ERROR) resultCode else requestCode) {
                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        val uri = UCrop.getOutput(data)!!
                        // The crop output is a file URI in the external cache, so its path becomes
                        // the cover's absolute file path.
                        val file = File(uri.path)
                        listener?.onCoverSelected(BuildInPictureBean(file.absolutePath))
                        dialog?.dismiss()
                    }
                }
                UCrop.RESULT_ERROR -> {
                    val error = UCrop.getError(data!!)
                    error!!.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives the chosen cover, both for built-in grid taps and for cropped gallery images.
     */
    var listener: BoxCoverClickListener? = null
    val covers = ArrayList<BuildInPictureBean>()

    override fun onBindContent(view: View?) {
        arguments?.getString(ARG_TITLE)
        val type = arguments?.getInt(ARG_TYPE) ?: TYPE_DEFAULT
        val layoutParams = requireBinding().chooseBoxCoverListRv.layoutParams as LinearLayout.LayoutParams
        // The grid takes 65% of the screen height, so a 2000 px tall screen gives 1300 px.
        layoutParams.height = (requireContext().getScreenHeight() * 0.65).toInt()
        requireBinding().chooseBoxCoverListRv.layoutParams = layoutParams
        requireBinding().choosePictureGalleryFab?.setOnClickListener(::onPickClick)

        // Any type other than the two known values leaves covers empty and the grid blank.
        when (type) {
            TYPE_DEFAULT -> {
                covers.addAll(defaultCovers())
            }
            TYPE_OTHER -> {
                covers.addAll(otherCovers())
            }
        }
        val adapter = BoxCoverAdapter(covers)
        adapter.listener = object : BoxCoverClickListener {
            override fun onCoverSelected(cover: BuildInPictureBean) {
                // For a non-VIP user a pro cover opens the upgrade screen and shows a message, and
                // the external listener is not called. A free cover is forwarded but, unlike a
                // crop result, does not dismiss the dialog.
                if(!App.isVip && cover.isPro){
                    ProActivity.start(requireContext())
                    showMessage("解锁高级版可独享精美图片")
                    return
                }
                listener?.onCoverSelected(cover)
            }

            override fun onCancel() {
            }
        }
        requireBinding()?.chooseBoxCoverListRv?.layoutManager = GridLayoutManager(hostContext, 2)
        requireBinding()?.chooseBoxCoverListRv?.addItemDecoration(
            SpacingDecoration(
                resources.getDimension(R.dimen.layout_margin).toInt()
            )
        )
        requireBinding()?.chooseBoxCoverListRv?.adapter = adapter
    }

    fun createCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarCancelDrawable(R.drawable.ic_return)
        options.setStatusBarColor(Color.GRAY)
        options.setHideBottomControls(true)
        // Gesture flags are given per crop tab, and rotation-style gestures are off on the third
        // tab.
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.NONE)
        // Output is capped at 1000 by 1000 pixels.
        options.withMaxResultSize(1000, 1000)
        return options
    }

    private fun onPickClick(view: View) {
        pickImagesFromFragment(this, 1, object : PickResultListener {
            override fun onPicked(paths: List<String>) {
                if (paths.isNotEmpty()) {
                    // Only the first picked path is used.
                    val path = paths[0]
                    // Content URIs are parsed as they are, while plain file paths are wrapped as
                    // file URIs for UCrop.
                    val uri = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
                    val options = createCropOptions()
                    // A millisecond timestamp names each crop output, so a new crop does not
                    // overwrite earlier files.
                    val cacheUri = Uri.fromFile(File(App.instance.externalCacheDir, "${System.currentTimeMillis()}.jpeg"))
                    // Starting with this fragment as the target sends the crop result to this
                    // dialog's onActivityResult.
                    UCrop.of(uri, cacheUri).withAspectRatio(1f, 1f)
                        .withOptions(options)
                        .start(requireContext(), this@ChooseImageDialog)
                }
            }

            override fun onCancel() {

            }
        })
    }

    companion object {

        const val ARG_TYPE = "type"
        const val ARG_TITLE = "title"
        const val TYPE_DEFAULT = 0
        const val TYPE_OTHER = 1

        /**
         * Title and type go in the arguments bundle, so they are read in onBindContent rather than
         * passed to the constructor.
         */
        fun newInstance(title: String, type: Int): ChooseImageDialog {
            val b = Bundle()
            b.putString(ARG_TITLE, title)
            b.putInt(ARG_TYPE, type)
            val d = ChooseImageDialog()
            d.arguments = b
            return d
        }
    }
}
