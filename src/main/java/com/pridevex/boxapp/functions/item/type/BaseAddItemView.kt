package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity

/**
 * Base for editable item views. The binding is inflated and attached to this view during
 * construction, but bindData is not called here, so subclasses must call it themselves.
 */
abstract class BaseAddItemView<T, B : ViewBinding>(
    var inflater: (LayoutInflater, ViewGroup, Boolean) -> B,
    var data: T?,
    var setting: BoxItemSettingsEntity? = null,
    var boxEntity: BoxEntity? = null,
    context: Context, attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    private var viewBinding: B?= null
    /**
     * Throws if read before init has assigned the binding. Subclasses read it as binding,
     * binding() or mBinding.
     */
    val mBinding: B
        get() = viewBinding!!
    val binding: B
        get() = mBinding
    fun binding(): B = mBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = inflater(layoutInflater, this, true)
    }

    // Subclasses show their entity under one of these three names.
    open fun bindData(data: T?) {}
    open fun showEntity(data: T?) = bindData(data)
    open fun bindEntity(data: T?) = bindData(data)

    abstract suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int)
}
