/*
 * Builds the home page's tabs from the space list: tab 0 shows all boxes and tab n shows the boxes
 * of spaces[n-1]. The first space list to arrive picks the starting tab from the settings; after
 * that, every page change saves that page's space id as the latest one. Event-bus messages refresh
 * the pages, jump to the all tab, or show the tip and request a home-screen shortcut for a box.
 */
package com.pridevex.boxapp.functions.box.list

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.box.viewmodel.BoxViewModel
import app.image.DefaultPrefs
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.DialogAddBoxToHomescreenBinding
import com.pridevex.boxapp.databinding.FragmentBoxListBinding
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.box.template.BoxTemplateActivity
import com.pridevex.boxapp.functions.search.SearchActivity
import com.pridevex.boxapp.view.openAppSettings
import ui.base.BaseBindingFragment

/**
 * Home page 0: the search bar, the add button and one tab per space after "全部". The first tab
 * shown follows the setting "setting_home_page_space" (all, the latest chosen, or a given space).
 */
class BoxListFragment : BaseBindingFragment<FragmentBoxListBinding>() {
    private val viewModel by viewModels<BoxViewModel>()
    /**
     * Replaced on each emission of the space list. The pager adapter and the tab labels both read
     * it, so it is assigned before notifyDataSetChanged is called.
     */
    private var spaces = listOf<BoxSpaceEntity>()
    /**
     * True until the first space list has been shown. While it is true, onPageSelected saves
     * nothing, so the selection that happens as the pager starts up cannot overwrite the saved
     * latest space.
     */
    private var firstLoad = true

    override fun initView() {
        binding.boxListSearch.setOnClickListener { SearchActivity.start(requireContext()) }
        binding.boxListAddBox.setOnClickListener { BoxTemplateActivity.start(requireContext()) }
        binding.boxListViewpager2.adapter = PagerAdapter()
        // Labels each tab from the same spaces list the pager reads, so the labels and the pages
        // stay in step.
        TabLayoutMediator(binding.boxListTabLayout, binding.boxListViewpager2) { tab, position ->
            tab.text = if (position == 0) "全部" else spaces[position - 1].name
        }.attach()
        binding.boxListViewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The all tab is saved as "", which later matches no space and so leads back to
                // the all tab.
                if (!firstLoad) DefaultPrefs.putString(LATEST_SPACE_KEY, spaceIdAt(position))
            }
        })
    }

    override fun initListener() {
        viewModel.getSpaceListLive().observe(viewLifecycleOwner) { showSpaces(it) }
        // Both events rebind every page; FragmentStateAdapter keeps the fragments whose ids are
        // still present.
        LiveEventBus.get("update_space", Boolean::class.java).observe(viewLifecycleOwner) {
            binding.boxListViewpager2.adapter?.notifyDataSetChanged()
        }
        LiveEventBus.get("box_count_changed", Boolean::class.java).observe(viewLifecycleOwner) {
            binding.boxListViewpager2.adapter?.notifyDataSetChanged()
        }
        // A box made from a template has no space: show it under "全部".
        LiveEventBus.get("add_box_from_template", Boolean::class.java).observe(viewLifecycleOwner) {
            binding.boxListViewpager2.setCurrentItem(0, false)
        }
        LiveEventBus.get("add_box_to_home_screen", BoxEntity::class.java).observe(viewLifecycleOwner) {
            addToHomeScreen(it)
        }
    }

    /**
     * Maps a page to a space id: page 0 gives "" and page k gives spaces[k-1].id. Example: with
     * three spaces, page 2 gives spaces[1].id.
     */
    private fun spaceIdAt(position: Int) = if (position == 0) "" else spaces[position - 1].id

    private fun showSpaces(list: List<BoxSpaceEntity>) {
        spaces = list
        binding.boxListViewpager2.adapter?.notifyDataSetChanged()
        // Only the first list chooses the starting page; later lists keep the page the user is on.
        if (firstLoad) {
            firstLoad = false
            val spaceId = when (DefaultPrefs.getString("setting_home_page_space")) {
                "setting_home_page_space_latest" -> DefaultPrefs.getString(LATEST_SPACE_KEY)
                "setting_home_page_space_specify" -> DefaultPrefs.getString("setting_home_page_space_specify_space_id")
                else -> ""
            }
            // indexOfFirst returns -1 when no space matches (the "" of the all option, or a space
            // id that is no longer in the list), so index + 1 selects page 0. Example: a match at
            // spaces[2] opens page 3.
            val index = spaces.indexOfFirst { it.id == spaceId }
            binding.boxListViewpager2.setCurrentItem(index + 1, false)
        }
    }

    /** Shows the tip (the launcher may need the permission in the settings) and asks for a pinned shortcut. */
    private fun addToHomeScreen(box: BoxEntity) {
        val context = requireContext()
        val tip = DialogAddBoxToHomescreenBinding.inflate(layoutInflater)
        tip.title.text = "添加至桌面"
        tip.content.text = "如果桌面上没有出现「${box.name}」，请在设置中允许本应用创建桌面快捷方式。"
        val dialog = AlertDialog.Builder(context).setView(tip.root).show()
        tip.cancel.setOnClickListener { dialog.dismiss() }
        tip.goToSettings.setOnClickListener {
            context.openAppSettings()
            dialog.dismiss()
        }
        // When the launcher cannot pin shortcuts, only the tip dialog is shown.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The shortcut opens the box's screen and passes the box id under "box_id".
            val intent = Intent(context, BoxItemActivity::class.java).setAction(Intent.ACTION_VIEW)
                .putExtra("box_id", box.id)
            // The box id serves as the shortcut id, so every shortcut for the same box uses one
            // id; an empty box name is shown as "无名盒子".
            val info = ShortcutInfoCompat.Builder(context, box.id)
                .setShortLabel(box.name.ifEmpty { "无名盒子" })
                .setIcon(IconCompat.createWithResource(context, R.color.black))
                .setIntent(intent)
                .build()
            ShortcutManagerCompat.requestPinShortcut(context, info, null)
        }
    }

    /**
     * Page ids come from the hash of the page's space id, so a page keeps its fragment while
     * spaces are reordered. containsItem tells FragmentStateAdapter which saved fragments still
     * belong to a page: the all page, or a space still in the list.
     */
    inner class PagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = spaces.size + 1
        override fun createFragment(position: Int): Fragment = SpaceBoxFragment.newInstance(spaceIdAt(position))
        override fun getItemId(position: Int) = spaceIdAt(position).hashCode().toLong()
        override fun containsItem(itemId: Long) = itemId == "".hashCode().toLong() || spaces.any { it.id.hashCode().toLong() == itemId }
    }

    companion object {
        /** The space the user last looked at, for "setting_home_page_space_latest". */
        const val LATEST_SPACE_KEY = "setting_home_page_space_latest_space_id"

        fun newInstance() = BoxListFragment()
    }
}
