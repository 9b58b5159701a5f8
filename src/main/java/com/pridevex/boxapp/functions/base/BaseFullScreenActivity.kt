/*
 * Activity base that draws content edge to edge and attaches a ViewBinding as the content view.
 * onCreate turns off decor fitting for system windows, sets the content view from the binding
 * delegate, then calls initViews and then initListeners, so both hooks can read the binding.
 * Subclasses have to handle status and navigation bar insets themselves. The binding lives in
 * ActivityBindingDelegate, and binding, requireBinding and mBinding all return that same instance.
 */
package com.pridevex.boxapp.functions.base

import android.app.Activity
import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate

/**
 * 100%全面屏
 */
abstract class BaseFullScreenActivity<VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB> {
    private val bindingHolder = ActivityBindingDelegate<VB>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // initViews and initListeners read the binding, so the content view has to be set before
        // they run.
        setContentViewWithBinding()
        initViews()
        initListeners()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    abstract fun initViews()
    abstract fun initListeners()
    fun requireBinding() = binding

    /** The same binding, under the name some subclasses use. */
    val mBinding: VB
        get() = binding

    /**
     * 导航栏颜色
     */
    fun setNavBarColor(@ColorInt color: Int) {
        window.navigationBarColor = color
    }

    override val binding: VB
        get() = bindingHolder.binding

    override fun Activity.setContentViewWithBinding() {
        with(bindingHolder) {
            this@setContentViewWithBinding.setContentViewWithBinding()
        }
    }

}
