/*
 * Shows the items of one box in a RecyclerView whose adapter and layout manager change with the
 * box's chosen display style. initListeners reads the box id from the launching intent, asks the
 * view model to load the box and observes boxRelation. Each emission recolours the collapsing
 * toolbar, reveals the style menu entries the box has settings for, applies the stored style and
 * rebuilds the sort bean. Every set*Style method follows one order: check its menu entry, persist
 * the style through the view model, install an adapter and layout manager, then drop all list
 * observers before observing the one LiveData that feeds the new adapter. The toolbar menu
 * dispatches to these methods and to dialogs, and onDestroy clears the filter flags of the box's
 * settings.
 */
package com.pridevex.boxapp.functions.box.item

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.BoxStyle
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.databinding.ActivityBoxItemBinding
import com.pridevex.boxapp.functions.base.BaseFullScreenActivity
import com.pridevex.boxapp.functions.box.item.sort.ItemSortDialog
import com.pridevex.boxapp.functions.box.item.statistics.BoxStatisticsDialog
import com.pridevex.boxapp.functions.box.item.style.ColorStyleAdapter
import com.pridevex.boxapp.functions.box.item.style.ImageStyleAdapter
import com.pridevex.boxapp.functions.box.item.style.MoodStyleAdapter
import com.pridevex.boxapp.functions.box.item.style.ShowItemDialog
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.functions.search.SearchActivity
import com.pridevex.boxapp.view.ExpandStaggeredManager
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast
import com.google.android.material.sidesheet.SideSheetDialog

import filter.ItemFilterDialog

import app.image.AnalyticsStub
import app.image.BiometricHelper
import app.image.SpacingDecoration
import app.image.loadImage
import app.image.OnItemClickListener

class BoxItemActivity : BaseFullScreenActivity<ActivityBoxItemBinding>() {


    /**
     * Read from BOX_ID_EXTRA in initListeners. When the extra is absent it stays null, box data is
     * never requested, and the handlers below pass an empty string or skip their action.
     */
    var boxId: String? = null
    /**
     * Read from FROM_WHERE_EXTRA in initListeners and only stored here.
     */
    var fromWhere: String? = null

    /**
     * Created lazily on first access through viewModels, with a factory that receives this
     * activity.
     */
    val viewModel: BoxItemViewModel by viewModels { BoxItemViewModelFactory(this) }

