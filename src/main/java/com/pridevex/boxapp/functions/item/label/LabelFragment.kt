/*
 * Shows the paged labels and one dialog that both creates and edits a label. The add button opens
 * that dialog empty; a row tap, through LabelAdapter2's click listener, opens it filled in for
 * that label and with a delete button. The colour is picked in a nested MaterialDialog colour
 * chooser and held in a local variable until save. On save the name is trimmed and checked for
 * being empty or already taken, then passed to addLabel or editLabel.
 */
package com.pridevex.boxapp.functions.item.label

import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.afollestad.materialdialogs.customview.customView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.databinding.DialogLabelSettingBinding
import com.pridevex.boxapp.databinding.FragmentLabelBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast
import ui.base.BaseBindingFragment

/**
 * The label list of LabelActivity: create with the add button, rename, recolour or delete from a
 * row's edit icon; a row opens the label's items (LabelAdapter2).
 */
class LabelFragment : BaseBindingFragment<FragmentLabelBinding>() {

    private val viewModel by viewModels<LabelViewModel>()
    private val adapter = LabelAdapter2()

    override fun initView() {
        binding.labelToolbar.title = "标签"
        binding.labelListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.labelListRv.adapter = adapter
        adapter.addLoadStateListener {
            // This runs on every load-state change, loading included, and shows the empty view
            // whenever the adapter holds no rows at that moment.
            if (adapter.itemCount == 0) binding.labelEmptyView.makeVisible() else binding.labelEmptyView.hideView()
        }
        viewModel.pagedLabels.observe(viewLifecycleOwner) {
            // submitData is tied to the view's lifecycle.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    override fun initListener() {
        binding.labelToolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.labelAdd.setOnClickListener { showLabelSetting(null) }
        adapter.clickListener = object : LabelAdapter2.OnItemClickListener {
            override fun onItemClick(data: LabelEntity, position: Int) = showLabelSetting(data)
        }
    }

    /** Creates a label (label == null) or edits one: name, colour, and delete. */
    private fun showLabelSetting(label: LabelEntity?) {
        val settingBinding = DialogLabelSettingBinding.inflate(layoutInflater)
        // Colours are kept as decimal ARGB strings, as LabelAdapter2 and the label widget read them.
        var color = label?.color?.takeIf { it.isNotEmpty() && it != "0" }
        // showColor reads the current colour each time it is called. An empty or "0" stored colour
        // counts as none and shows the surface_bg colour. "-65536" parses to 0xFFFF0000, opaque
        // red.
        fun showColor() = settingBinding.labelColorSetIv.setImageDrawable(
            ColorDrawable(color?.toInt() ?: requireContext().getColor(R.color.surface_bg))
        )
        showColor()
        // setText(null) leaves the field empty for a new label.
        settingBinding.labelNameSetEt.setText(label?.name)
        settingBinding.labelColorSetIv.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(text = "颜色")
                // picked is an ARGB Int stored through toString. Opaque black, for example,
                // becomes "-16777216".
                colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub) { _, picked ->
                    color = picked.toString()
                    showColor()
                }
                positiveButton(R.string.confirm)
            }
        }
        MaterialDialog(requireContext()).show {
            title(text = if (label == null) "新建标签" else "编辑标签")
            customView(view = settingBinding.root)
            // noAutoDismiss keeps the dialog open after a button press, so a failed check keeps
            // the input; each passing branch calls dismiss itself.
            noAutoDismiss()
            positiveButton(text = "保存") {
                // The name is trimmed, so "  home " is saved as "home".
                val name = settingBinding.labelNameSetEt.text.toString().trim()
                if (name.isEmpty()) {
                    showToast("请输入名称")
                    return@positiveButton
                }
                // Keeping a label's own name while editing skips the clash check; any other
                // existing name blocks the save.
                if (name != label?.name && viewModel.isNameTaken(name)) {
                    showToast("标签已存在")
                    return@positiveButton
                }
                // A null color means no colour was chosen.
                if (label == null) viewModel.addLabel(name, color) else viewModel.editLabel(label.id, name, color)
                dismiss()
            }
            // Only an existing label gets the delete button.
            if (label != null) {
                negativeButton(text = "删除") {
                    viewModel.deleteLabel(label)
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun newInstance() = LabelFragment()
    }
}
