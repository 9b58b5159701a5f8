/*
 * A form for creating or editing a goods entry in a box, holding name, description, production and
 * expiration dates, shelf life, price and up to three images. init fills a default name, wires
 * both date pickers, and after layout builds the image grid with drag reordering before calling
 * bindData to load an existing entity. The images list is shared by the grid adapter, the drag
 * callback, the picker, bindData and saveData, while imageSlots tracks how many more images may be
 * picked. saveData reads the fields, may derive an expiration date, and writes the entity either
 * at once or after an image upload. It then may set the box item's sort position from one of the
 * dates.
 */
package com.pridevex.boxapp.functions.item.type

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.ViewItemAddGoodsBinding
import com.pridevex.boxapp.utils.FileBean
import com.pridevex.boxapp.view.pickImagesFromActivity
import app.image.DefaultPrefs
import app.image.IdGenerator
import app.image.SpacingDecoration
import app.image.UploadHelper
import app.image.getUploadToken
import app.chooser.PickResultListener
import java.util.Calendar
import java.util.Collections
import java.util.logging.Logger

/**
 * 物品-杂物视图
 */
class ItemAddGoodsView(
    context: Context,
    itemGoodsEntity: ItemGoodsEntity? = null,
    settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attributeSet: AttributeSet? = null
) : BaseAddItemView<ItemGoodsEntity, ViewItemAddGoodsBinding>(
    ViewItemAddGoodsBinding::inflate, itemGoodsEntity, settingsEntity, boxEntity, context, attributeSet
) {

    /**
     * When this is null, saveData creates a new row; otherwise it updates this instance in place.
     * bindData replaces it with whatever entity it is given.
     */
    var itemGoodsEntity: ItemGoodsEntity? = itemGoodsEntity
    /**
     * Its name is the default name, and its id is compared with the box's sort setting at the end
     * of saveData.
     */
    var settingsEntity: BoxItemSettingsEntity? = settingsEntity

    /**生产日期**/
    private var productionDate: Long? = null

    /**过期日期**/
    private var expirationDate: Long? = null

    /**图片**/
    private val images = ArrayList<ItemImageEntity>()

    /**
     * How many images the picker may still return. It is recomputed as 3 minus images.size after
     * each add, removal or bind, so an empty list gives 3 and two images give 1.
     */
    private var imageSlots = 3

    init {
        // An empty setting name leaves the field as it is. bindData runs later, from the posted
        // block below, so a loaded entity's name replaces this default.
        if (!this.settingsEntity?.name.isNullOrEmpty()) {
            binding.itemAddGoodsNameTv.setText(this.settingsEntity?.name)
        }

        binding.viewItemAddGoodsProductionDateTv.setOnClickListener {
            // Hiding the soft keyboard needs an Activity, so other contexts skip it.
            if (context is Activity) {
                KeyboardUtils.hideSoftInput(context)
            }
            val dialog = MaterialDialog(context)
            // If a date was picked or loaded before, the picker opens on it; otherwise it opens
            // with its default date. Both branches store the result through setProductionDateText.
            productionDate?.let {
                val d = Calendar.getInstance()
                d.timeInMillis = it
                dialog.datePicker(currentDate = d) { _, dateTime ->
                    setProductionDateText(dateTime.timeInMillis)
                }
            } ?: dialog.datePicker { _, dateTime ->
                setProductionDateText(dateTime.timeInMillis)
            }
            dialog.show()
        }

        // Same flow as the production date. A date picked here is kept by saveData and never
        // replaced by the derived one.
        binding.viewItemAddGoodsExpirationDateTv.setOnClickListener {
            if (context is Activity) {
                KeyboardUtils.hideSoftInput(context)
            }
            val dialog = MaterialDialog(context)
            expirationDate?.let {
                val d = Calendar.getInstance()
                d.timeInMillis = it
                dialog.datePicker(currentDate = d) { _, dateTime ->
                    setExpirationDateText(dateTime.timeInMillis)
                }
            } ?: dialog.datePicker { _, dateTime ->
                setExpirationDateText(dateTime.timeInMillis)
            }
            dialog.show()
        }

        // Posting waits until the grid has been laid out, so its width is known. For example, a
        // width of 900 px and a half margin of 16 px give (900 - 32) / 3 = 289 px per image cell.
        binding.viewItemAddGoodsImagesRv.post {
            val marginPx = resources.getDimension(R.dimen.layout_margin_half)
            val imageSize =
                (binding.viewItemAddGoodsImagesRv.width - (2 * marginPx)).toInt() / spanCount
            // The adapter is given the images list, and every change below mutates that list and
            // then notifies the adapter.
            val adapter = ImageGridAdapter(
                spanCount,
                images,
                imageSize,
                true
            )

            val gridLayoutManager =
                GridLayoutManager(context, spanCount)
            // Image cells take one of the spanCount columns each.
            gridLayoutManager.setSpanSizeLookup(object :
                GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // the "add" cell spans the whole row
                    return if (adapter.getItemViewType(position) == 0) {
                        spanCount
                    } else {
                        1
                    }
                }
            })
            binding.viewItemAddGoodsImagesRv.layoutManager = gridLayoutManager

            binding.viewItemAddGoodsImagesRv.addItemDecoration(
                SpacingDecoration(
                    resources.getDimension(
                        R.dimen.layout_margin_8dp
                    ).toInt()
                )
            )
            binding.viewItemAddGoodsImagesRv.adapter = adapter

            // Drag only: the swipe flags are 0, so onSwiped is never triggered.
            ItemTouchHelper(object :
                ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // The add cell cannot be picked up.
                    return if (viewHolder is ImageGridAdapter.AddViewHolder) {
                        makeMovementFlags(0, 0)
                    } else {
                        makeMovementFlags(
                            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                            0
                        )
                    }
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Dropping onto the add cell is refused, so it keeps its place in the grid.
                    if (viewHolder is ImageGridAdapter.AddViewHolder || target is ImageGridAdapter.AddViewHolder) {
                        return false
                    }
                    // Adapter positions are used directly as indices into images.
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // Adjacent swaps shift the items in between by one, which matches
                    // notifyItemMoved. Moving 0 to 2 in [a, b, c] swaps (0,1) then (1,2), giving
                    // [b, c, a].
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(images, i, i + 1)
                        }
                    } else {
                        // Moving 2 to 0 in [a, b, c] swaps (2,1) then (1,0), giving [c, a, b].
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(images, i, i - 1)
                        }
                    }
                    binding.viewItemAddGoodsImagesRv.adapter?.notifyItemMoved(
                        fromPosition,
                        toPosition
                    )
                    // Returning true tells ItemTouchHelper the move was applied to the data.
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }).attachToRecyclerView(binding.viewItemAddGoodsImagesRv)

            (binding.viewItemAddGoodsImagesRv.adapter as? ImageGridAdapter)?.setListener(object : ImageGridAdapter.OnImageActionListener {
                override fun onAddItemClick(view: View?) {
                    if (context is Activity) {
                        KeyboardUtils.hideSoftInput(context)
                    }
                    // The picker is limited to the current imageSlots.
                    pickImages()
                }

                // A click removes the image at that position, and a position below zero is
                // ignored. notifyItemRangeChanged rebinds the cells that follow so they report
                // their new positions, and the freed slot is returned to imageSlots.
                override fun onItemClick(view: View?, data: ItemImageEntity?, position: Int) {
                    if (position < 0) return
                    images.removeAt(position)
                    binding.viewItemAddGoodsImagesRv.adapter?.notifyItemRemoved(position)
                    binding.viewItemAddGoodsImagesRv.adapter?.notifyItemRangeChanged(
                        position,
                        images.size
                    )
                    imageSlots = 3 - images.size
                }

                override fun onItemDelete(
                    view: ImageView?,
                    position: ItemImageEntity?,
                    currentPosition: Int
                ) {
                    // Opens a full-screen preview of all images, starting at the tapped one. Each
                    // URL has one fixed host prefix swapped for the prefix stored in DefaultPrefs,
                    // or for the given default. The match is case-sensitive, and local paths
                    // without that prefix pass through unchanged.
                    ImagePreview
                            .instance
                            .setContext(context)
                            .setImageList(images.map { it.url.replace("http://file.example/", DefaultPrefs.getString("config_qi_niu_yun_url_prefix", "http://file-checked.example/"), false) }.toMutableList())
                            .setIndex(currentPosition)
                            .setShowIndicatorWhenSingle(false)
                            .setShowIndicator(false)
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setTransparentStatusBar(true)
                            .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                            .start()
                }
            })
            // Called only after the adapter is attached, so the notifyDataSetChanged in bindData
            // reaches the grid.
            bindData(this.itemGoodsEntity)
        }
    }

    fun pickImages() {
        // Picking works only from an AppCompatActivity; any other context does nothing.
        if (context is AppCompatActivity) {
            val activity = context as AppCompatActivity
            activity.pickImagesFromActivity(
                imageSlots,
                object : PickResultListener {
                    override fun onSuccess(uris: List<String>) {
                        // Each returned string becomes a new ItemImageEntity with a freshly
                        // generated id.
                        addImages(uris.map { ItemImageEntity(IdGenerator.generateId(),"",it) })
                    }

                    // Cancelling leaves images and imageSlots unchanged.
                    override fun onCancel() {}
                }
            )
        }
    }

    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {
        // Fields are trimmed. A shelf life or price that is empty or does not parse becomes null;
        // for example "12.5" gives a null shelf life but a price of 12.5.
        val name = binding.viewItemAddGoodsNameTil.editText?.text.toString().trim()
        val describe = binding.viewItemAddGoodsDescriptionTil.editText?.text.toString().trim()
        val bestBefore = binding.viewItemAddGoodsBestBeforeTil.editText?.text.toString().trim()
            .toIntOrNull()
        val price = binding.viewItemAddGoodsPriceTil.editText?.text.toString().trim().toDoubleOrNull()

        // A new item with no name writes nothing, while an existing item is still saved with an
        // empty name.
        if (TextUtils.isEmpty(name) && itemGoodsEntity == null) return

        // When no expiration date was picked but a production date and a shelf life are present,
        // the expiration date is derived by adding the shelf life in months. A date picked by the
        // user always wins. For example, a November production date plus 3 gives February of the
        // next year, and August 31 plus 6 gives the last day of February.
        if (productionDate != null && bestBefore != null && expirationDate == null) {
            // The derived date is stored in the field, so a later saveData call sees it as already
            // set and does not derive it again.
            val d = Calendar.getInstance()
            d.timeInMillis = productionDate!!
            d.add(Calendar.MONTH, bestBefore)
            expirationDate = d.timeInMillis
        }

        // With no images, nothing needs uploading and the row is written directly.
        if (images.isEmpty()) {
            val itemGoods = itemGoodsEntity.let {
                if (it == null) {
                    // A new row gets a generated id, the box item's id as its owner, the given
                    // list position and the setting's id.
                    ItemGoodsEntity(
                        IdGenerator.generateId(),
                        boxItemEntity.id,
                        name,
                        describe,
                        productionDate,
                        expirationDate,
                        bestBefore,
                        price
                    ).apply {
                        this.position = position
                        boxItemSettingId = setting?.id
                    }
                } else {
                    it.apply {
                        this.name = name
                        this.description = describe
                        this.productionDate = this@ItemAddGoodsView.productionDate
                        this.expirationDate = this@ItemAddGoodsView.expirationDate
                        this.bestBefore = bestBefore
                        this.price = price
                        // Images is set to null because the list is empty.
                        this.images = null
                        this.updateTime = System.currentTimeMillis()
                        this.sync = false
                        this.position = position
                    }
                    itemGoodsEntity
                }
            }
            itemGoods?.apply {
                AppDatabase.getInstance().itemGoodsDao().insertSync(this)
            }
        } else {

            // The upload runs through a callback, and the goods row is written from it. When no
            // token comes back or the upload fails, the row keeps the local paths, which
            // UploadWorker uploads later.
            getUploadToken().apply {
                // Each image is sent as a FileBean pairing its id with its current path, together
                // with the token from getUploadToken.
                UploadHelper.getInstance()?.uploadList(images.map { FileBean(it.id, it.url) }, this,object: UploadHelper.UploadListCallback {
                    override fun onSuccess(fileNames: List<FileBean>?) {
                        fileNames?.apply {
                            // The paths are joined with commas and the trailing comma is dropped.
                            // For example, [a, b] becomes "a,b," and is stored as "a,b", which is
                            // the format bindData splits.
                            val fileName = StringBuilder()
                            forEach {
                                fileName.append(it.filePath)
                                fileName.append(",")
                            }

                            // Same create-or-update split as above, but the joined paths are
                            // stored as the images field.
                            val itemGoods = if (itemGoodsEntity == null) {
                                ItemGoodsEntity(
                                    IdGenerator.generateId(),
                                    boxItemEntity.id,
                                    name,
                                    describe,
                                    productionDate,
                                    expirationDate,
                                    bestBefore,
                                    price,
                                    fileName.substring(0, fileName.length - 1)
                                ).apply {
                                    this.position = position
                                    boxItemSettingId = setting?.id
                                }
                            } else {
                                // Unlike the no-image branch, this update also rewrites
                                // boxItemSettingId.
                                itemGoodsEntity?.apply {
                                    this.name = name
                                    this.description = describe
                                    this.productionDate = this@ItemAddGoodsView.productionDate
                                    this.expirationDate = this@ItemAddGoodsView.expirationDate
                                    this.bestBefore = bestBefore
                                    this.price = price
                                    this.images = fileName.substring(0, fileName.length - 1)
                                    this.updateTime = System.currentTimeMillis()
                                    this.sync = false
                                    this.position = position
                                    boxItemSettingId = setting?.id
                                }
                                itemGoodsEntity
                            }
                            itemGoods?.apply {
                                AppDatabase.getInstance().itemGoodsDao().insertSync(this)
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        Logger.getGlobal().info("-------upload error: $message")
                        onSuccess(images.map { FileBean(it.id, it.url) })
                    }
                })
            }
        }

        boxEntity?.apply {
            // Both sortRule and sortWay must split into exactly two comma-separated parts. The
            // first part of sortWay must equal this setting's id, and the first part of sortRule
            // picks the value. For example, "goods_expiration_time" sets itemPosition to the
            // expiration millis as a Double.
            if (!this.sortRule.isNullOrEmpty() && this.sortRule?.split(",")?.size == 2 && this.sortWay?.split(",")?.size == 2) {
                val settingId = this.sortWay?.split(",")?.get(0)
                val s = this.sortRule?.split(",")?.get(0)
                // The first matching rule wins, and return leaves saveData after it. If no rule
                // matches, itemPosition is left unchanged; if the chosen value is null,
                // itemPosition becomes null.
                if (s == "goods_best_before" && settingId == settingsEntity?.id) {
                    // The shelf life number itself becomes the sort key, so an item with 3 sorts
                    // as 3.0.
                    boxItemEntity.itemPosition = bestBefore?.toDouble()
                    return
                }
                if (s == "goods_product_time" && settingId == settingsEntity?.id) {
                    boxItemEntity.itemPosition = productionDate?.toDouble()
                    return
                }
                if (s == "goods_expiration_time" && settingId == settingsEntity?.id) {
                    boxItemEntity.itemPosition = expirationDate?.toDouble()
                    return
                }
            }
        }
    }

    override fun bindData(entity: ItemGoodsEntity?) {
        // A null entity only clears the reference and leaves the fields as they are, so the next
        // saveData then creates a new row.
        itemGoodsEntity = entity
        entity?.apply {
            binding.run {
                viewItemAddGoodsNameTil.editText?.setText(name)
                // Places the cursor after the last character of the name.
                viewItemAddGoodsNameTil.editText?.setSelection(name?.length ?: 0)
                viewItemAddGoodsDescriptionTil.editText?.setText(description)
                // Each field is filled only when its value is non-null, so null values do not
                // blank what is already shown.
                price?.let {
                    viewItemAddGoodsPriceTil.editText?.setText(it.toString())
                }
                // setProductionDateText also stores the date in the field, so saveData sees loaded
                // dates and does not derive a new expiration date when one was saved.
                productionDate?.apply {
                    setProductionDateText(this)
                }
                expirationDate?.apply {
                    setExpirationDateText(this)
                }
                bestBefore?.apply {
                    viewItemAddGoodsBestBeforeTil.editText?.setText(this.toString())
                }
                // The comma-joined string written by saveData is split back into paths. Any
                // current images are replaced, and each path gets a newly generated id, so the ids
                // differ from those in earlier sessions.
                this@apply.images?.split(",")?.apply {
                    if (this.isNotEmpty()) {
                        this@ItemAddGoodsView.images.clear()
                        this@ItemAddGoodsView.images.addAll(this.map { ItemImageEntity(IdGenerator.generateId(),"",it) })
                        imageSlots = 3 - this@ItemAddGoodsView.images.size
                        val adapter = viewItemAddGoodsImagesRv.adapter
                        if (adapter is ImageGridAdapter) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    fun addImages(uris: List<ItemImageEntity>) {
        // The list grows by everything returned; the count is bounded only by the imageSlots
        // passed to the picker.
        images.addAll(uris)
        // The grid is refreshed only once its adapter exists; before that, the images simply wait
        // in the list.
        if (binding.viewItemAddGoodsImagesRv.adapter is ImageGridAdapter) {
            binding.viewItemAddGoodsImagesRv.adapter?.notifyDataSetChanged()
        }
        imageSlots = 3 - images.size
    }
    
    /**
     * Stores the full millisecond value from the picker, while the label shows only the yyyy-MM-dd
     * part.
     */
    private fun setProductionDateText(date: Long) {
        productionDate = date
        binding.viewItemAddGoodsProductionDateTv.setText(
            TimeUtils.millis2String(
                date,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            ))
    }

    /**
     * Stores the value that saveData writes and compares; the label shows only the date part.
     */
    private fun setExpirationDateText(date: Long) {
        expirationDate = date
        binding.viewItemAddGoodsExpirationDateTv.setText(
            TimeUtils.millis2String(
                date,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            ))
    }

    companion object {
        /**
         * The number of grid columns. It divides the width into cell sizes and sets how many
         * columns the add cell spans.
         */
        const val spanCount = 3
    }
}