    /**
     * Fills the side sheet from snapshots of boxRelation, boxTimeRange and settingTypeCounts taken
     * when it opens. Any of them that is still null is skipped, so its views keep their layout
     * defaults. Later emissions do not update an open sheet.
     */
    fun showBoxInfoDialog() {
        val boxInfoDialog = SideSheetDialog(this)
        boxInfoDialog.setContentView(R.layout.dialog_box_basic_info)
        val boxInfoContainer = boxInfoDialog.findViewById<View>(R.id.m3_side_sheet)
        val boxNameTv = boxInfoContainer?.findViewById<TextView>(R.id.box_name)
        val boxDescTv = boxInfoContainer?.findViewById<TextView>(R.id.box_desc)
        val boxCreateTimeTv = boxInfoContainer?.findViewById<TextView>(R.id.box_create_time)
        val boxItemCountTv = boxInfoContainer?.findViewById<TextView>(R.id.box_item_count)
        val basicInfoPair = viewModel.boxRelation.value
        basicInfoPair?.let {
            boxNameTv?.text = it.box.name
            // A null or empty description hides its TextView instead of showing a blank line.
            if (it.box.description.isNullOrEmpty()) {
                boxDescTv?.hideView()
            } else {
                boxDescTv?.makeVisible()
                boxDescTv?.text = it.box.description
            }
        }
        val boxTimeRange = viewModel.boxTimeRange.value
        boxTimeRange?.let {
            // second is read as epoch milliseconds and formatted as yyyy-MM-dd. first is shown as
            // the count of entries.
            boxCreateTimeTv?.text = "创建于 ${TimeUtils.millis2String(it.second.toLong(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}"
            boxItemCountTv?.text = "${it.first} 条数据"
        }
        val typeInfoContainerLl = boxInfoContainer?.findViewById<LinearLayoutCompat>(R.id.boax_type_info_container_ll)
        // The container is emptied first, so rows always start from an empty container.
        typeInfoContainerLl?.removeAllViews()
        val countList = viewModel.settingTypeCounts.value
        countList?.forEach {
            Log.d(BoxItemActivity::class.java.simpleName, "-----showDetailInfo, settingCount: $it")
            // Passing the container with attachToRoot false gives the row layout params from that
            // container without adding it. That lets the margin below be changed before addView.
            val typeInfoView = LayoutInflater.from(this).inflate(R.layout.view_box_item_type_info, typeInfoContainerLl, false)
            val settingNameTv = ViewCompat.requireViewById<TextView>(typeInfoView, R.id.setting_name_tv)
            val typeNameTv = ViewCompat.requireViewById<TextView>(typeInfoView, R.id.type_name_tv)
            // Without a name, the type label takes the main slot and the second TextView is
            // hidden. With a name, the name goes on top and the label goes below it.
            if (it.nullableName.isNullOrEmpty()) {
                settingNameTv.text = it.typeLabel
                typeNameTv.hideView()
            } else {
                settingNameTv.text = it.nullableName
                typeNameTv.text = it.typeLabel
                typeNameTv.makeVisible()
            }
            val countTv = ViewCompat.requireViewById<TextView>(typeInfoView, R.id.type_count_tv)
            countTv.text = it.countValue.toString()
            // Sub rows are indented by twice layout_margin, truncated before doubling. For
            // example, 16.5px becomes 16 and then a 32px start margin.
            if (it.isSubFlag) {
                val params = typeInfoView.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = this.resources.getDimension(R.dimen.layout_margin).toInt() * 2
                typeInfoView.layoutParams = params
            }
            typeInfoContainerLl?.addView(typeInfoView)
        }
        // Lets the side sheet window draw behind the system bars.
        boxInfoDialog.window?.let { window -> WindowCompat.setDecorFitsSystemWindows(window, false) }
        boxInfoDialog.show()
    }

