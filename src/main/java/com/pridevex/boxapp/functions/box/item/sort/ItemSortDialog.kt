/*
 * Shows a bottom dialog where the user picks how a box's items are sorted: a built-in time sort or
 * a sortable field, an optional rule for that field, and ascending or descending. The box id comes
 * in through the arguments, and the view model loads the box. The observer on its relation data
 * shows the stored sort, rebuilds the field chips and checks the matching ones. Chip listeners
 * update the four private fields, and the save button hands them to the listener as an
 * ItemSortBean. Field and rule chip ids are the absolute hash of the setting id or field string,
 * so lookups recompute that hash to map a checked id back to its value.
 */
package com.pridevex.boxapp.functions.box.item.sort

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import ui.base.BaseBindingDialogFragment
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.databinding.DialogItemSortBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.google.android.material.chip.Chip
import app.boxstyle.BoxConstants
import kotlin.math.absoluteValue

class ItemSortDialog : BaseBindingDialogFragment<DialogItemSortBinding>(DialogItemSortBinding::inflate) {

    private val sortViewModel by viewModels<ItemSortViewModel>()

    private var boxId: String? = null
    private var setting: BoxItemSettingsEntity? = null
    /**
     * Set to "update_time" or "create_time" only when a built-in chip is checked, and null
     * whenever a field setting is chosen.
     */
    private var buildInSort: String? = null
    /**
     * Field string of the chosen rule chip, reset to null each time the settings selection
     * changes.
     */
    private var rule: String? = null
    /**
     * The stored direction (descending by default) until the user picks one.
     */
    private var isAsc: Boolean? = false

    var listener: OnSortConfirmListener? = null

    companion object {
        const val BOX_ID_KEY = "box_id"
        /**
         * The box id travels in the arguments bundle and is read back in onBindContent, while the
         * listener must be set on the returned dialog.
         */
        fun newInstance(boxId: String): ItemSortDialog {
            val bundle = Bundle()
            bundle.putString(BOX_ID_KEY, boxId)
            val dialog = ItemSortDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onBindContent(view: View?) {
        boxId = arguments?.getString(BOX_ID_KEY)
        // Without a box id nothing is loaded, so the observer never fires and only the listeners
        // are wired.
        if (boxId != null) {
            sortViewModel.loadBoxData(boxId!!)
        }
        binding?.itemSortSaveBt?.setOnClickListener {
            listener?.onSortConfirmed(ItemSortBean(setting, buildInSort, rule, isAsc))
            dismiss()
        }
        binding?.itemSortAscTg?.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                isAsc = checkedId == R.id.item_sort_asc
            }
        }
        binding?.itemSortRuleCg?.setOnCheckedChangeListener { _, checkedId ->
            val fields = BoxConstants.typeFields[setting?.type]
            if (!fields.isNullOrEmpty()) {
                // Rule chip ids are built below from each field string's absolute hash, so the
                // checked id is mapped back by recomputing it; an unmatched id, such as a cleared
                // selection, leaves rule null.
                rule = fields.firstOrNull { it.hashCode().absoluteValue == checkedId }
            }
        }
        binding?.itemSortSettingsCg?.setOnCheckedChangeListener { _, checkedId ->
            setting =
                sortViewModel.defaultItems.firstOrNull { it.id.hashCode().absoluteValue == checkedId }
            // A new field starts with no rule, and a field sort drops the built-in one.
            rule = null
            buildInSort = null
            // No field matched, so the checked chip is taken as built-in: the update-time id
            // selects "update_time", and any other id, a cleared one included, falls back to
            // "create_time".
            if (setting == null) {
                buildInSort = if (checkedId == R.id.sort_build_in_update_time) {
                    "update_time"
                } else {
                    "create_time"
                }
            }
            // Resolved through BoxItemType, so a setting whose type has no enum entry gets no rule
            // chips.
            val type = BoxItemType.values().firstOrNull{ it.value == setting?.type }
            val fields = BoxConstants.typeFields[type?.value]
            if (fields.isNullOrEmpty()) {
                binding?.itemSortRuleCg?.hideView()
                binding?.itemSortRuleNameTv?.hideView()
            } else {
                binding?.itemSortRuleCg?.makeVisible()
                binding?.itemSortRuleNameTv?.makeVisible()
            }
            // Old rule chips are removed before the new field's rules are added, so rules never
            // mix between fields.
            binding?.itemSortRuleCg?.removeAllViews()
            fields?.forEach {
                val chip = layoutInflater.inflate(
                    R.layout.item_chip_choice,
                    binding?.itemSortRuleCg,
                    false
                ) as Chip
                chip.id = it.hashCode().absoluteValue
                chip.text = BoxConstants.labels[it]
                chip.setCheckedIconResource(R.drawable.ic_check)
                chip.isCheckable = true
                chip.isCheckedIconVisible = true
                chip.isCloseIconVisible = false
                chip.setTextColor(resources.getColor(R.color.main_text_color))
                binding?.itemSortRuleCg?.addView(chip)
            }
        }
        // Each emission rebuilds the dialog from the stored box: sortWay holds a setting id and a
        // type, and sortRule holds a rule and the direction, each needing exactly two
        // comma-separated parts.
        sortViewModel.relationLiveData.observe(this) { relation ->
            val rsSort = relation.box.sortWay
            val asc = relation.box.sortRule
            // Example: sortWay "a,b,c" splits into three parts, so the fallback text is shown and
            // the direction is reset to descending.
            if (rsSort.isNullOrEmpty() || asc.isNullOrEmpty() || rsSort.split(",")
                    .size != 2 || asc.split(",").size != 2
            ) {
                binding!!.itemSortCurrentSortTv.text = "降序,  创建时间"
                isAsc = false
            } else {
                val rsSorts = rsSort.split(",")
                val rsSettingId = rsSorts[0]
                val rsSettingName =
                    relation.defaultBoxItemSettingsList?.firstOrNull { it.id == rsSettingId }
                val rsType = rsSorts[1]
                val rsRule = asc.split(",")[0]
                val rsAsc = asc.split(",")[1]
                // Any value other than the exact text "true" counts as descending.
                isAsc = rsAsc == "true"
                val showStr = buildString {
                    append(if (rsAsc == "true") "升序" else "降序")
                    append(",")
                    append(" ")
                    append(" ")
                    // Without a matching setting, the type part is shown as a built-in label;
                    // otherwise the setting's name, or its type's text when unnamed, is followed
                    // by the rule's label. Example: "null,update_time" with "x,true" shows
                    // ascending and the update-time label.
                    if (rsSettingId.isEmpty() || rsSettingId == "null" || rsSettingName == null) {
                        append(BoxConstants.labels[rsType])
                    } else {
                        if (rsSettingName.name.isNullOrEmpty()) {
                            append(BoxItemType.values()
                                .firstOrNull { it.value == rsSettingName.type }?.showText ?: "")
                        } else {
                            append(rsSettingName.name ?: "")
                        }
                        append(" - ")
                        append(BoxConstants.labels[rsRule])
                    }
                }
                requireBinding().itemSortCurrentSortTv.text = showStr
            }
            // Checking a toggle button also fires the listener above, which writes the same isAsc
            // back.
            requireBinding().itemSortAscTg.check(if (isAsc == true) R.id.item_sort_asc else R.id.item_sort_desc)
            binding?.itemSortSettingsCg?.removeAllViews()
            // 添加内置排序
            addBuiltInSortChips()
            //添加可排序的字段
            relation.defaultBoxItemSettingsList?.filter {
                // Mood, URL and address settings get no chip, so they cannot be chosen as a sort
                // field.
                it.type !in listOf(
                    BoxItemType.MOOD.value, BoxItemType.URL.value, BoxItemType.ADDRESS.value
                )
            }?.forEach { setting ->
                val chip = layoutInflater.inflate(
                    R.layout.item_chip_choice,
                    binding?.itemSortSettingsCg,
                    false
                ) as Chip
                chip.text = if (setting.name.isNullOrEmpty()) {
                    BoxItemType.values().firstOrNull { boxType -> boxType.value == setting.type }?.showText
                } else {
                    setting.name
                }
                chip.id = setting.id.hashCode().absoluteValue
                chip.setCheckedIconResource(R.drawable.ic_check)
                chip.isCheckedIconVisible = true
                chip.isCloseIconVisible = false
                chip.isCheckable = true
                chip.setTextColor(resources.getColor(R.color.main_text_color))
                binding?.itemSortSettingsCg?.addView(chip)
            }
            // The current sort starts checked, so saving keeps what the user leaves as it is.
            val stored = rsSort?.split(",")?.takeIf { it.size == 2 && asc?.split(",")?.size == 2 }
            // storedSetting is null for an invalid stored sort or a built-in one, so the
            // create-time chip is the default unless the type part is "update_time".
            val storedSetting = relation.defaultBoxItemSettingsList?.firstOrNull { it.id == stored?.get(0) }
            if (storedSetting == null) {
                binding?.itemSortSettingsCg?.check(
                    if (stored?.get(1) == "update_time") R.id.sort_build_in_update_time else R.id.sort_build_in_create_time
                )
            } else {
                // Checking the field chip fires the settings listener registered earlier, which
                // sets setting and rebuilds the rule chips; only after that can the stored rule's
                // chip be found and checked.
                binding?.itemSortSettingsCg?.check(storedSetting.id.hashCode().absoluteValue)
                binding?.itemSortRuleCg?.check(asc!!.split(",")[0].hashCode().absoluteValue)
            }
        }
    }

