/*
 * Opens from a BoxEntity passed through newInstance, shows its cover, and fills in its name and
 * description for editing. The save button hands the edited values to the one listener and then
 * closes the dialog.
 */
package template

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.image.loadImage
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.DialogTemplateBoxAddBinding
import com.pridevex.boxapp.view.showToast
import ui.base.BaseBindingDialogFragment

/** Shows a template's cover, name and description; the user may change the last two and add the box. */
class TemplateDetailDialog : BaseBindingDialogFragment<DialogTemplateBoxAddBinding>(DialogTemplateBoxAddBinding::inflate) {

    /**
     * A fun interface, so a lambda can be passed as the listener.
     */
    fun interface OnTemplateAddListener {
        fun onAdd(name: String, description: String)
    }

    private var listener: OnTemplateAddListener? = null

    fun setOnTemplateAddListener(listener: OnTemplateAddListener) {
        this.listener = listener
    }

    override fun getThemeResId() = R.style.dialog_bottom
    override fun getGravity() = Gravity.BOTTOM

    override fun onBindContent(rootView: View?) {
        // With no box argument, nothing is filled in and the save button gets no action.
        val entity = arguments?.getParcelable<BoxEntity>(ARG_BOX) ?: return
        requireBinding().apply {
            templateBoxAddCoverIv.loadImage(entity.cover, centerCrop = true)
            templateBoxAddNameTip.editText?.setText(entity.name)
            templateBoxAddDescriptionTip.editText?.setText(entity.description)
            templateBoxAddSaveBt.setOnClickListener {
                // The name is trimmed before the empty check; the description is passed untrimmed.
                val name = templateBoxAddNameTip.editText?.text.toString().trim()
                // An empty name shows a toast and keeps the dialog open.
                if (name.isEmpty()) {
                    showToast("请输入名称")
                    return@setOnClickListener
                }
                listener?.onAdd(name, templateBoxAddDescriptionTip.editText?.text.toString())
                // Closes even when no listener is set, in which case the input is dropped.
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_BOX = "box"

        fun newInstance(entity: BoxEntity) = TemplateDetailDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_BOX, entity) }
        }
    }
}
