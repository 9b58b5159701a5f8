/*
 * Lets the user enter a goal and a current value for one progress field of a box item, and stores
 * them as an ItemProgressEntity. The constructor sets the label and calls bindData to show any
 * existing entity. saveData later reads both text fields, creates or updates the entity, writes it
 * through the progress DAO and may change the item's sort position. bindData also records which
 * entity saveData updates, so it has to run before an existing value is saved.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import app.image.BiometricHelper
import app.image.IdGenerator
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemProgressEntity
import com.pridevex.boxapp.databinding.ViewItemProgressAddBinding

class ItemAddProgressView(
    context: Context,
    var itemProgressEntity: ItemProgressEntity? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attributeSet: AttributeSet? = null
) : BaseAddItemView<ItemProgressEntity, ViewItemProgressAddBinding>(
    ViewItemProgressAddBinding::inflate,
    itemProgressEntity, settingsEntity, boxEntity, context, attributeSet
) {
    init {
        // An empty or null settings name leaves the layout's own label text in place.
        settingsEntity?.name?.let { name ->
            if(name.isNotEmpty()) {
                binding.itemAddProgressNameTv.text = name
            }
        }
        bindData(itemProgressEntity)
    }

    override suspend fun saveData(
        boxItemEntity: BoxItemEntity,
        position: Int
    ) {
        val goal = binding.goalValueTil.editText?.text.toString()
        val current = binding.currentValueTil.editText?.text.toString()
        // An empty goal means nothing is stored and the sort position is left alone. Text that is
        // not a number is still saved, as null.
        if (goal.isNotEmpty()) {
            // With no bound entity, a new one gets a fresh id and is tied to boxItemEntity by its
            // id. Otherwise the bound entity is changed in place, stamped with the current time
            // and marked unsynced.
            val entity = if (itemProgressEntity == null) {
                ItemProgressEntity(IdGenerator.generateId(),
                    boxItemEntity.id,
                    current.toDoubleOrNull(),
                    goal.toDoubleOrNull(),
                    0.0,
                    0.1).apply {
                    this.position = position
                    boxItemSettingId = setting?.id
                }
            } else {
                itemProgressEntity?.apply {
                    maxValue = goal.toDoubleOrNull()
                    progress = current.toDoubleOrNull()
                    step = 0.1
                    minValue = 0.0
                    updateTime = System.currentTimeMillis()
                    sync = false
                    this.position = position
                    this.boxItemSettingId = setting?.id
                }
            }
            entity?.let {
                AppDatabase.getInstance().itemProgressDao()
                    .insertAsyn(entity)
            }

            // When the box is sorted by this progress setting, the item's sort position follows the current value
            boxEntity?.let {
                if(!it.sortRule.isNullOrEmpty()){
                    val rules = it.sortRule?.split(",")
                    if(rules != null && rules.size == 2) {
                        val way = it.sortWay?.split(",")
                        if(way != null && way.size == 2) {
                            val firstWay = way[0]
                            val firstRule = rules[0]
                            // Only the first of the two comma-separated parts decides. If sortRule
                            // starts with "progress_value" and sortWay's first part equals this
                            // setting's id, a current value of "12.5" sets itemPosition to 12.5;
                            // non-numeric text leaves it unchanged.
                            if(firstRule == "progress_value") {
                                if(firstWay == settingsEntity?.id) {
                                    binding.currentValueTil.editText?.text.toString().toDoubleOrNull()?.let { value ->
                                        boxItemEntity.itemPosition = value
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindData(entity: ItemProgressEntity?) {
        itemProgressEntity = entity
        entity?.let {
            // A missing maxValue counts as 0.0, so the field shows "0". Whole numbers drop the
            // decimal: 5.0 shows "5", while 2.5 shows "2.5".
            val max = it.maxValue ?: 0.0
            if(BiometricHelper.isWholeNumber(max)) {
                binding.goalValueTil.editText?.setText(max.toInt().toString())
            } else {
                binding.goalValueTil.editText?.setText(it.maxValue?.toString())
            }
            // The current value is formatted the same way, so a null progress also shows "0".
            val progress = it.progress ?: 0.0
            if(BiometricHelper.isWholeNumber(progress)) {
                binding.currentValueTil.editText?.setText(progress.toInt().toString())
            } else {
                binding.currentValueTil.editText?.setText(it.progress?.toString())
            }
        }
    }
}
