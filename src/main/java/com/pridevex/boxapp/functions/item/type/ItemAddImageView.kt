/*
 * Shows an item's images as a three-column grid that the user can grow, reorder and shrink, and
 * writes the result to the database when the item is saved. Images arrive from the stored list
 * through bindData, from the image picker, or, inside ItemEditActivity, from image drops. All of
 * these paths change the shared images list, notify the grid adapter and recompute remainingCount,
 * which caps how many more images the picker offers. Stored images the user removes are collected
 * in deletedImages. saveData uploads the current images, marks the collected ones deleted and
 * inserts fresh rows in grid order.
 */
package com.pridevex.boxapp.functions.item.type

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ContentInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.KeyboardUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.ViewItemAddImageBinding
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.utils.FileBean
import com.pridevex.boxapp.view.pickImagesFromActivity
import androidx.draganddrop.DropHelper
import app.chooser.PickResultListener
import app.image.CoroutineLauncher
import app.image.DefaultPrefs
import app.image.IdGenerator
import app.image.SpacingDecoration
import app.image.UploadHelper
import app.image.BiometricHelper
import java.util.Collections
import java.util.logging.Logger

/**
 * Editor view for one image-type item setting. list holds the stored images passed in, while
 * images holds what the grid currently shows, so saveData can compare the two.
 */