    /**
     * Adds the create-time and update-time chips with fixed resource ids, which the settings
     * listener tests to set buildInSort; called before the field chips so these come first.
     */
    private fun addBuiltInSortChips() {
        var chip = layoutInflater.inflate(
            R.layout.item_chip_choice, binding?.itemSortSettingsCg, false
        ) as Chip
        chip.id = R.id.sort_build_in_create_time
        chip.text = BoxConstants.labels["create_time"]
        chip.setCheckedIconResource(R.drawable.ic_check)
        chip.isCheckedIconVisible = true
        chip.isCloseIconVisible = false
        chip.isCheckable = true
        chip.setTextColor(resources.getColor(R.color.main_text_color))
        binding?.itemSortSettingsCg?.addView(chip)
        chip = layoutInflater.inflate(
            R.layout.item_chip_choice, binding?.itemSortSettingsCg, false
        ) as Chip
        chip.id = R.id.sort_build_in_update_time
        chip.text = BoxConstants.labels["update_time"]
        chip.setCheckedIconResource(R.drawable.ic_check)
        chip.isCheckedIconVisible = true
        chip.isCloseIconVisible = false
        chip.isCheckable = true
        chip.setTextColor(resources.getColor(R.color.main_text_color))
        binding?.itemSortSettingsCg?.addView(chip)
    }

    /**
     * Carries the selection at save time: either a setting with an optional rule, or buildInSort
     * with setting null, plus the direction.
     */
    data class ItemSortBean(
        var setting: BoxItemSettingsEntity?,
        var buildInSort: String?,
        var rule: String?,
        var isASC: Boolean?
    )

    public interface OnSortConfirmListener {
        fun onSortConfirmed(bean: ItemSortBean)
    }

    /**
     * Anchors the dialog to the bottom of the screen, paired with the bottom dialog style.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogStyle(): Int {
        return R.style.dialog_bottom
    }

}
