package com.pridevex.boxapp.functions.base

import android.app.Activity
import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB> {
    private val bindingHolder = ActivityBindingDelegate<VB>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view and binding are set before initViews and initListeners, which read
        // binding.
        setContentViewWithBinding()
        initViews()
        initFragment()
        initData()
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

    /** Runs right after initViews, so a subclass can pick its fragment from what initViews read. */
    open fun initFragment() {}

    /** Runs between initViews and initListeners; subclasses that load their data here override it. */
    open fun initData() {}
    open fun initListeners() {}

    /**
     * Returns the same instance as binding; it is readable only after onCreate has set the content
     * view.
     */
    fun requireBinding() = binding

    /** The same binding, for the subclasses that call it as a function. */
    fun binding(): VB = binding

    /**
     * 导航栏颜色
     */
    fun setNavBarColor(@ColorInt color: Int) {
        window.navigationBarColor = color
    }

    override val binding: VB
        get() = bindingHolder.binding

    /**
     * Forwards to the delegate's extension so bindingHolder keeps the inflated binding that the
     * binding getter returns.
     */
    override fun Activity.setContentViewWithBinding() {
        with(bindingHolder) {
            this@setContentViewWithBinding.setContentViewWithBinding()
        }
    }

}
