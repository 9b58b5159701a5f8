// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base), not served by Maven Central: binding by the generic type argument.
package com.dylanc.viewbinding.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The delegates inflate the binding only when their setup extension runs and keep it from then on,
 * so reading binding earlier throws IllegalStateException from checkNotNull. The binding class is
 * taken from the receiver's runtime class, walking up superclasses, so a subclass without its own
 * type argument still finds its parent's binding.
 */
interface ActivityBinding<VB : ViewBinding> {
    val binding: VB
    fun Activity.setContentViewWithBinding()
}

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = checkNotNull(_binding) { "binding is read before setContentViewWithBinding()" }

    override fun Activity.setContentViewWithBinding() {
        val vb: VB = inflateBindingOf(javaClass, layoutInflater, null)
        _binding = vb
        setContentView(vb.root)
    }
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = checkNotNull(_binding) { "binding is read before onCreateView" }

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val vb: VB = inflateBindingOf(javaClass, inflater, container)
        _binding = vb
        return vb.root
    }
}

/**
 * Finds the ViewBinding class given as a type argument on [owner]'s class or one of its
 * superclasses, and calls its static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> inflateBindingOf(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*>? = owner
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            val vbClass = generic.actualTypeArguments
                .firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (vbClass != null) {
                val inflate = vbClass.getMethod("inflate", LayoutInflater::class.java,
                    ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                return inflate.invoke(null, inflater, parent, false) as VB
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.name} names no ViewBinding type argument")
}
