/*
 * Shows a dialog built from a view binding that a subclass supplies as an inflating function in
 * the constructor. onAttach stores the host, which must be an Activity. onCreateDialog then
 * inflates the binding, passes its root to onBindContent and wraps it in an AlertDialog. That
 * dialog is as wide as the screen, as tall as its content and placed by getGravity(). The binding
 * stays readable until onDestroy.
 */
package ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) : DialogFragment() {
    var hostContext: Context? = null
    var hostActivity: Activity? = null
    var currentDialog: Dialog? = null

    /** The dialog's theme; subclasses give it here or as getDialogStyle(). */
    open fun getThemeResId(): Int = getDialogStyle()

    open fun getDialogStyle(): Int = 0

    abstract fun getGravity(): Int

    var binding: VB? = null
    /**
     * Throws NullPointerException before onCreateDialog has inflated the binding or after
     * onDestroy has cleared it; binding() and contentBinding share this rule.
     */
    fun requireBinding(): VB = binding!!
    fun binding(): VB = requireBinding()

    val contentBinding: VB
        get() = requireBinding()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        // The cast throws ClassCastException for a non-Activity context, and onCreateDialog needs
        // hostActivity to be set here first.
        hostActivity = context as Activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getThemeResId falls back to getDialogStyle, which is 0 unless overridden.
        val builder = AlertDialog.Builder(hostActivity!!, getThemeResId())
        binding = bindingInflater.invoke(layoutInflater)
        // Subclasses set up their views here, before the root is placed in the dialog and before
        // currentDialog is replaced.
        onBindContent(requireBinding().root)

        builder.setView(requireBinding().root)
        currentDialog = builder.create()
        currentDialog?.setCanceledOnTouchOutside(true)

        val window = currentDialog?.window
        // Removing decor padding together with MATCH_PARENT width lets the content span the whole
        // window width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val windowParams = window?.attributes
        windowParams?.gravity = getGravity()
        windowParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The changed attributes are assigned back so the window applies them.
        window?.attributes = windowParams
        return currentDialog!!
    }

    abstract fun onBindContent(rootView: View?)

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allowing state loss lets show run after the host saved its state; such a transaction
            // is not restored with that state.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // The dialog is not shown when the transaction cannot be committed.
        }
    }

    fun setDialogGravity(gravity: Int) {
        // Reads the framework's dialog, so nothing happens before the dialog exists.
        val windowParams = dialog?.window?.attributes
        windowParams?.gravity = gravity
        dialog?.window?.attributes = windowParams
    }
}
