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
    private var binding: B?= null
    val mBinding: B
        get() = binding!!

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = inflater(layoutInflater, this, true)
        // This runs from the superclass init, before subclass property initializers, so bindData
        // overrides must not rely on the subclass's own fields.
        bindData(data)
    }

    abstract fun bindData(data: T)
}
