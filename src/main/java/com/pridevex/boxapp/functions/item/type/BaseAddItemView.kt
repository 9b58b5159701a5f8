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
    var data: T,
    var setting: BoxItemSettingsEntity? = null,
    var boxEntity: BoxEntity? = null,
    context: Context, attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    private var binding: B?= null
    /**
     * Throws if read before init has assigned the binding.
     */
    val mBinding: B
        get() = binding!!

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = inflater(layoutInflater, this, true)
    }

    abstract fun bindData(data: T)

    abstract suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int)
}
