/*
 * Provides the editing view for a date-type box item: the user picks a background image and a date
 * and types event text, and saveData turns this into an ItemDayEntity and writes it to the
 * database. The picked background URL and date are held in private fields, and the view's color
 * field is filled in when the image finishes loading. bindData runs during init, so an existing
 * entity first fills those fields and the widgets. saveData needs a date; it may upload a local
 * background first, then stores the entity, and finally may derive the box item's itemPosition
 * from the date when the box's sort settings match this view's setting.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.palette.graphics.Palette
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.databinding.ViewItemAddDayBinding
import com.pridevex.boxapp.utils.FileBean
import com.pridevex.boxapp.view.screenWidth
import app.image.DefaultPrefs
import app.image.IdGenerator
import app.image.UploadHelper
import app.image.getUploadToken
import app.chooser.BoxCoverClickListener
import app.chooser.BuildInPictureBean
import app.chooser.ChooseImageDialog
import org.joda.time.Days
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.logging.Logger

/**
 * 日期类型条目的编辑视图
 */
class ItemAddDayView(context: Context,
                     var itemDayEntity: ItemDayEntity? = null,
                     var settingsEntity: BoxItemSettingsEntity? = null,
                     currentBoxEntity: BoxEntity? = null,
                     attributeSet: AttributeSet? = null) : BaseAddItemView<ItemDayEntity, ViewItemAddDayBinding>(ViewItemAddDayBinding::inflate, itemDayEntity, settingsEntity, currentBoxEntity, context, attributeSet) {
    // 日期 毫秒
    private var date: Long? = null
    /**
     * Holds the picked image path or URL; values not starting with "http" are treated as local
     * files and uploaded by saveData.
     */
    private var background: String? = null
    /**
     * Set when the background bitmap is ready, from the Palette swatch with the largest
     * population; stays null until an image has loaded.
     */
    private var color: Int? = null

    /**
     * The setting name is only shown when it is non-empty, so the layout's default label is kept
     * otherwise.
     */
    init {
        if (!settingsEntity?.name.isNullOrEmpty()) {
            binding.itemAddDayNameTv.text = settingsEntity?.name
        }

        // Runs after the name is set, so an existing entity fills the background, date and text
        // before the click handlers are attached.
        bindData(itemDayEntity)

        // 选择背景
        binding.viewItemAddDayBgMcv.setOnClickListener {
            val chooseDialog = ChooseImageDialog.newInstance("背景", ChooseImageDialog.TYPE_OTHER)
            // The dialog needs a fragment manager, so a tap does nothing unless the view's context
            // is an AppCompatActivity.
            if (context is AppCompatActivity) {
                chooseDialog.show(
                    context.supportFragmentManager,
                    chooseDialog.javaClass.simpleName
                )

                chooseDialog.listener = object : BoxCoverClickListener {
                    override fun onCoverClick(cover: BuildInPictureBean) {
                        chooseDialog.dismiss()
                        // Choosing a built-in picture stores its link URL as the background, so
                        // saveData will not upload it.
                        this@ItemAddDayView.setBg(cover.linkUrl)
                    }

                    override fun onCancel() {
                    }
                }
            }
        }

        // 选择日期
        binding.viewItemAddDayDateTv.setOnClickListener {
            val dialog =  MaterialDialog(context)
            val calendar: Calendar = Calendar.getInstance()
            // Opens the picker on the stored date, or on today's date when no date is set or the
            // date is 0.
            calendar.timeInMillis = date.takeIf { it != null && it != 0L } ?: System.currentTimeMillis()
            dialog.datePicker(
                currentDate = calendar
            ) {
                    // This lambda's date parameter hides the view's date field, which setDate then
                    // updates.
                    dialog, date ->
                setDate(date.timeInMillis)
            }

            dialog.show()
        }
    }

    /**
     * Records the background immediately, before loading starts, so saveData sees the new value
     * even if loading fails.
     */
    private fun setBg(bg: String) {
        this.background = bg
        // The image is cropped to screen width by 100dp, and a fixed host prefix in the URL is
        // swapped for the prefix read from DefaultPrefs.
        Glide.with(this)
            .asBitmap()
            .centerCrop()
            .override(
                screenWidth,
                SizeUtils.dp2px(100f)
            )
            .load(bg.replace("http://cdn-one.example/", DefaultPrefs.getString("config_qi_niu_yun_url_prefix", "http://cdn-two.example/")))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.viewItemAddDayBgIv.setImageBitmap(resource)
                    // 从图片中提取颜色
                    Palette.from(resource).generate { palette ->
                        val defaultColor = palette?.getDominantColor(0) ?: 0
                        // Copies the swatches into a new list so they can be sorted without
                        // touching the Palette's own list.
                        val swatches = ArrayList(palette?.swatches)
                        // Swatches are sorted in descending order of population, so index 0 holds
                        // the largest.
                        swatches.sortWith { first, second -> second.population - first.population }
                        // For example, swatch populations 40, 900 and 120 sort to 900, 120, 40, so
                        // the 900 swatch's rgb is used; with no swatches the dominant color, or 0,
                        // is used.
                        color = if (swatches.isNotEmpty()) swatches[0].rgb else defaultColor
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun setDate(timeInMillis: Long) {
        date = timeInMillis
        // Shows the date as yyyy-MM-dd, so a value of 0 would show the epoch date.
        binding.viewItemAddDayDateTv.text = TimeUtils.millis2String(date ?: 0L, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    }

    /**
     * Updates the current entity in place, or creates one with a new id tied to the box item, and
     * returns that same stored instance; only the update path sets updateTime and sync.
     */
    private fun applyEntity(boxItemEntity: BoxItemEntity, position: Int, event: String, bg: String): ItemDayEntity? {
        itemDayEntity =
            itemDayEntity?.apply {
                text = event
                date = this@ItemAddDayView.date
                    ?: System.currentTimeMillis()
                background = bg
                color = this@ItemAddDayView.color
                updateTime = System.currentTimeMillis()
                sync = false
                this.position = position
                boxItemSettingId = this@ItemAddDayView.setting?.id
            } ?: ItemDayEntity(
                id = IdGenerator.generateId(),
                itemId = boxItemEntity.id,
                text = event,
                date = this@ItemAddDayView.date
                    ?: System.currentTimeMillis(),
                background = bg,
                color = this@ItemAddDayView.color
            ).apply {
                this.position = position
                boxItemSettingId = this@ItemAddDayView.setting?.id
            }
        return itemDayEntity
    }

    /**
     * Returns without saving when no date has been chosen or bound, whether the entity is new or
     * existing.
     */
    override suspend fun saveData(boxItemEntity: BoxItemEntity, position: Int) {

        if (itemDayEntity == null && date == null) { // 新建
            return
        } else {
            if (date == null) {
                return
            }
        }
        // The text is trimmed, so input made only of spaces is saved as an empty event.
        var event = binding.viewItemAddDayEventEt?.text.toString().trim()
        // 上传背景
        if (!background.isNullOrEmpty() && !background!!.startsWith("http")) {
            // With no upload token, the local file is not uploaded and the entity keeps the
            // background it already had, or "" if it is new.
            val token = getUploadToken()
            if (token != null) {
                // The entity is saved inside the upload callbacks, so the itemPosition code below
                // may run before the save finishes.
                UploadHelper.getInstance()?.uploadFile(
                        FileBean(filePath = this.background ?: ""),
                        token,
                        object : UploadHelper.UploadFileCallback {
                            override fun onSuccess(resultBean: FileBean?) {
                                itemDayEntity =
                                    itemDayEntity?.apply {
                                        text = event
                                        date = this@ItemAddDayView.date
                                            ?: System.currentTimeMillis()
                                        // Stores the path returned by the upload in place of the
                                        // local file path, or "" when the result has no path.
                                        background = resultBean?.filePath ?: ""
                                        color = this@ItemAddDayView.color
                                        updateTime = System.currentTimeMillis()
                                        sync = false
                                        this.position = position
                                        boxItemSettingId = this@ItemAddDayView.setting?.id
                                    } ?: ItemDayEntity(
                                            id = IdGenerator.generateId(),
                                        itemId = boxItemEntity.id,
                                        text = event,
                                        date = this@ItemAddDayView.date
                                            ?: System.currentTimeMillis(),
                                        background = resultBean?.filePath ?: "",
                                        color = this@ItemAddDayView.color
                                    ).apply {
                                        this.position = position
                                        boxItemSettingId = this@ItemAddDayView.setting?.id
                                    }
                                itemDayEntity?.let {
                                    AppDatabase.getInstance().itemDayDao()
                                        .insertSync(it)
                                }
                            }

                            // If the upload fails, the entity is still saved, keeping its previous
                            // background rather than the local file.
                            override fun onError(error: String?) {
                                Logger.getGlobal().info("--------upload error $error")
                                applyEntity(boxItemEntity, position, event, itemDayEntity?.background ?: "")?.let {
                                    AppDatabase.getInstance().itemDayDao()
                                        .insertSync(it)
                                }
                            }
                        }
                )
            } else {
                applyEntity(boxItemEntity, position, event, itemDayEntity?.background ?: "")?.let {
                    AppDatabase.getInstance().itemDayDao()
                        .insertAsyn(it)
                }
            }
        } else {
            // The background is empty or already a URL here, so it is stored as it is, with null
            // stored as "".
            itemDayEntity =
                itemDayEntity?.apply {
                    text = event
                    date = this@ItemAddDayView.date
                        ?: System.currentTimeMillis()
                    background = this@ItemAddDayView.background ?: ""
                    color = this@ItemAddDayView.color
                    updateTime = System.currentTimeMillis()
                    sync = false
                    this.position = position
                    boxItemSettingId = this@ItemAddDayView.setting?.id
                } ?: ItemDayEntity(
                    id = IdGenerator.generateId(),
                    itemId = boxItemEntity.id,
                    text = event,
                    date = this@ItemAddDayView.date
                        ?: System.currentTimeMillis(),
                    background = this@ItemAddDayView.background ?: "",
                    color = this@ItemAddDayView.color
                ).apply {
                    this.position = position
                    boxItemSettingId = this@ItemAddDayView.setting?.id
                }
            itemDayEntity?.let {
                AppDatabase.getInstance().itemDayDao()
                    .insertAsyn(it)
            }
        }

        // 设置itemPosition(应该是最新的)
        boxEntity?.let {
            // sortRule and sortWay must each split into exactly two comma-separated parts;
            // otherwise saveData returns without setting itemPosition.
            if (!it.sortRule.isNullOrEmpty()) {
                val sortRuleArr = it.sortRule?.split(",")
                if (sortRuleArr?.size != 2) {
                    return
                }
                val sortWayArr = it.sortWay?.split(",")
                if (sortWayArr?.size != 2) {
                    return
                }
                // The first part of sortWay is compared with this view's setting id, and the first
                // part of sortRule picks the kind of value, e.g. sortRule "day,x" with sortWay
                // "abc,1" applies only when settingsEntity.id is "abc".
                val givenSettingId = it.sortWay?.split(",")?.get(0)
                val selfSortRule = it.sortRule?.split(",")?.get(0)

                if (selfSortRule == "day" &&
                    givenSettingId == settingsEntity?.id
                ) { // 日期 -> position
                    // For the day rule, the position is the stored date in milliseconds, so later
                    // dates give larger positions.
                    boxItemEntity.itemPosition = date?.toDouble()
                } else if (selfSortRule == "day_count" && // 距某日已过多少天 -> position
                    givenSettingId == settingsEntity?.id
                ) {
                    // The date is known to be non-null here because saveData returns earlier when
                    // it is null.
                    val nowTime = System.currentTimeMillis()
                    val days = date
                    val today = LocalDate(days)
                    val anotherDay = LocalDate(nowTime)
                    val period = Days.daysBetween(today, anotherDay)
                    // The absolute value makes past and future dates count alike: a date three
                    // days ago and a date three days ahead both give position 3.0.
                    val daysInt: Int = Math.abs(period.days)
                    boxItemEntity.itemPosition = daysInt.toDouble()
                }
            }
        }
    }

    /**
     * Called from init and can be called again; a null entity only clears the field and leaves the
     * widgets unchanged.
     */
    override fun bindData(itemDayEntity: ItemDayEntity?) {
        this.itemDayEntity = itemDayEntity
        itemDayEntity?.apply {
            // A null background becomes "", which setBg records and passes to Glide as the load
            // source.
            setBg(background ?: "")
            setDate(date)
            binding.viewItemAddDayEventEt.setText(text)
        }
    }
}
