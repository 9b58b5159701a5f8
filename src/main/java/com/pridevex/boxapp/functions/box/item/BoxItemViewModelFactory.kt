package com.pridevex.boxapp.functions.box.item

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

/**
 * Builds the BoxItemViewModel of one box's screen; its repository pages the box named by the
 * activity's "box_id" extra.
 */
class BoxItemViewModelFactory(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val boxId = activity.intent.getStringExtra(BoxItemActivity.BOX_ID_EXTRA) ?: ""
        @Suppress("UNCHECKED_CAST")
        return BoxItemViewModel(BoxItemRepository(boxId, activity.lifecycleScope)) as T
    }
}