    /**
     * true selects GRID and false selects DEFAULT. Both use BoxItemAdapter and differ only in the
     * layout manager that updateLayoutManager picks.
     */
    fun setGridStyle(isGrid: Boolean = false) {
        if (isGrid) {
            binding.boxItemToolbar.menu.findItem(R.id.box_item_style_grid).isChecked = true
            viewModel.updateBoxStyle(BoxStyle.GRID.value)
        } else {
            binding.boxItemToolbar.menu.findItem(R.id.box_item_style_default).isChecked = true
            viewModel.updateBoxStyle(BoxStyle.DEFAULT.value)
        }
        updateLayoutManager(isGrid)
        // A new adapter is built on every call, and the previous adapter's paging data is dropped
        // with it.
        val adapter =
            BoxItemAdapter(0, supportFragmentManager = supportFragmentManager, context = this@BoxItemActivity, viewModel = viewModel, needLogo = true)
        requireBinding().boxItemListRv.adapter = adapter
        // When paged data inserts a range, the list scrolls to the first inserted position so the
        // new rows come into view.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                requireBinding().boxItemListRv.layoutManager?.scrollToPosition(positionStart)
            }
        })
        // Removing all four list observers first leaves only the newly observed LiveData driving
        // the current adapter. Otherwise earlier observers would keep submitting pages to adapters
        // that are no longer attached.
        clearListObservers()
        viewModel.sortedItems.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * Shows the colour entries in a vertical list. Tapping one opens ShowItemDialog for that
     * entry's item id.
     */
    fun setColorStyle() {
        binding.boxItemToolbar.menu.findItem(R.id.box_item_style_color).isChecked = true
        viewModel.updateBoxStyle(BoxStyle.COLOR.value)
        val adapter = ColorStyleAdapter()
        binding.boxItemListRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.boxItemListRv.adapter = adapter
        adapter.itemClickListener = (object : OnItemClickListener<ItemColorEntity> {
            override fun onItemClick(v: View, data: ItemColorEntity, position: Int) {
                ShowItemDialog.newInstance(itemId = data.itemId).run { show(supportFragmentManager, this::class.simpleName) }
            }
        })
        clearListObservers()
        viewModel.colorList.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * Shows the image entries in a two-column vertical staggered grid, with the same tap-to-open
     * behaviour as the colour style.
     */
    fun setPhotoStyle() {
        binding.boxItemToolbar.menu.findItem(R.id.box_item_style_image).isChecked = true
        viewModel.updateBoxStyle(BoxStyle.PHOTO.value)
        val adapter = ImageStyleAdapter()
        binding.boxItemListRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.boxItemListRv.adapter = adapter
        adapter.itemClickListener = (object : OnItemClickListener<ItemImageEntity> {
            override fun onItemClick(v: View, data: ItemImageEntity, position: Int) {
                ShowItemDialog.newInstance(itemId = data.itemId).run { show(supportFragmentManager, this::class.simpleName) }
            }
        })
        clearListObservers()
        viewModel.imageList.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * Shows the mood entries in a fixed four-column grid.
     */
    fun setMoodStyle() {
        binding.boxItemToolbar.menu.findItem(R.id.box_item_style_mood).isChecked = true
        viewModel.updateBoxStyle(BoxStyle.MOOD.value)
        val adapter = MoodStyleAdapter()
        binding.boxItemListRv.layoutManager = GridLayoutManager(this, 4)
        binding.boxItemListRv.adapter = adapter
        adapter.itemClickListener = (object : OnItemClickListener<ItemMoodEntity> {
            override fun onItemClick(v: View, data: ItemMoodEntity, position: Int) {
                ShowItemDialog.newInstance(itemId = data.itemId).run { show(supportFragmentManager, this::class.simpleName) }
            }
        })
        clearListObservers()
        viewModel.moodList.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * Removes only the observers owned by this activity from the four list LiveData.
     */
    private fun clearListObservers() {
        viewModel.sortedItems.removeObservers(this)
        viewModel.colorList.removeObservers(this)
        viewModel.imageList.removeObservers(this)
        viewModel.moodList.removeObservers(this)
    }

    /**
     * The checked default entry identifies the current style, because each set*Style method checks
     * its own menu entry.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the default style depends on the configuration, so only it is rebuilt here.
        if (binding.boxItemToolbar.menu.findItem(R.id.box_item_style_default).isChecked) updateLayoutManager()
    }

    /**
     * isGrid always gives a two-span staggered manager. Otherwise, on API 24 and later outside
     * multi-window, the is_landscape resource picks a staggered manager with item_count spans, or
     * a linear list when it is false. Before API 24 or in multi-window the list is always linear.
     */
    fun updateLayoutManager(isGrid: Boolean = false) {
        if (isGrid) {
            requireBinding().boxItemListRv.layoutManager = ExpandStaggeredManager(spanCount = 2, orientation = StaggeredGridLayoutManager.VERTICAL)
        } else {
            // isInMultiWindowMode exists only from API 24, which is why the version check comes
            // first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !isInMultiWindowMode) {
                if (!resources.getBoolean(R.bool.is_landscape)) {
                    requireBinding().boxItemListRv.layoutManager = LinearLayoutManager(this)
                } else {
                    requireBinding().boxItemListRv.layoutManager =
                        ExpandStaggeredManager(spanCount = resources.getInteger(R.integer.item_count), orientation = StaggeredGridLayoutManager.VERTICAL)
                }
            } else {
                requireBinding().boxItemListRv.layoutManager = LinearLayoutManager(this)
            }
        }
    }


    /**
     * Clears isFilter on every stored setting of this box and writes the list back before super,
     * so the next visit starts unfiltered. A null boxId is queried as an empty string.
     */
    override fun onDestroy() {
        val settingList = AppDatabase.getInstance().boxItemSettingsDao().queryBoxItemSettingsSync(boxId ?: "").apply {
            this.forEach {
                it.isFilter = false
            }
        }
        AppDatabase.getInstance().boxItemSettingsDao().updateListSync(settingList)
        super.onDestroy()
    }

    /**
     * getBoxData is called before boxRelation is observed. The result is not lost, because
     * LiveData hands its latest value to an observer once that observer becomes active.
     */
    override fun initListeners() {
        boxId = intent.getStringExtra(BOX_ID_EXTRA)
        fromWhere = intent.getStringExtra(FROM_WHERE_EXTRA)

        boxId?.let {
            viewModel.getBoxData(it)
        }

        viewModel.boxRelation.observe(this) {
            // A deleted box gets a plain cover, no add button and a toast. None of the colouring,
            // menu, style or sort setup below runs for it.
            if (it.box.status == DaoStatus.DELETE.value) {
                requireBinding().boxItemCoverIv.setImageResource(R.color.primary_color)
                requireBinding().boxItemAddFab.hideView()
                showToast("该盒子已删除，无法使用")
            } else {
                requireBinding().boxItemAddFab.makeVisible()
                if (it.box.cover.isNotEmpty()) {
                    requireBinding().boxItemCoverIv.loadImage(it.box.cover)
                } else {
                    requireBinding().boxItemCoverIv.setImageResource(R.color.primary_color)
                }
                // The box colour is used only when it is nonzero and a cover exists. The gradient
                // then fades the mask from transparent at the top to that colour at the bottom. In
                // the fallback branch the mask background is left untouched.
                if (it.box.color != 0 && !it.box.cover.isNullOrEmpty()) {
                    binding.boxItemListRv.setBackgroundColor(
                        it.box.color
                    )
                    binding.boxItemCtl.setContentScrimColor(it.box.color)
                    val drawable =
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, it.box.color))
                    drawable.cornerRadius = 0f
                    binding.boxItemMaskFl.background = drawable
                } else {
                    binding.boxItemListRv.setBackgroundColor(
                        resources.getColor(R.color.primary_color)
                    )
                    binding.boxItemCtl.setContentScrimColor(
                        resources.getColor(R.color.primary_color)
                    )
                }
                binding.boxItemCtl.title = it.box.name
                // Title, navigation and menu icons follow the background colour's darkness: white assets
                // on dark colours, black assets on light ones. This replaces the overflow icon
                // tinted in initViews.
                val barColor = if (it.box.color != 0 && !it.box.cover.isNullOrEmpty()) it.box.color else resources.getColor(R.color.primary_color)
                if (BiometricHelper.isDarkColor(barColor)) {
                    binding.boxItemCtl.setExpandedTitleColor(
                        resources.getColor(R.color.white)
                    )
                    binding.boxItemCtl.setCollapsedTitleTextColor(
                        resources.getColor(R.color.white)
                    )
                    binding.boxItemToolbar.setNavigationIconTint(
                        resources.getColor(
                            R.color.white
                        ))
                    binding.boxItemToolbar.menu.findItem(R.id.menu_box_item_filter).setIcon(R.drawable.ic_filter)
                    binding.boxItemToolbar.menu.findItem(R.id.menu_box_item_sort).setIcon(R.drawable.ic_sort)
                    binding.boxItemToolbar.menu.findItem(R.id.menu_box_item_style).setIcon(R.drawable.ic_box_item_style)
                    binding.boxItemToolbar.overflowIcon = resources.getDrawable(R.drawable.ic_more_v)
                } else {
                    binding.boxItemCtl.setExpandedTitleColor(
                        resources.getColor(R.color.black)
                    )
                    binding.boxItemCtl.setCollapsedTitleTextColor(
                        resources.getColor(R.color.black)
                    )
                    binding.boxItemToolbar.setNavigationIconTint(
                        resources.getColor(
                            R.color.black
                        ))
                    binding.boxItemToolbar.menu.findItem(R.id.menu_box_item_filter).setIcon(R.drawable.ic_filter_black)
                    binding.boxItemToolbar.menu.findItem(R.id.menu_box_item_sort).setIcon(R.drawable.ic_sort_black)
                    binding.boxItemToolbar.menu.findItem(R.id.menu_box_item_style).setIcon(R.drawable.ic_box_item_style_black)
                    binding.boxItemToolbar.overflowIcon = resources.getDrawable(R.drawable.ic_more_v_black)
                }
                // These entries are only ever made visible here, never hidden. An entry for a
                // setting type the box lacks keeps the visibility the menu resource gives it.
                val imageSetting = it.defaultBoxItemSettingsList?.find { setting ->
                    setting.type == BoxItemType.IMAGE.value
                }
                if (imageSetting != null) binding.boxItemToolbar.menu.findItem(R.id.box_item_style_image).isVisible = true
                val colorSetting = it.defaultBoxItemSettingsList?.find { setting ->
                    setting.type == BoxItemType.COLOR.value
                }
                if (colorSetting != null) binding.boxItemToolbar.menu.findItem(R.id.box_item_style_color).isVisible = true
                val moodSetting = it.defaultBoxItemSettingsList?.find { setting ->
                    setting.type == BoxItemType.MOOD.value
                }
                if (moodSetting != null) binding.boxItemToolbar.menu.findItem(R.id.box_item_style_mood).isVisible = true

                // Each emission adds one SpacingDecoration. Removing the one at index 0 first
                // stops repeated emissions from stacking the spacing.
                if (binding.boxItemListRv.itemDecorationCount > 0) binding.boxItemListRv.removeItemDecorationAt(0)
                binding.boxItemListRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.layout_margin_8dp).toInt()))
                //绘制整体内容
                when (it.box.style) {
                    // Any style value other than PHOTO, COLOR, MOOD or GRID, including DEFAULT,
                    // falls to the else branch. The stored style is applied here without the VIP
                    // check the menu performs.
                    BoxStyle.PHOTO.value -> setPhotoStyle()
                    BoxStyle.COLOR.value -> setColorStyle()
                    BoxStyle.MOOD.value -> setMoodStyle()
                    BoxStyle.GRID.value -> setGridStyle(true)
                    else -> setGridStyle()
                }
                // Both fields must split into exactly two comma parts. For example, sortWay "a,b"
                // with sortRule "c,true" gives tag a, way b, rule c and true. "c,TRUE" gives
                // false, because the comparison is exact. Any other shape falls back to
                // create_time with no setting and false.
                if (it.box.sortWay.isNullOrEmpty() || it.box.sortRule.isNullOrEmpty() ||
                    it.box.sortWay!!.split(",").size != 2 || it.box.sortRule!!.split(",").size != 2
                ) {
                    viewModel.sortBean.value = ItemSortDialog.ItemSortBean(null, "create_time", null, false)
                } else {
                    val orderTag = it.box.sortWay!!.split(",")[0]
                    val orderWay = it.box.sortWay!!.split(",")[1]
                    val orderRule = it.box.sortRule!!.split(",")[0]
                    val orderSetting = it.box.sortRule!!.split(",")[1] == "true"
                    // The setting for orderTag is loaded synchronously from the database while the
                    // bean is built.
                    viewModel.sortBean.value =
                        ItemSortDialog.ItemSortBean(AppDatabase.getInstance().boxItemSettingsDao().querySync(orderTag ?: ""), orderWay, orderRule, orderSetting)
                }
            }
        }
    }

    override fun initViews() {
        // Posting defers the tint until the toolbar has been laid out. The boxRelation observer
        // later replaces this overflow icon with a new drawable.
        binding.boxItemToolbar.post {
            //修改toolbar overflow图标颜色
            binding.boxItemToolbar.overflowIcon?.setColorFilter(PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP))
        }
        requireBinding().boxItemToolbar.setNavigationOnClickListener {
            finish()
        }
        requireBinding().boxItemAddFab.setOnClickListener {
            // Without a box id the editor is opened with an empty string.
            ItemEditActivity.start(this@BoxItemActivity, boxId ?: "", null)
        }
        requireBinding().boxItemToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.box_item_style_grid -> {
                    setGridStyle(true)
                }

                R.id.box_item_style_default -> {
                    setGridStyle()
                }

                R.id.box_item_style_image -> {
                    // The image, colour and mood styles share the same gate. Non-VIP users are
                    // sent to ProActivity with a toast, and the current style and its checked
                    // entry stay unchanged.
                    if (!App.isVip) {
                        ProActivity.start(this@BoxItemActivity)
                        showToast("解锁高级版可使用该样式")
                    } else {
                        setPhotoStyle()
                    }
                }

                R.id.box_item_style_color -> {
                    if (!App.isVip) {
                        ProActivity.start(this@BoxItemActivity)
                        showToast("解锁高级版可使用该样式")
                    } else {
                        setColorStyle()
                    }
                }

                R.id.box_item_style_mood -> {
                    if (!App.isVip) {
                        ProActivity.start(this@BoxItemActivity)
                        showToast("解锁高级版可使用该样式")
                    } else {
                        setMoodStyle()
                    }
                }

                R.id.menu_box_item_search -> {
                    SearchActivity.start(this@BoxItemActivity, boxId)
                }

                R.id.menu_box_item_filter -> {
                    // Filter, chart and info actions require a box id and do nothing when it is
                    // null.
                    boxId?.let { id ->
                        AnalyticsStub.track("item_filter_click")
                        ItemFilterDialog.newInstance(id).show(supportFragmentManager, BoxItemActivity::class.java.simpleName)
                    }
                }

                R.id.menu_box_item_sort -> {
                    // The listener is attached after show. It is called only when the user saves a
                    // sort, which sortList persists and applies.
                    val dialog = ItemSortDialog.newInstance(boxId ?: "")
                    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                    dialog.listener = object : ItemSortDialog.OnSortConfirmListener {
                        override fun onSortConfirmed(bean: ItemSortDialog.ItemSortBean) {
                            viewModel.sortList(bean)
                        }
                    }
                }

                R.id.menu_box_item_chart -> {
                    boxId?.let { id ->
                        val statisticsDialog = BoxStatisticsDialog.newInstance(id)
                        statisticsDialog.show(supportFragmentManager, statisticsDialog::class.java.simpleName)
                    }
                }

                R.id.menu_box_item_statistics -> {
                    boxId?.let { _ ->
                        AnalyticsStub.track("item_chart_click")
                        showBoxInfoDialog()
                    }
                }

            }
            // Every click is reported as handled, including ids that no branch matches.
            return@setOnMenuItemClickListener true
        }
        // Lifts the add button above the system bars. Bottom margin = bar inset + layout_margin,
        // so a 48px bar with a 16px margin gives 64px. Returning CONSUMED stops these insets from
        // reaching the button's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.boxItemAddFab) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = systemInsets.bottom + this@BoxItemActivity.resources.getDimension(R.dimen.layout_margin).toInt()
            v.layoutParams = lp
            WindowInsetsCompat.CONSUMED
        }
    }

    companion object {

        const val BOX_ID_EXTRA = "box_id"

        const val FROM_WHERE_EXTRA = "from_where"

        const val SHORTCUT_EXTRA = "shortcut"

        /**
         * The FROM_WHERE_EXTRA extra is added only when fromWhere is non-null, so initListeners
         * reads null in that case.
         */
        fun start(
            context: Context,
            boxId: String,
            fromWhere: String? = null,
        ) {
            context.startActivity(Intent(context, BoxItemActivity::class.java)
                .apply {
                    putExtra(BOX_ID_EXTRA, boxId)
                    fromWhere?.let { putExtra(FROM_WHERE_EXTRA, it) }
                })
        }
    }


}
