package app.dialog.prompt

import android.view.View
import android.widget.CheckBox
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.core.widget.CompoundButtonCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil
import com.afollestad.materialdialogs.utils.MDUtil.maybeSetTextColor

/**
 * Shows a checkbox prompt in the buttons layout of this dialog.
 *
 * @param textRes The text to show as the prompt's label.
 * @param checked Initial checked state.
 * @param onCheckedChange Invoked when the prompt is checked or unchecked.
 */
fun MaterialDialog.checkBoxPrompt(
    @StringRes textRes: Int = 0,
    text: String? = null,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)?
): MaterialDialog = this.apply {
    // Runs before the buttons-layout lookup, so the text/textRes pair is checked even when the
    // prompt cannot be shown.
    MDUtil.assertOneSet("checkBoxPrompt", text, textRes)
    // Without a buttons layout there is nothing to show the prompt in
    val checkBoxPrompt = view.buttonsLayout?.checkBoxPrompt ?: return@apply

    checkBoxPrompt.visibility = View.VISIBLE
    // text wins when both are given; textRes is resolved only when text is null.
    checkBoxPrompt.text = text ?: MDUtil.resolveString(this, textRes)
    checkBoxPrompt.isChecked = checked
    // Attached after isChecked is set, so the initial state is not reported to this callback. A
    // null onCheckedChange still lets the box toggle, with no callback.
    checkBoxPrompt.setOnCheckedChangeListener { _, isChecked -> onCheckedChange?.invoke(isChecked) }

    checkBoxPrompt.maybeSetTextColor(windowContext, R.attr.md_color_content)

    bodyFont?.let { checkBoxPrompt.typeface = it }

    // Index 0 holds md_color_widget and index 1 md_color_widget_unchecked, following this array's
    // order.
    val widgetColors = MDUtil.resolveColors(windowContext, intArrayOf(R.attr.md_color_widget, R.attr.md_color_widget_unchecked))
    CompoundButtonCompat.setButtonTintList(
        checkBoxPrompt,
        MDUtil.createColorSelector(windowContext, widgetColors[1], widgetColors[0])
    )
}

/**
 * Unlike checkBoxPrompt, which quietly does nothing, this throws IllegalStateException when there
 * is no buttons layout.
 */
@CheckResult
fun MaterialDialog.getCheckBoxPrompt(): CheckBox = view.buttonsLayout?.checkBoxPrompt
    ?: error("The dialog does not have an attached buttons layout.")

/**
 * @return `true` if the check box prompt is currently checked, `false` otherwise.
 */
@CheckResult
fun MaterialDialog.isCheckPromptChecked(): Boolean = getCheckBoxPrompt().isChecked
