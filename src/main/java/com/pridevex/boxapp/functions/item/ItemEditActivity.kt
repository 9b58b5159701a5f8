/*
 * Runs the screen for adding or editing one item in a box. It builds a vertical stack of typed
 * input views and fills each one with the stored entity that matches it. The layout comes from the
 * box's ordered settings, from the types in an unpack bean, or from every item type. start packs
 * the extras, initListeners reads them and asks the view model to load, and each load result
 * rebuilds the views and the labels. Saving passes every view and the label list to the view
 * model, and the saving LiveData then finishes the screen. The view lists and labelList are shared
 * state that clearItemViews, setLabels and saveItem must keep consistent.
 */
package com.pridevex.boxapp.functions.item

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.pridevex.boxapp.common.BoxItemBean
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.BaseItemEntity
import com.pridevex.boxapp.database.data.item.ItemAddressEntity
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.database.data.item.ItemBooleanEntity
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.database.data.item.ItemDateEntity
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemProgressEntity
import com.pridevex.boxapp.database.data.item.ItemScoreEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.item.ItemUrlEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.databinding.ActivityItemEditBinding
import com.pridevex.boxapp.functions.base.BaseFullScreenActivity
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.item.label.LabelAdapter
import com.pridevex.boxapp.functions.item.label.LabelDialog
import com.pridevex.boxapp.functions.item.type.BaseAddItemView
import com.pridevex.boxapp.functions.item.type.ItemAddAddressView
import com.pridevex.boxapp.functions.item.type.ItemAddAudioView
import com.pridevex.boxapp.functions.item.type.ItemAddColorView
import com.pridevex.boxapp.functions.item.type.ItemAddDateView
import com.pridevex.boxapp.functions.item.type.ItemAddDayView
import com.pridevex.boxapp.functions.item.type.ItemAddGoodsView
import com.pridevex.boxapp.functions.item.type.ItemAddImageView
import com.pridevex.boxapp.functions.item.type.ItemAddMoodView
import com.pridevex.boxapp.functions.item.type.ItemAddNumberView
import com.pridevex.boxapp.functions.item.type.ItemAddProgressView
import com.pridevex.boxapp.functions.item.type.ItemAddRatingView
import com.pridevex.boxapp.functions.item.type.ItemAddSwitchView
import com.pridevex.boxapp.functions.item.type.ItemAddTextView
import com.pridevex.boxapp.functions.item.type.ItemAddToDoView
import com.pridevex.boxapp.functions.item.type.ItemAddUrlView
import com.pridevex.boxapp.view.showToast
import app.image.AnalyticsStub
import app.image.IdGenerator
import dialog.styler

class ItemEditActivity : BaseFullScreenActivity<ActivityItemEditBinding>() {


    private val viewModel by viewModels<ItemEditViewModel>()
    /**
     * Read from the launching intent in initListeners; any of these may be null when the caller
     * left the extra out.
     */
    private var boxId: String? = null
    private var itemId: String? = null
    private var unpackItemBean: BoxItemBean? = null
    /**
     * Set only when the label dialog returns a selection, then passed to saveData so it can tell
     * an untouched label list from an edited one.
     */
    private var labelsChanged = false
    /**
     * The initial value is always overwritten in initListeners, which falls back to FROM_NONE when
     * the extra is missing.
     */
    private var fromWhere = FROM_BOX

    /**
     * Holds every input view in the same order as the container, and this ordered list is what
     * saveData receives.
     */
    private val allItemViews = ArrayList<BaseAddItemView<*, *>>()
    /**
     * Per-type lists are filled alongside allItemViews; saveItem only checks whether the image,
     * goods, day or audio lists are empty.
     */
    private val dateViews = ArrayList<ItemAddDateView>()
    private val moodViews = ArrayList<ItemAddMoodView>()
    private val textViews = ArrayList<ItemAddTextView>()
    private val numberViews = ArrayList<ItemAddNumberView>()
    private val urlViews = ArrayList<ItemAddUrlView>()
    private val goodsViews = ArrayList<ItemAddGoodsView>()
    private val imageViews = ArrayList<ItemAddImageView>()
    private val addressViews = ArrayList<ItemAddAddressView>()
    private val colorViews = ArrayList<ItemAddColorView>()
    private val dayViews = ArrayList<ItemAddDayView>()
    private val todoViews = ArrayList<ItemAddToDoView>()
    private val audioViews = ArrayList<ItemAddAudioView>()
    private val ratingViews = ArrayList<ItemAddRatingView>()
    private val progressViews = ArrayList<ItemAddProgressView>()
    private val switchViews = ArrayList<ItemAddSwitchView>()

    /**
     * This same instance is handed to LabelAdapter, so it is always changed in place and followed
     * by notifyDataSetChanged instead of being replaced.
     */
    private val labelList = ArrayList<LabelEntity>()

