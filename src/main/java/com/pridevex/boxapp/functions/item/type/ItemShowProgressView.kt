/*
 * Shows a progress item as a slider and lets the user edit it. showData hides the slider when
 * there is no usable maximum. Otherwise it sets the slider's range and position and opens
 * showProgressDialog on click. The dialog checks typed input against the maximum and writes the
 * new progress into the same entity the view holds. It then saves the entity through the progress
 * DAO and calls back, so the slider rereads the entity.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemProgressEntity
import com.pridevex.boxapp.databinding.ViewItemProgressShowBinding

import app.image.BiometricHelper

import java.text.NumberFormat


import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showMessage

/**
 * 显示进度类型
 */
class ItemShowProgressView(
    context: Context,
    data: ItemProgressEntity,
    attributeSet: AttributeSet? = null
) : BaseShowItemView<ItemProgressEntity, ViewItemProgressShowBinding>(ViewItemProgressShowBinding::inflate, data, null, context, attributeSet) {


    override fun showData(data: ItemProgressEntity) {
        Log.d(
            ItemShowProgressView::class.java.simpleName,
            "---ItemShowProgressView---showData: $data"
        )

        // A missing or zero maximum leaves nothing to measure progress against, so the slider is
        // hidden and no click handler is set.
        if (data.maxValue == null || data.maxValue == 0.0) {
            binding().viewItemProgressShowSlider.hideView()
            return
        }

        binding().viewItemProgressShowSlider.makeVisible()
        val maxValue = data.maxValue ?: 0.0
        val progress = data.progress ?: 0.0
        // toInt truncates: a max of 10.7 becomes 10 and a progress of 3.9 becomes 3. An edit
        // truncates the same way.
        binding().viewItemProgressShowSlider.max = maxValue.toInt()
        binding().viewItemProgressShowSlider.progress = progress.toInt()
        binding().viewItemProgressShowSlider.setOnClickListener {
            showProgressDialog(context, data) {
                // the entity already holds the new value
                data.progress?.let { newProgress ->
                    binding().viewItemProgressShowSlider.progress = newProgress.toInt()
                }
            }
        }

    }

    fun showProgressDialog(
        context: Context,
        data: ItemProgressEntity,
        progressChanged: (Double) -> Unit
    ) {
        val dialog = MaterialDialog(context)
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.minimumFractionDigits = 0
        // Title values that pass BiometricHelper.isWholeNumber are printed through toInt, so 4.0
        // shows as 4. Other values keep Double.toString, such as 2.5.
        val currentProgress = (data.progress ?: 0.0).let {
            if (BiometricHelper.isWholeNumber(it)) {
                it.toInt().toString()
            } else {
                it.toString()
            }
        }
        val maxQuantity = data.maxValue ?: 0.0
        val maxProgress = maxQuantity.let {
            if (BiometricHelper.isWholeNumber(it)) {
                it.toInt().toString()
            } else {
                it.toString()
            }
        }
        dialog.title(
            text = "进度 ($currentProgress / $maxProgress):"
        )
        dialog.input(
            hint = "当前进度",
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            allowEmpty = false,
            callback = { _, text ->
                val currentProgress = text.toString().toDoubleOrNull()
                if (currentProgress == null) {
                    showMessage("格式有误，请修改")
                } else if (currentProgress > maxQuantity) {
                    showMessage("已超过最大值，请修改")
                } else {
                    // The entity is changed before progressChanged runs, because the callback in
                    // showData reads data.progress, not its argument. sync is reset and updateTime
                    // refreshed along with the new value before updateSync saves it.
                    data.progress = currentProgress
                    data.sync = false
                    data.updateTime = System.currentTimeMillis()
                    AppDatabase.getInstance()
                        .itemProgressDao().updateSync(data)
                    progressChanged.invoke(currentProgress)
                    showMessage("修改成功")
                }
            }
        )
        // The input callback runs when this button is pressed, and allowEmpty = false refuses an
        // empty field.
        dialog.positiveButton(text = "确定")
        dialog.show()
    }
}
