/*
 * Base for views that display a value: init inflates the binding into this FrameLayout and then
 * calls bindData(data), which by default passes through bind to showData. A subclass overrides
 * whichever of the three it uses.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity

abstract class BaseShowItemView<T, B : ViewBinding>(
    val inflater: (LayoutInflater, ViewGroup, Boolean) -> B,
    val data: T,
    val setting: BoxItemSettingsEntity? = null,
    context: Context, attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {
    private var viewBinding: B?= null
    val mBinding: B
        get() = viewBinding!!
    val binding: B
        get() = mBinding
    fun binding(): B = mBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = inflater(layoutInflater, this, true)
        // This runs during the base constructor, so a subclass override executes before the
        // subclass's own property initializers and init blocks.
        bindData(data)
    }

    // Subclasses show the data under one of these three names.
    open fun bindData(data: T) = bind(data)
    open fun bind(data: T) = showData(data)
    open fun showData(data: T) {}
}