    override fun initViews() {
        binding.itemEditToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.itemEditLabelIv.setOnClickListener {
            onLabelEditClick(it)
        }

        binding.itemEditSaveBt.setOnClickListener {
            onSaveClick(it)
        }
    }

    override fun initListeners() {
        // start always puts all four extras, but a null String or bean comes back here as null.
        boxId = intent.getStringExtra(EXTRA_BOX_ID)
        itemId = intent.getStringExtra(EXTRA_ITEM_ID)
        fromWhere = intent.getIntExtra(EXTRA_FROM_WHERE, FROM_NONE)
        unpackItemBean =
            intent.getSerializableExtra(EXTRA_UNPACK_ITEM_BEAN) as BoxItemBean?

        viewModel.getBoxAndItemData(boxId, itemId)

        // The observer may fire more than once, for example after a configuration change, so
        // onItemDataLoaded clears the old views before it rebuilds them.
        viewModel.boxAndItemLiveData.observe(this) {
            onItemDataLoaded(it)
        }

        viewModel.savingLiveData.observe(this) {
            onSaveSuccess(it)
        }
    }

    /**
     * Adding to the container and to allItemViews in one step keeps the saved order identical to
     * the on-screen order.
     */
    private fun addItemView(view: BaseAddItemView<*, *>) {
        binding.itemEditContainerLl.addView(view)
        allItemViews.add(view)
    }

    /**
     * Resets the container and all sixteen lists together; if one list were left out, stale views
     * would remain counted in it after a reload.
     */
    private fun clearItemViews() {
        binding.itemEditContainerLl.removeAllViews()
        allItemViews.clear()
        listOf(
            dateViews, moodViews, textViews, numberViews, urlViews, goodsViews, imageViews, addressViews,
            colorViews, dayViews, todoViews, audioViews, ratingViews, progressViews, switchViews
        ).forEach { it.clear() }
    }

    /**
     * Outside unpack mode the layout follows the box's settings, and if the settings list is null
     * the previous views stay as they are. In unpack mode the rebuild is posted to the container
     * so it runs on the UI thread after the current observer callback returns.
     */
    private fun onItemDataLoaded(data: Pair<BoxAndBoxItemSettingsRelation?, ItemAndTypesRelation?>) {
        if (fromWhere != FROM_UNPACK) {
            binding.itemEditToolbar.title = data.first?.box?.name
            data.first?.defaultBoxItemSettingsList?.let { settings ->
                clearItemViews()
                // Sorting by position fixes the display order; settings with positions 2, 0, 1
                // produce views in the order 0, 1, 2, and each view also gets its own setting for
                // entity matching.
                settings.sortedBy { it.position }.forEach {
                    addSettingView(it.type, it, data.first?.box, data.second, it.position)
                }
            }
        } else {
            binding.itemEditContainerLl.post {
                populateItems(data)
            }
        }

        // Labels are reset only when an item relation arrived, and they are refilled only if that
        // relation has a label list.
        data.second?.let {
            labelList.clear()
            it.defaultItemLabelList?.let { labels -> setLabels(labels) }
        }
    }

    /**
     * No settings or box are passed here, so each view gets at most the single entity of its type,
     * and with several entities pickEntityBySettings compares them against null ids and positions.
     */
    private fun populateItems(data: Pair<BoxAndBoxItemSettingsRelation?, ItemAndTypesRelation?>) {
        clearItemViews()
        if (unpackItemBean != null) {
            // Type strings that match no BoxItemType branch in addSettingView add no view.
            unpackItemBean?.ids?.forEach { type ->
                addSettingView(type, null, null, data.second, null)
            }
        } else {
            // Without a bean, one view of every item type is added in enum declaration order.
            BoxItemType.values().forEach { type ->
                addSettingView(type.value, null, null, data.second, null)
            }
        }
    }

    /**
     * The saved flag is not inspected. BoxItemActivity is reopened only when the screen came from
     * a box and has a box id, and the screen finishes in every case.
     */
    private fun onSaveSuccess(saved: Boolean?) {
        showToast("保存成功")
        if (fromWhere == FROM_BOX) {
            boxId?.let {
                BoxItemActivity.start(this, it, null)
            }
        }
        finish()
    }

    // With several settings of the same type, match the entity by setting id or position; otherwise take the first one.
    private inline fun <reified Item : BaseItemEntity> List<Item>?.pickEntityBySettings(settings: BoxItemSettingsEntity?): Item? {
        // A null receiver counts as size 0 and falls through to firstOrNull on null, giving null.
        val size = this?.size ?: 0
        // With two or more entries, the entity is the one whose setting id matches, else the one whose
        // position matches; if none matches, the view gets null even though entities exist. With zero
        // or one entry, the settings are ignored.
        return if (size >= 2) this?.find { it.boxItemSettingId == settings?.id } ?: this?.find { it.position == settings?.position }
        else this?.firstOrNull()
    }

