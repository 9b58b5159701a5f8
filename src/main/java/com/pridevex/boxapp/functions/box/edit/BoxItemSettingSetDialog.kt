/*
 * Shows a centered dialog for editing the name and, for number-type items, the unit of one box
 * item setting. newInstance stores the entity in the fragment arguments, and onBindContent reads
 * it back to fill the type label and both fields. Saving a number-type setting with an empty unit
 * shows a toast and keeps the dialog open. Otherwise the entered name and unit go to
 * confirmListener and the dialog closes. The entity itself is never changed here, so the listener
 * decides what to do with the values.
 */
package com.pridevex.boxapp.functions.box.edit

import android.os.Bundle
import android.view.Gravity
import android.view.View
import ui.base.BaseBindingDialogFragment
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.databinding.DialogBoxItemSettingSetBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast

class BoxItemSettingSetDialog: BaseBindingDialogFragment<DialogBoxItemSettingSetBinding>(
    DialogBoxItemSettingSetBinding::inflate) {

    interface OnSettingConfirmListener {
        fun onConfirm(name: String?, unit: String?)
    }

    var confirmListener: OnSettingConfirmListener? = null

    private var settingEntity: BoxItemSettingsEntity? = null

    override fun getThemeResId() = R.style.dialog_center

    override fun getGravity() = Gravity.CENTER

    override fun onBindContent(view: View?) {
        // A missing argument leaves settingEntity null, so no fields are filled and the unit check
        // on save never applies.
        settingEntity = arguments?.getSerializable(ARG_DATA) as BoxItemSettingsEntity?
        settingEntity?.let { entity ->
            binding?.boxItemSettingSetSettingNameTv?.text = BoxItemType.values()
                .find { it.value == entity.type }?.showText
            if (!entity.name.isNullOrEmpty()) {
                binding?.boxItemSettingSetNameTil?.editText?.setText(entity.name)
            }
            // The unit field is shown only for number items, matching the requirement enforced on
            // save.
            if (entity.type == BoxItemType.NUMBER.value) {
                binding?.boxItemSettingSetUnitTil?.makeVisible()
            } else {
                binding?.boxItemSettingSetUnitTil?.hideView()
            }
            if (!entity.unit.isNullOrEmpty()) {
                binding?.boxItemSettingSetUnitTil?.editText?.setText(entity.unit)
            }
        }
        binding?.boxItemSettingSetSaveBt?.setOnClickListener {
            val name = binding?.boxItemSettingSetNameTil?.editText?.text.toString()
            // The unit is read even when its field is hidden, so a non-number item passes back
            // whatever unit was loaded into it.
            val unit = binding?.boxItemSettingSetUnitTil?.editText?.text.toString()
            val unitLength = binding?.boxItemSettingSetUnitTil?.editText?.length()
            // A number setting cannot be saved without a unit
            if (settingEntity?.type == BoxItemType.NUMBER.value && (unitLength == null || unitLength == 0)) {
                showToast("单位为必填项")
            } else {
                // The listener runs before dismiss, and a blank name is passed on unchecked.
                confirmListener?.onConfirm(name, unit)
                dismiss()
            }
        }
    }

    companion object {
        const val ARG_DATA = "data"
        /**
         * Keeping the entity in arguments rather than a constructor parameter lets the framework
         * restore it when the fragment is recreated.
         */
        fun newInstance(data: BoxItemSettingsEntity) = BoxItemSettingSetDialog()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DATA, data)
                }
            }
    }

}
