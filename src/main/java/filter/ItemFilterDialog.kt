/*
 * Reads one box's field settings synchronously, by the box id placed in the arguments by
 * newInstance, and lists them by position as check boxes at the bottom of the screen. Each toggle
 * changes that setting's flag and writes it back at once. It then publishes the full set of
 * checked fields to the activity's BoxItemViewModel, which the box screen shares.
 */
package filter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.databinding.DialogItemFilterBinding
import com.pridevex.boxapp.databinding.ItemFilterSettingBinding
import com.pridevex.boxapp.functions.box.item.BoxItemViewModel
import com.pridevex.boxapp.functions.box.item.BoxItemViewModelFactory
import ui.base.BaseBindingDialogFragment

/**
 * The fields of one box, each with a check box. A checked field (its isFilter flag) keeps only the
 * items that hold a value in it on the box's screen.
 */
class ItemFilterDialog : BaseBindingDialogFragment<DialogItemFilterBinding>(DialogItemFilterBinding::inflate) {

    /**
     * Scoped to the activity, so this is the same view model instance the box screen observes.
     */
    private val viewModel: BoxItemViewModel by activityViewModels { BoxItemViewModelFactory(requireActivity()) }

    override fun onBindContent(rootView: View?) {
        val settingsDao = AppDatabase.getInstance().boxItemSettingsDao()
        val settings = settingsDao.queryBoxItemSettingsSync(arguments?.getString(BOX_ID_KEY) ?: "").sortedBy { it.position }
        requireBinding().itemFilterListRv.layoutManager = LinearLayoutManager(requireContext())
        // The callback changes the entity held in the settings list. That lets the filter below
        // see the new flag: for example, with A and C checked it publishes [A, C].
        requireBinding().itemFilterListRv.adapter = SettingAdapter(settings) { setting, checked ->
            setting.isFilter = checked
            settingsDao.updateSync(setting)
            viewModel.filterSettings.value = settings.filter { it.isFilter == true }
        }
    }

    private class SettingAdapter(
        val settings: List<BoxItemSettingsEntity>,
        val onChecked: (BoxItemSettingsEntity, Boolean) -> Unit
    ) : RecyclerView.Adapter<SettingAdapter.Holder>() {

        class Holder(val binding: ItemFilterSettingBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFilterSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val setting = settings[position]
            /**
             * Clears the old listener before setting isChecked. Otherwise, on a recycled row, it
             * would fire onChecked for the previous setting and write that setting to the
             * database.
             */
            holder.binding.itemFilterCb.setOnCheckedChangeListener(null)
            /**
             * Uses the field's name if it has one, else the showText of the BoxItemType whose
             * value matches the field's type. With no match the text is null.
             */
            holder.binding.itemFilterCb.text = setting.name?.takeIf { it.isNotEmpty() }
                ?: BoxItemType.values().firstOrNull { it.value == setting.type }?.showText
            holder.binding.itemFilterCb.isChecked = setting.isFilter == true
            holder.binding.itemFilterCb.setOnCheckedChangeListener { _, checked -> onChecked(setting, checked) }
        }

        override fun getItemCount() = settings.size
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogStyle(): Int = R.style.dialog_bottom

    companion object {
        const val BOX_ID_KEY = "box_id"

        /**
         * The box id travels in the arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(boxId: String): ItemFilterDialog {
            return ItemFilterDialog().apply {
                arguments = Bundle().apply { putString(BOX_ID_KEY, boxId) }
            }
        }
    }
}