    /**
     * Dispatches on the type string to one branch per item type. Each branch picks the stored
     * entity for this setting, builds the matching view with the setting and box, and records the
     * view in its typed list and in the container. An unknown type falls through every branch and
     * adds nothing.
     */
    private fun addSettingView(
        type: String,
        settings: BoxItemSettingsEntity?,
        box: BoxEntity?,
        itemRelation: ItemAndTypesRelation?,
        position: Int?
    ) {
        if (type == BoxItemType.DATE.value) {
            val item = itemRelation?.dateList.pickEntityBySettings<ItemDateEntity>(settings)
            val newView = ItemAddDateView(this, item, settings, box)
            dateViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.MOOD.value) {
            val item = itemRelation?.moodList.pickEntityBySettings<ItemMoodEntity>(settings)
            val newView = ItemAddMoodView(this, item, settings, box)
            moodViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.TEXT.value) {
            val item = itemRelation?.textList.pickEntityBySettings<ItemTextEntity>(settings)
            val newView = ItemAddTextView(this, item, settings, box)
            textViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.NUMBER.value) {
            val item = itemRelation?.numberList.pickEntityBySettings<ItemNumberEntity>(settings)
            val newView = ItemAddNumberView(this, item, settings, box)
            numberViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.URL.value) {
            val item = itemRelation?.urlList.pickEntityBySettings<ItemUrlEntity>(settings)
            val newView = ItemAddUrlView(this, item, settings, box)
            urlViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.GOODS.value) {
            val item = itemRelation?.goodsList.pickEntityBySettings<ItemGoodsEntity>(settings)
            val newView = ItemAddGoodsView(this, item, settings, box)
            goodsViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.IMAGE.value) {
            // Image values are lists rather than single entities. With two or more image settings
            // on the item, only images filed under this setting's id are used (an empty string
            // when there is no setting); otherwise the relation's default list is used.
            val imageSettingCount = itemRelation?.settingsList?.count { it.type == BoxItemType.IMAGE.value } ?: 0
            val defaultList = if (imageSettingCount >= 2) itemRelation?.getDefaultImageList(settings?.id ?: "")
            else itemRelation?.defaultImageList
            // toMutableList hands the view its own copy, so edits in the view do not alter the
            // relation's list.
            val newView = ItemAddImageView(this, defaultList?.toMutableList(), settings, box)
            imageViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.ADDRESS.value) {
            val item = itemRelation?.addressList.pickEntityBySettings<ItemAddressEntity>(settings)
            val newView = ItemAddAddressView(this, item, settings, box)
            addressViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.COLOR.value) {
            val item = itemRelation?.colorList.pickEntityBySettings<ItemColorEntity>(settings)
            val newView = ItemAddColorView(this, item, settings, box)
            colorViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.DAY.value) {
            val item = itemRelation?.dayList.pickEntityBySettings<ItemDayEntity>(settings)
            val newView = ItemAddDayView(this, item, settings, box)
            dayViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.TODO.value) {
            // To-dos follow the same rule as images, counting to-do settings and filtering by
            // setting id when there are two or more, but the list is passed as it is.
            val todoSettingCount = itemRelation?.settingsList?.count { it.type == BoxItemType.TODO.value } ?: 0
            val defaultList = if (todoSettingCount >= 2) itemRelation?.getDefaultTodoList(settings?.id ?: "")
            else itemRelation?.defaultTodoList
            val newView = ItemAddToDoView(this, defaultList, settings, box)
            todoViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.AUDIO.value) {
            // Audio reads from defaultAudioList, yet it is still narrowed to one entity by the
            // same setting-based picker.
            val item = itemRelation?.defaultAudioList.pickEntityBySettings<ItemAudioEntity>(settings)
            val newView = ItemAddAudioView(this, item, settings, box)
            audioViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.SCORE.value) {
            val item = itemRelation?.scoreList.pickEntityBySettings<ItemScoreEntity>(settings)
            val newView = ItemAddRatingView(this, item, settings, box)
            ratingViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.PROGRESS.value) {
            val item = itemRelation?.progressList.pickEntityBySettings<ItemProgressEntity>(settings)
            val newView = ItemAddProgressView(this, item, settings, box)
            progressViews.add(newView)
            addItemView(newView)
        } else if (type == BoxItemType.BOOLEAN.value) {
            val item = itemRelation?.booleanList.pickEntityBySettings<ItemBooleanEntity>(settings)
            val newView = ItemAddSwitchView(this, item, settings, box)
            switchViews.add(newView)
            addItemView(newView)
        }
    }