class ItemAddImageView(
    context: Context,
    var list: MutableList<ItemImageEntity>? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attrs: AttributeSet? = null
) : BaseAddItemView<MutableList<ItemImageEntity>?, ViewItemAddImageBinding>(
    ViewItemAddImageBinding::inflate, list, settingsEntity, boxEntity, context, attrs
) {

    /**
     * MAX_IMAGE_COUNT is the single cap used by the picker count, the drop path and every
     * remainingCount update.
     */
    companion object {
        // 最大图片数量限制
        const val MAX_IMAGE_COUNT = 9
    }

    // 图片列表
    private val images = ArrayList<ItemImageEntity>()
    /**
     * Stored images the user removed from the grid. They stay here until saveData marks them
     * deleted and unsynced.
     */
    private val deletedImages = ArrayList<ItemImageEntity>()

    // 剩余可添加图片数量
    private var remainingCount = MAX_IMAGE_COUNT

    /**
     * Grid setup is posted because the RecyclerView has no measured width until layout, and
     * setupRecyclerView divides that width into cells.
     */
    init {
        // 设置标题
        settingsEntity?.name?.let { name ->
            if (name.isNotEmpty()) {
                // A missing or empty name keeps whatever title the layout already sets.
                binding.viewItemAddImageNameTv.text = name
            }
        }

        // 设置RecyclerView
        binding.viewItemImageRv.post {
            setupRecyclerView(context)
        }
    }

    // 设置RecyclerView
    private fun setupRecyclerView(context: Context) {
        // 间隔
        val spacing = resources.getDimension(R.dimen.layout_margin_half).toInt()
        // 计算每个item的宽高：RecyclerView 宽度减去间隔后的 1/3
        val itemSize =
            (binding.viewItemImageRv.width - (3 * resources.getDimension(R.dimen.layout_margin_half))).toInt() / 3
        // The adapter is handed the images list that every edit in this class mutates before
        // notifying the adapter. Example size: a 1080px-wide grid with a 16px half margin gives
        // (1080 - 48) / 3 = 344px per cell.
        val adapter = ImageGridAdapter(MAX_IMAGE_COUNT, images, itemSize, false)
        // 创建网格布局管理器，列数为3
        val layoutManager = GridLayoutManager(context, 3)
        // 视图类型为 0 的项占据一整行
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 返回3表示占据3列，即整行
                return if (adapter.getItemViewType(position) == 0) 3 else 1
            }
        }
        binding.viewItemImageRv.layoutManager = layoutManager

        // 添加间隔装饰器
        binding.viewItemImageRv.addItemDecoration(SpacingDecoration(spacing))

        // 设置适配器
        binding.viewItemImageRv.adapter = adapter

        // 设置拖动排序
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // 如果是添加按钮，禁用拖动
                return if (viewHolder is ImageGridAdapter.AddViewHolder) {
                    makeMovementFlags(0, 0)
                } else {
                    // Images can be dragged in all four directions so they can move across rows
                    // and columns of the grid. Swiping is disabled by the zero swipe flags.
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    makeMovementFlags(dragFlags, 0)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // A move onto the add button is refused too, so it never trades places with an
                // image.
                if (viewHolder !is ImageGridAdapter.AddViewHolder && target !is ImageGridAdapter.AddViewHolder) {
                    // Adapter positions are used directly as indexes into images.
                    val from = viewHolder.adapterPosition
                    val to = target.adapterPosition

                    // Adjacent swaps carry the dragged image to its target and shift the images in
                    // between by one. Example: from 0 to 2 over [A,B,C] gives [B,A,C], then
                    // [B,C,A].
                    if (from < to) {
                        for (i in from until to) {
                            Collections.swap(images, i, i + 1)
                        }
                    } else {
                        for (i in from downTo to + 1) {
                            Collections.swap(images, i, i - 1)
                        }
                    }

                    // Only the move is reported, so the adapter animates it without rebinding.
                    binding.viewItemImageRv.adapter?.notifyItemMoved(from, to)
                    return true
                }
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 不处理滑动
            }
        }

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.viewItemImageRv)

        // 设置点击事件
        (binding.viewItemImageRv.adapter as? ImageGridAdapter)?.setListener(
            object : ImageGridAdapter.OnImageActionListener {
                override fun onItemClick(v: View?, entity: ItemImageEntity?, pos: Int) {
                    // A negative position means the holder is no longer bound, so nothing is
                    // removed.
                    if (pos < 0) return
                    // A stored row, uploaded or still local, is recorded for deletion.
                    entity?.let { e ->
                        if (e.url.startsWith("http") || list?.contains(e) == true) {
                            deletedImages.add(e)
                        }
                    }
                    // 删除图片
                    images.removeAt(pos)
                    // 只通知被删除的项，而不是整个数据集
                    binding.viewItemImageRv.adapter?.notifyItemRemoved(pos)
                    // 通知后续项修改了（位置变化）
                    binding.viewItemImageRv.adapter?.notifyItemRangeChanged(
                        pos,
                        images.size
                    )
                    // 更新剩余可添加数量
                    remainingCount = MAX_IMAGE_COUNT - images.size
                }

                override fun onItemDelete(
                    view: ImageView?,
                    entity: ItemImageEntity?,
                    pos: Int
                ) {
                    // The preview gets every image's URL with the fixed storage prefix swapped for
                    // the prefix stored in preferences, falling back to the given default. Local
                    // paths lack that prefix and pass through unchanged. The preview opens at the
                    // tapped position.
                    ImagePreview.instance.setContext(context)
                        .setImageList(
                            (images.map { image -> image.url.replace(
                                "http://file.storage.example/",
                                DefaultPrefs.getString("config_qi_niu_yun_url_prefix", "http://file-checked.storage.example/")
                            ) }).toMutableList()
                        )
                        .setIndex(pos)
                        .setShowIndicatorWhenSingle(false)
                        .setShowIndicator(true)
                        .setEnableClickClose(true)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .setTransparentStatusBar(true)
                        .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                        .start()
                }

                override fun onAddItemClick(v: View?) {
                    // The keyboard is hidden first so it does not cover the picker.
                    if (context is Activity) KeyboardUtils.hideSoftInput(context)
                    // 打开图片选择
                    showImagePicker()
                }
            })

        // Stored images are bound only after the adapter and listener exist. bindData posts again,
        // so updateAdapter runs after this setup.
        bindData(list)

        // 如果是 ItemEditActivity 中，启用 ContentReceiver
        if (context is ItemEditActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            attachContentReceiver(context, this)
        }
    }


    // ContentReceiver 接收逻辑
    private fun onReceiveContent(
        view: View,
        payload: ContentInfoCompat
    ): ContentInfoCompat? {
        // Only the first clip item is read, so a multi-item drop adds at most one image.
        val clip = payload.clip
        val item = clip.getItemAt(0)

        payload.partition { areClipItemsEqual(item, it) }

        // Non-image clips are ignored but still reported as consumed through the null return.
        val mimeTypes = clip.description.hasMimeType("image/*")
        if (mimeTypes) {
            addImageFromClip(item)
        }
        return null // 全部处理完，返回 null
    }

    fun updateAdapter(imagesList: MutableList<ItemImageEntity>) {
        this.images.clear()
        // The grid order follows each image's stored imagePosition, not the order of the given
        // list.
        this.images.addAll(imagesList.sortedBy { it.imagePosition })
        // 更新剩余可添加数量
        remainingCount = MAX_IMAGE_COUNT - images.size
        (binding.viewItemImageRv.adapter as? ImageGridAdapter)?.notifyDataSetChanged()
    }

    /**
     * Runs inside the caller's coroutine with the item row already built. The box item id and the
     * item's sort position come from or go to boxItemEntity.
     */
    override suspend fun saveData(
        boxItemEntity: BoxItemEntity,
        position: Int
    ) {
        val imagesList = images
        // Nothing is written when the item had no stored images and none were added.
        if (list.isNullOrEmpty() && imagesList.isEmpty()) {
            // 如果没有数据，无需保存
            return
        }
        // Without an upload token the upload fails, and onError keeps the local paths.
        val token = CoroutineLauncher.getUploadToken()
        if (imagesList.isNotEmpty()) {
            // Each grid image becomes a FileBean carrying its id and current url, which may be a
            // remote URL or a local file path.
            UploadHelper.getInstance()?.uploadList(imagesList.map { imageEntity -> FileBean(imageEntity.id, imageEntity.url) },
                token, object : UploadHelper.UploadListCallback {
                    override fun onSuccess(fileBeans: List<FileBean>?) {
                        // Removed uploaded images are marked deleted and unsynced once the list
                        // upload ends, whether it succeeds or fails.
                        deletedImages.forEach { deletedImage ->
                            deletedImage.status = DaoStatus.DELETE.value
                            deletedImage.updateTime = System.currentTimeMillis()
                            deletedImage.deleteTime = System.currentTimeMillis()
                            deletedImage.sync = false
                        }
                        // 更新删除的图片
                        AppDatabase.getInstance().itemImageDao().updateListSync(deletedImages)

                        // Rows are rebuilt from the returned beans with their list index as
                        // imagePosition, so the saved order matches the grid. Example: three beans
                        // are saved with positions 0, 1 and 2.
                        val imageEntityList = fileBeans?.mapIndexed { index, fileBean ->
                            ItemImageEntity((fileBean.id ?: ""), boxItemEntity.id, fileBean.filePath, index).apply {
                                boxItemSettingId = settingsEntity?.id
                            }

                        } ?: emptyList()
                        AppDatabase.getInstance().itemImageDao().insertSync(
                            imageEntityList
                        )

                    }
                    // The rows keep the local paths, which UploadWorker uploads later.
                    override fun onError(e: String?) {
                        Logger.getGlobal().info("-------upload error: $e")
                        // The same beans built before the upload are fed to onSuccess, so the same
                        // rows are written with their unchanged paths.
                        onSuccess(imagesList.map { imageEntity -> FileBean(imageEntity.id, imageEntity.url) })
                    }

                })
        } else { // 如果没有选择图片，则删除之前的图片数据
            // With an empty grid, every stored image is marked deleted, including ones not
            // collected in deletedImages.
            list?.forEach { deletedImage ->
                deletedImage.status = DaoStatus.DELETE.value
                deletedImage.deleteTime = System.currentTimeMillis()
                deletedImage.sync = false
            }
            list?.let {
                // 更新删除的图片
                AppDatabase.getInstance().itemImageDao().updateListSync(it)
            }
        }

        // 更新排序字段
        val sortRule = boxEntity?.sortRule
        val sortWay = boxEntity?.sortWay
        // Both fields must split into exactly two comma-separated parts. The first part of
        // sortRule names the rule and the first part of sortWay names the setting id.
        if (!sortRule.isNullOrEmpty() && sortRule.split(",").size == 2 && sortWay != null && sortWay.split(
                ","
            ).size == 2
        ) {
            val settingId = sortWay.split(",")[0]
            val rule = sortRule.split(",")[0]
            // When the box sorts by count on this setting, the item's position becomes its image
            // count. Example: sortRule "count,x" and sortWay "<this setting id>,y" with 4 images
            // give itemPosition 4.0.
            if (rule == "count" && settingId == settingsEntity?.id) {
                boxItemEntity.itemPosition = imagesList.size.toDouble()
            }
        }

    }

    /**
     * Does nothing unless the view's context is an AppCompatActivity. At most remainingCount
     * images can be picked.
     */
    fun showImagePicker() {
        (context as? AppCompatActivity)?.pickImagesFromActivity(remainingCount, object : PickResultListener {
            override fun onResult(files: List<String>) {
                // New entities get a generated id and the picked file path. Their box item id is
                // left empty until saveData builds the stored rows with the real one.
                val list = files.map { filePath -> ItemImageEntity(IdGenerator.generateId(), "", filePath) }
                addImages(list)
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * 添加 ClipData 中的图片
     *
     * @param item ClipData 中的图片
     */
    private fun addImageFromClip(item: ClipData.Item) {
        // The cap is checked here, so a drop onto a full grid is dropped silently. If the uri
        // cannot be resolved to a file, the entity is added with an empty path.
        item.uri?.let { uri ->
            if (images.size >= MAX_IMAGE_COUNT) return
            // 添加到列表
            images.add(ItemImageEntity(IdGenerator.generateId(), "", BiometricHelper.uriToFile(context, uri)?.absolutePath ?: ""))
            // 更新适配器
            (binding.viewItemImageRv.adapter as? ImageGridAdapter)?.notifyDataSetChanged()
            // 更新剩余可添加数量
            remainingCount = MAX_IMAGE_COUNT - images.size
        } ?: run {
            Log.e(ItemAddImageView::class.java.simpleName, "Clip data is missing URI")
        }
    }


    /**
     * Compares with ==, so two items match only when their equals says so.
     */
    private fun areClipItemsEqual(
        a: ClipData.Item?,
        b: ClipData.Item?
    ): Boolean = b == a


    /**
     * 使用 ContentReceiver 接收图片内容
     */
    private fun attachContentReceiver(
        activity: Activity,
        view: View
    ) {
        // The whole view becomes the drop target, accepting image MIME types and showing a green
        // highlight while a drag hovers.
        DropHelper.configureView(
            activity,
            view,
            arrayOf("image/*"),
            DropHelper.Options.Builder()
                .setHighlightColor(resources.getColor(R.color.green))
                .build()
        ) { target, payload ->
            onReceiveContent(target, payload)
        }
    }

    /**
     * 添加图片
     */
    fun addImages(newImages: List<ItemImageEntity>) {
        // No cap is applied here, so callers must keep the batch within remainingCount, as the
        // picker does.
        images.addAll(newImages)
        (binding.viewItemImageRv.adapter as? ImageGridAdapter)?.notifyDataSetChanged()

        // 更新剩余可添加数量
        remainingCount = MAX_IMAGE_COUNT - images.size

    }

    /**
     * 绑定数据
     *
     * @param data 图片数据
     */
    override fun bindData(data: MutableList<ItemImageEntity>?) {
        // 处理数据绑定
        if (data != null) {
            // Posted so the data lands after setupRecyclerView, which is itself posted. A null
            // list leaves the grid as it is.
            binding.viewItemImageRv.post {
                // 清空原有数据
                updateAdapter(data)
            }
        }
    }

    /**
     * Counts the images now in the grid, including any not yet saved.
     */
    fun getImageCount(): Int {
        return images.size
    }


}
