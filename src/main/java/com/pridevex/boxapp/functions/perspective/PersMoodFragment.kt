/*
 * Lists moods in a three-column grid and opens a dialog of the items that carry a tapped mood.
 * Each mood is a name paired with a flag. initViews asks the view model to load moods and then
 * observes its mood list. On every emission, showMoods rebuilds the adapter and layout manager
 * from scratch. Tapping a mood reads the matching item ids directly from the database.
 */
package com.pridevex.boxapp.functions.perspective

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.databinding.FragmentPersMoodBinding
import app.image.OnItemClickListener
import com.pridevex.boxapp.functions.box.item.style.ShowItemDialog
import com.pridevex.boxapp.view.hideView as gone
import com.pridevex.boxapp.view.makeVisible as visible
import com.pridevex.boxapp.view.showToast

class PersMoodFragment : BaseBindingFragment<FragmentPersMoodBinding>() {
    private val viewModel by viewModels<ItemViewModel>()

    companion object {
        fun newInstance(): PersMoodFragment {
            return PersMoodFragment()
        }

        // A null or empty list hides the grid and shows the empty view. Otherwise a new
        // MoodAdapter with its own click listener replaces whatever adapter the grid held before.
        private fun showMoods(fragment: PersMoodFragment, list: List<Pair<String, Boolean>>?) {
            if (list.isNullOrEmpty()) {
                fragment.binding!!.persMoodRv.gone()
                fragment.binding!!.emptyView.visible()
            } else {
                fragment.binding!!.persMoodRv.visible()
                fragment.binding!!.emptyView.gone()
                val moodAdapter = MoodAdapter(list)
                val gridLayoutManager = GridLayoutManager(fragment.requireContext(), 3)
                fragment.binding!!.persMoodRv.layoutManager = gridLayoutManager
                fragment.binding!!.persMoodRv.adapter = moodAdapter
                moodAdapter.setOnItemClickListener(object : OnItemClickListener<Pair<String, Boolean>> {
                    override fun onItemClick(view: View, data: Pair<String, Boolean>, position: Int) {
                        // second tells whether any item carries this mood
                        if (data.second) {
                            val itemMoodDao = AppDatabase.getInstance().itemMoodDao()
                            // first, the mood name, is the key for the item id lookup.
                            val itemIdList = itemMoodDao.getItemIdList(data.first)
                            // The DAO result is copied into an ArrayList because that is what goes
                            // into the dialog's second argument, with null as the single item id.
                            val itemIdTempList = ArrayList<String>()
                            itemIdTempList.addAll(itemIdList)
                            val showItemDialog = ShowItemDialog.newInstance(null,itemIdTempList)
                            showItemDialog.show(fragment.childFragmentManager, showItemDialog::class.java.simpleName)
                        } else {
                            // A mood flagged false opens no dialog and only shows a toast.
                            fragment.requireContext().showToast("没有内容")
                        }
                    }
                })
            }
        }
    }

    override fun initViews() {
        viewModel.loadMoods()
        viewModel.moods.observe(this) {
            showMoods(this, it)
        }
    }

    override fun observeViewModel() {
    }

}
