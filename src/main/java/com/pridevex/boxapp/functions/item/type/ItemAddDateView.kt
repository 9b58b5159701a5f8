/*
 * A form field view that lets the user pick a date for a box item, shows it as text and saves it
 * to the database. The constructor's init block sets the label from the setting's name and binds
 * any existing entry. It also makes a card click open a picker, and each picked time goes through
 * updateDate to setDateText. setDateText stores the value in dateMillis, and saveData later reads
 * dateMillis to update or create an ItemDateEntity and may also set the item's sort position.
 */
package com.pridevex.boxapp.functions.item.type

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.image.DefaultPrefs
import app.image.IdGenerator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.datetime.dateTimePicker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemDateEntity
import com.pridevex.boxapp.databinding.ViewItemAddDateBinding
import java.util.Calendar

class ItemAddDateView @JvmOverloads constructor(
    context: Context,
    var itemDateEntity: ItemDateEntity? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attrs: AttributeSet? = null
) :
    BaseAddItemView<ItemDateEntity, ViewItemAddDateBinding>(
        ViewItemAddDateBinding::inflate,
        itemDateEntity,
        settingsEntity,
        boxEntity,
        context,
        attrs
    ) {

    /**
     * Chosen time in epoch milliseconds. Zero means no date yet, so saveData skips saving and the
     * picker opens at the current time.
     */
    private var dateMillis: Long = 0

    init {
        settingsEntity?.apply {
            if (!name.isNullOrEmpty()) {
                binding.itemAddDateNameTv.text = name
            }
        }
        // Editing an existing entry fills dateMillis and the button text here, so saving without
        // touching the picker keeps the old date.
        bindData(itemDateEntity)
        binding.viewItemAddDateMcv.setOnClickListener {
            showDatePicker(context, this, it)
        }
    }

    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {
        // With no date bound or picked, nothing is written and the item's position is left
        // unchanged.
        if (dateMillis == 0L) return
        // An existing entry is changed in place and flagged sync = false. Otherwise a new entry is
        // built with a generated id and linked to boxItemEntity.id. Both paths record the position
        // and the setting id.
        val itemText = itemDateEntity?.apply {
            date = dateMillis
            updateTime = System.currentTimeMillis()
            sync = false
            this.position = position
            boxItemSettingId = setting?.id
        } ?: ItemDateEntity(
            IdGenerator.generateId(),
            boxItemEntity.id, dateMillis
        ).apply {
            this.position = position
            boxItemSettingId = setting?.id
        }
        AppDatabase.getInstance().itemDateDao().insertAsyn(itemText)
        // When the box is sorted by this setting, the date becomes the item's sort position
        boxEntity?.apply {
            // Both strings must have exactly two comma-separated parts, e.g. sortRule "date,a"
            // with a sortWay whose first part is this setting's id; only then does the date become
            // the item's position.
            if (!sortRule.isNullOrEmpty() && sortRule?.split(",")?.size == 2 && sortWay?.split(",")?.size == 2) {
                val sortWayId = sortWay?.split(",")?.get(0)
                if (sortRule?.split(",")?.get(0) == "date" && sortWayId == settingsEntity?.id) {
                    boxItemEntity.itemPosition = dateMillis.toDouble()
                }
            }
        }
    }

    override fun bindData(itemDateEntity: ItemDateEntity?) {
        // Keeping the entity here makes a later saveData update it instead of inserting a new one.
        // A null entity leaves dateMillis and the text as they were.
        this.itemDateEntity = itemDateEntity
        itemDateEntity?.let {
            setDateText(it.date)
        }
    }

    private fun setDateText(millis: Long) {
        dateMillis = millis
        // The same preference chooses the picker type in showDatePicker, so the format shown
        // matches what the user could pick.
        binding.viewItemAddDateBt.text = if (DefaultPrefs.getBoolean(
                "setting_item_preference_date_show_time", false
            )
        ) {
            TimeUtils.millis2String(
                dateMillis,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        } else {
            TimeUtils.millis2String(
                dateMillis,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            )
        }
    }

    companion object {
        private fun showDatePicker(context: Context, view: ItemAddDateView, itemView: View) {
            // The keyboard is hidden only when the context is an Activity, because hideSoftInput
            // is given that Activity.
            if (context is Activity) {
                KeyboardUtils.hideSoftInput(context)
            }
            val dialog = MaterialDialog(context)
            val calendar = Calendar.getInstance()
            // The picker starts at the stored date, or at now when none is set.
            calendar.timeInMillis = if (view.dateMillis == 0L) {
                System.currentTimeMillis()
            } else {
                view.dateMillis
            }
            if (DefaultPrefs.getBoolean("setting_item_preference_date_show_time", false)
            ) {
                // The 24-hour clock is used unless that preference is set to false.
                dialog.dateTimePicker(
                    currentDateTime = calendar,
                    show24HoursView = DefaultPrefs.getBoolean(
                        "setting_item_preference_date_24h",
                        true
                    )
                ) { _, datetime -> updateDate(view, datetime.timeInMillis) }
            } else {
                dialog.datePicker(
                    currentDate = calendar
                ) { _, datetime -> updateDate(view, datetime.timeInMillis) }
            }
            dialog.show()
        }

        private fun updateDate(
            view: ItemAddDateView,
            l: Long
        ) {
            // Picking only updates the display and dateMillis; nothing reaches the database until
            // saveData runs.
            view.setDateText(l)
        }
    }

}
