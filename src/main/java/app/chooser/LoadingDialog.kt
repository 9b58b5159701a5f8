/*
 * Keeps one shared non-cancelable loading dialog on the current top activity; show builds a fresh
 * one and dismiss closes it and drops the reference.
 */
package app.chooser

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import app.image.AppContextHolder
import com.pridevex.boxapp.R

class LoadingDialog{

    companion object{
        val instance: LoadingDialog by lazy { LoadingDialog() }

        fun lazyInstance(): LoadingDialog = instance
    }

    private var dialog: Dialog? = null

    fun dismiss(){
        dialog?.dismiss()
        dialog = null
    }

    fun show(){
        // The dialog is attached to whichever activity is on top when show is called.
        dialog = Dialog(AppContextHolder.instance.topActivity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setContentView(R.layout.view_loading)
        dialog?.setCancelable(false)
        dialog?.show()
    }
}
