/*
 * Builds a DialogFragment whose dialog is an AlertDialog inflated from a layout and style the
 * subclass supplies. onAttach keeps the host Activity, and onCreateDialog inflates the view and
 * passes it to initView. It then builds the dialog and hands it to setDialog, and onStart widens
 * the window. show adds the fragment with a commit that tolerates state loss, and resume and pause
 * report the subclass name as an analytics page.
 */
package com.pridevex.libs.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.umeng.analytics.MobclickAgent

/**
 * @desc Dialog 的基类
 **/
abstract class BaseDialog : DialogFragment() {

    protected var mDialog: Dialog? = null
    protected var mContext: Context? = null
    protected var mActivity: Activity? = null
    protected var rootView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The host context is cast to Activity, so this fragment can only attach to an Activity,
        // and onCreateDialog relies on this value.
        this.mActivity = context as Activity
    }

    override fun onStart() {
        super.onStart()
        // The window only takes layout params once the dialog is started, so full width and
        // wrapped height are set here.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(mActivity!!, styleId)
        rootView = View.inflate(context, layoutId, null)
        initView(rootView!!)
        builder.setView(rootView)
        mDialog = builder.create()
        mDialog?.setCanceledOnTouchOutside(true)
        setDialog(mDialog)
        return mDialog!!
    }

    /**
     * 设置Dialog的位置
     * Gravity.BOTTOM
     */
    protected fun setGravity(gravity: Int) {
        // Works only after onCreateDialog has set mDialog; an earlier call throws on the non-null
        // assertion.
        val window = mDialog!!.window
        val lp = window?.attributes
        lp?.gravity = gravity
        window?.attributes = lp
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allows adding after the host has saved its state; a caught IllegalStateException
            // makes show return quietly without showing.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    abstract val layoutId: Int

    abstract val styleId: Int

    abstract fun initView(view: View)

    abstract fun setDialog(dialog: Dialog?)

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }
}