    private fun onLabelEditClick(view: View) {
        showLabelPicker()
    }

    private fun showLabelPicker() {
        AnalyticsStub.track("item_edit_set_label_click")
        // The dialog receives the current labelList as its starting selection, and whatever it
        // returns replaces the list through setLabels.
        val dialog = LabelDialog.newInstance(null, labelList)
        dialog.setListener { labels ->
            labelsChanged = true
            setLabels(labels)
        }
        dialog.show(supportFragmentManager, LabelDialog::class.java.simpleName)
    }

    /**
     * Builds the row that owns this item's values and delegates the real write to the view model.
     */
    private fun saveItem() {
        // Hiding the keyboard first closes the input so the soft keyboard is not left open when
        // the screen finishes after saving.
        KeyboardUtils.hideSoftInput(this)
        // An item id that is null or empty means a new item with a freshly generated id; a missing
        // box id becomes an empty string.
        val boxItemAndItemDate = if (itemId.isNullOrEmpty()) {
            BoxItemEntity(
                IdGenerator.generateId(),
                boxId ?: ""
            )
        } else {
            // When editing, the loaded entity is changed in place: its update time is stamped and
            // it is marked unsynced. If the view model has no loaded item, the result is null and
            // nothing is saved.
            viewModel.item?.item?.apply {
                updateTime = System.currentTimeMillis()
                sync = false
            }
        }
        // This flag depends only on whether a view of one of these four types exists, not on
        // whether the user filled it in.
        val hasLocalData =
            imageViews.isNotEmpty() || goodsViews.isNotEmpty() || dayViews.isNotEmpty() || audioViews.isNotEmpty()
        boxItemAndItemDate?.let {
            viewModel.saveData(it, allItemViews, labelList, labelsChanged, hasLocalData)
        }
    }

    private fun onSaveClick(view: View) {
        saveItem()
    }

    private fun onLabelAdapterItemClick(view: View) {
        showLabelPicker()
    }

    private fun onLabelListClick(view: View) {
        showLabelPicker()
    }

    /**
     * A null list is ignored and the current labels stay as they are.
     */
    private fun setLabels(labels: List<LabelEntity>?) {
        if (labels != null) {
            this.labelList.clear()
            this.labelList.addAll(labels)
            // The first call creates a horizontal layout manager and an adapter bound to
            // labelList; later calls only refresh it, because the adapter already holds the same
            // list.
            if (binding.itemEditLabelListRv.adapter == null) {
                binding.itemEditLabelListRv.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.itemEditLabelListRv.adapter =
                    LabelAdapter(
                        this.labelList,
                        ::onLabelAdapterItemClick
                    )
                binding.itemEditLabelListRv.setOnClickListener(::onLabelListClick)
            } else {
                binding.itemEditLabelListRv.adapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * The toolbar's navigation button also comes here, so both routes leave only through the
     * confirmation dialog's positive button; the negative button just closes the dialog.
     */
    override fun onBackPressed() {
        MaterialDialog(this).show {
            styler(this@ItemEditActivity)
            title(text = "确定要退出？")
            positiveButton(text = "退出") {
                finish()
            }
            negativeButton(text = "继续编辑") {
                dismiss()
            }
        }
    }

    /**
     * Collects the extra keys and the entry point; the FROM_* codes are private, so callers
     * outside this class can only pass fromWhere as a raw Int.
     */
    companion object Launcher {
        const val EXTRA_BOX_ID = "box_id"
        const val EXTRA_ITEM_ID = "item_id"
        const val EXTRA_UNPACK_ITEM_BEAN = "unpack_item_bean"
        const val EXTRA_FROM_WHERE = "from_where"
        private const val FROM_NONE = 0
        private const val FROM_BOX = 1
        private const val FROM_UNPACK = 2

        private val IMAGE_MIME_TYPES = arrayOf("image/*")

        /**
         * Returns the same array instance on every access.
         */
        val mimeTypes: Array<String>
            get() = IMAGE_MIME_TYPES

        /**
         * Every parameter except context is optional, so a call with only a context opens the
         * screen with no box, no item and FROM_NONE, which initListeners treats as neither box nor
         * unpack mode.
         */
        fun start(
            context: Context,
            boxId: String? = null,
            itemId: String? = null,
            fromWhere: Int = FROM_NONE,
            obj: BoxItemBean? = null
        ) {
            val intent = Intent(context, ItemEditActivity::class.java).apply {
                putExtra(EXTRA_BOX_ID, boxId)
                putExtra(EXTRA_ITEM_ID, itemId)
                putExtra(EXTRA_FROM_WHERE, fromWhere)
                putExtra(EXTRA_UNPACK_ITEM_BEAN, obj)
            }
            context.startActivity(intent)
        }
    }
}
