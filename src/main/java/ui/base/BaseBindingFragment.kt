/*
 * Gives fragments a view binding created by FragmentBindingDelegate and a fixed setup sequence
 * once the view exists. onCreateView asks the delegate to inflate the view, and binding reads back
 * what it produced.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> {

    private val delegate = FragmentBindingDelegate<VB>()

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // with(delegate) brings the delegate's extension into scope, so this call goes to the
        // delegate's implementation instead of back into this override.
        return with(delegate) { this@createViewWithBinding.createViewWithBinding(inflater, container) }
    }

    override val binding: VB
        get() = delegate.binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createViewWithBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView, initData and initListener always run in this order, so listeners are attached
        // after views and data are set up.
        initView()
        initData(savedInstanceState)
        initListener()
    }

    abstract fun initView()

    abstract fun initListener()

    open fun initData(savedInstanceState: Bundle?) {
    }
}
