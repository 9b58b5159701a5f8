package dialog

import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pridevex.boxapp.R

/** The look the app's dialogs share: closed with the screen, rounded corners. */
fun MaterialDialog.styler(owner: LifecycleOwner) = apply {
    lifecycleOwner(owner)
    cornerRadius(res = R.dimen.dialog_corner_radius)
}
