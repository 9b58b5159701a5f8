/*
 * Builds one search request from three inputs and shows one result list. Boxes load from the
 * database in a coroutine into SearchBoxAdapter. Field types arrive from
 * SearchViewModel.boxAllTypeData and become checkable chips. The search button reads the text
 * field, the checked chips and the selected boxes, then calls viewModel.search. The view model's
 * itemListData then drives two things: the empty label through its count, and the paged result
 * list through ItemPagingFactory.
 */
package com.pridevex.boxapp.functions.search

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.pridevex.boxapp.common.boxItemTypeList
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.databinding.ActivitySearchBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.box.item.BoxItemAdapter
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import kotlinx.coroutines.launch
import ui.base.BoxAndItemViewModel

/**
 * Searches the items by the text of their values, by the field types of their boxes and by box;
 * the filters given are intersected (SearchViewModel.search). Opened with a box id, that box
 * starts selected.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private val viewModel by viewModels<SearchViewModel>()
    // the item cards' edit, pin and delete actions
    private val itemViewModel by viewModels<BoxAndItemViewModel>()
    /**
     * Null until the coroutine in initViews has loaded the boxes; a search before that sends null
     * for the box ids.
     */
    private var boxAdapter: SearchBoxAdapter? = null

    override fun initViews() {
        binding.searchToolbar.title = "搜索"
        binding.searchBoxBoxesListTitleTv.text = "盒子"
        binding.searchBoxDataTypeTv.text = "类型"
        binding.searchEmptyTv.text = "没有找到物品"
        binding.searchEmptyTv.hideView()
        binding.searchBoxListRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.searchResultRv.layoutManager = LinearLayoutManager(this)

        // Null when the screen is started without an id, which is start's default; then no box
        // starts selected.
        val boxId = intent.getStringExtra(BOX_ID)
        lifecycleScope.launch {
            val dao = AppDatabase.getInstance().boxDao()
            val boxes = dao.boxListNoPrivacyBox().toMutableList()
            // A given box missing from the loaded list is fetched by its id and put first, so it
            // still appears and starts selected. An id that finds no box adds nothing.
            if (!boxId.isNullOrEmpty() && boxes.none { it.id == boxId }) dao.queryAsyn(boxId)?.let { boxes.add(0, it) }
            val adapter = SearchBoxAdapter(boxes.map { SearchBoxBean(it, it.id == boxId) })
            boxAdapter = adapter
            binding.searchBoxListRv.adapter = adapter
        }

        viewModel.boxAllTypeData.observe(this) { types ->
            binding.searchBoxTypeChipGroup.removeAllViews()
            // Empty names are dropped and repeats collapsed, so each chip text is unique; search
            // later maps chips back to types by this text.
            types.filter { it.isNotEmpty() }.distinct().forEach { showText ->
                binding.searchBoxTypeChipGroup.addView(Chip(this).apply {
                    text = showText
                    isCheckable = true
                })
            }
        }
        // Asks for the type names that the observer above turns into chips.
        viewModel.getAllBoxTypeList()

        val resultAdapter = BoxItemAdapter(0, supportFragmentManager, this, itemViewModel)
        binding.searchResultRv.adapter = resultAdapter
        // Only the count is used here: 0 shows the empty label, and any other count hides it.
        viewModel.itemListData.observe(this) { (count, _) ->
            if (count == 0) binding.searchEmptyTv.makeVisible() else binding.searchEmptyTv.hideView()
        }
        // Each new itemListData value is mapped through ItemPagingFactory to paged data, and each
        // new page set replaces the adapter's content.
        viewModel.itemListData.switchMap(ItemPagingFactory).observe(this) {
            resultAdapter.submitData(lifecycle, it)
        }
    }

    override fun initListeners() {
        binding.searchToolbar.setNavigationOnClickListener { finish() }
        binding.searchSeachBt.setOnClickListener { search() }
    }

    private fun search() {
        // Null when the input has no edit text; otherwise the text is trimmed, so input of only
        // spaces becomes empty.
        val text = binding.searchTextTip.editText?.text?.toString()?.trim()
        val chipGroup = binding.searchBoxTypeChipGroup
        // Every child of the group is cast to Chip; the group only ever receives Chips from the
        // types observer.
        val types = (0 until chipGroup.childCount).map { chipGroup.getChildAt(it) as Chip }
            .filter { it.isChecked }
            .mapNotNull { chip -> boxItemTypeList.find { it.showText == chip.text.toString() }?.value }
        viewModel.search(SearchInfoBean(text, types, boxAdapter?.getSelectedBoxIds()))
    }

    companion object {
        private const val BOX_ID = "box_id"

        fun start(context: Context, boxId: String? = null) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra(BOX_ID, boxId))
        }
    }
}
