// Stand-in for kotlinx.android.synthetic.main.dialog_choose_address.view (kotlin-android-extensions, removed): the views view/ChooseAddressDialog uses.
package kotlinx.android.synthetic.main.dialog_choose_address.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

/**
 * Ids are resolved by name at runtime, not compiled R.id constants.
 */
val View.dialog_chose_address_input_et: EditText get() = syntheticView("dialog_chose_address_input_et")
val View.dialog_chose_address_search_iv: ImageView get() = syntheticView("dialog_chose_address_search_iv")
val View.dialog_choose_address_list_rv: RecyclerView get() = syntheticView("dialog_choose_address_list_rv")
