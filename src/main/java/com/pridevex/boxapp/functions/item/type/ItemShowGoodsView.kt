/*
 * Turns one goods record into a card: bindData sets each section visible or hidden depending on
 * which nullable fields are present, formats epoch-millisecond dates as yyyy-MM-dd, and loads up
 * to three images. It also works out an expiration date, either the stored one or production date
 * plus the shelf-life months, and shows a colour-coded count of the days left. Tapping an image
 * calls showImagePreview with that image's index, and a long press inside the preview opens an
 * overlay for the pressed image.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet

import cc.shinichi.library.ImagePreview

import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity
import com.pridevex.boxapp.databinding.ViewItemShowGoodsBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible

import app.image.loadImage

import java.util.Calendar

import org.joda.time.Days
import org.joda.time.LocalDate

import app.preview.ImagePreviewOverlay

/**
 * The inflater for the generated binding and the record go to the base class, with null for the
 * third argument, and the binding is then reached through binding().
 */
class ItemShowGoodsView(
    context: Context,
    data: ItemGoodsEntity,
    attributeSet: AttributeSet? = null
) : BaseShowItemView<ItemGoodsEntity, ViewItemShowGoodsBinding>(
    ViewItemShowGoodsBinding::inflate,
    data,
    null,
    context,
    attributeSet
) {
    /**
     * Each section gets an explicit show or hide on every call rather than being left as it was,
     * so a rebind with sparser data hides the rows the earlier data had filled.
     */
    override fun bindData(data: ItemGoodsEntity) {
        if (data.isNull()) {
            // A record that reports isNull hides the whole card, and the early return leaves every
            // child view untouched.
            binding().itemShowGoodsMcv.hideView()
            return
        } else {
            binding().itemShowGoodsMcv.makeVisible()
        }

        // 商品名称
        if (!data.name.isNullOrEmpty()) {
            binding().viewItemShowGoodsNameTv.makeVisible()
            binding().viewItemShowGoodsNameTv.text = data.name
        } else {
            binding().viewItemShowGoodsNameTv.hideView()
        }

        // 商品描述
        if (data.description != null && data.description!!.isNotEmpty()) {
            binding().viewItemShowGoodsDescriptionTv.makeVisible()
            binding().viewItemShowGoodsDescriptionTv.text = data.description
        } else {
            binding().viewItemShowGoodsDescriptionTv.hideView()
        }

        // The bottom container hides only when all four of these fields are null. Name and
        // description sit outside it, so they do not affect this check.
        if (data.productionDate == null && data.bestBefore == null && data.expirationDate == null && data.price == null) {
            binding().viewItemShowGoodsBottomInfoLl.hideView()
        } else {
            binding().viewItemShowGoodsBottomInfoLl.makeVisible()
        }

        // 生产日期
        data.productionDate?.let {
            val productionDate = it
            binding().viewItemShowGoodsProductionDateFl.makeVisible()
            // The production timestamp is read as epoch milliseconds and formatted to the day, so
            // the time of day is dropped.
            binding().viewItemShowGoodsProductionDateTv.text =
                TimeUtils.millis2String(productionDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        } ?: run {
            binding().viewItemShowGoodsProductionDateFl.hideView()
        }

        // 过期时间
        data.expirationDate?.let {
            val expirationDate = it
            binding().viewItemShowGoodsExpirationDateFl.makeVisible()
            binding().viewItemShowGoodsExpirationDateTv.text =
                TimeUtils.millis2String(expirationDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        } ?: run {
            // This hide can be undone further down when an expiration date is derived from
            // production date plus shelf life.
            binding().viewItemShowGoodsExpirationDateFl.hideView()
        }

        // 保质期
        data.bestBefore?.let {
            val bestBefore = it
            binding().viewItemShowGoodsBestBeforeFl.makeVisible()
            // bestBefore is a count of months. The same number is added to the production month
            // below.
            binding().viewItemShowGoodsBestBeforeTv.text = "${bestBefore}个月"
        } ?: run {
            binding().viewItemShowGoodsBestBeforeFl.hideView()
        }

        // 价格
        data.price?.let {
            val price = it
            binding().viewItemShowGoodsPriceFl.makeVisible()
            // The value is inserted in its string form between the currency symbol and suffix, so
            // 12.5 shows as ¥12.5元.
            binding().viewItemShowGoodsPriceTv.text = "¥${price}元"
        } ?: run {
            binding().viewItemShowGoodsPriceFl.hideView()
        }

        // images
        data.images?.let {
            val images = it
            // Splitting an empty string gives a one-element list [""], so imageList is never
            // empty. The images.isNotEmpty() test is what hides the row for "". "a,b" gives two
            // entries and takes the 2 branch.
            val imageList = images.split(",")
            if (images.isNotEmpty() && imageList.isNotEmpty()) {
                binding().viewItemShowGoodsImageListRv.makeVisible()

                // 显示每个 image
                when (imageList.size) {
                    // Only sizes 1 to 3 match a branch. With four or more entries the row is shown
                    // but the three image views keep whatever visibility and content they had
                    // before.
                    1 -> {
                        binding().itemShowGoodsIv01.makeVisible()
                        binding().itemShowGoodsIv02.hideView()
                        binding().itemShowGoodsIv03.hideView()
                        binding().itemShowGoodsIv01.loadImage(
                            imageList[0],
                            cornerRadius = context.resources.getDimension(R.dimen.item_show_corner_radius)
                                .toInt()
                        )
                    }

                    2 -> {
                        binding().itemShowGoodsIv01.makeVisible()
                        binding().itemShowGoodsIv02.makeVisible()
                        binding().itemShowGoodsIv03.hideView()
                        binding().itemShowGoodsIv01.loadImage(
                            imageList[0],
                            cornerRadius = context.resources.getDimension(R.dimen.item_show_corner_radius)
                                .toInt()
                        )
                        binding().itemShowGoodsIv02.loadImage(
                            imageList[1],
                            cornerRadius = context.resources.getDimension(R.dimen.item_show_corner_radius)
                                .toInt()
                        )
                    }

                    3 -> {
                        binding().itemShowGoodsIv01.makeVisible()
                        binding().itemShowGoodsIv02.makeVisible()
                        binding().itemShowGoodsIv03.makeVisible()
                        binding().itemShowGoodsIv01.loadImage(
                            imageList[0],
                            cornerRadius = context.resources.getDimension(R.dimen.item_show_corner_radius)
                                .toInt()
                        )
                        binding().itemShowGoodsIv02.loadImage(
                            imageList[1],
                            cornerRadius = context.resources.getDimension(R.dimen.item_show_corner_radius)
                                .toInt()
                        )
                        binding().itemShowGoodsIv03.loadImage(
                            imageList[2],
                            cornerRadius = context.resources.getDimension(R.dimen.item_show_corner_radius)
                                .toInt()
                        )
                    }
                }

                // All three listeners are set whatever the count. A hidden view cannot be tapped,
                // so index 2 is only reachable when three images are shown.
                binding().itemShowGoodsIv01.setOnClickListener {
                    // 显示图片预览
                    showImagePreview(0, imageList)
                }
                binding().itemShowGoodsIv02.setOnClickListener {
                    // 显示图片预览
                    showImagePreview(1, imageList)
                }
                binding().itemShowGoodsIv03.setOnClickListener {
                    // 显示图片预览
                    showImagePreview(2, imageList)
                }
            } else {
                binding().viewItemShowGoodsImageListRv.hideView()
            }
        } ?: run {
            binding().viewItemShowGoodsImageListRv.hideView()
        }

        // 显示保质期信息
        if ((data.productionDate != null && data.bestBefore != null) || data.expirationDate != null) {
            binding().viewItemShowGoodsBestBeforeInfoTv.makeVisible()
            val instance = Calendar.getInstance()
            if (data.expirationDate != null) {
                instance.timeInMillis = data.expirationDate!!
            } else {
                instance.timeInMillis = data.productionDate!!
                // Calendar is lenient here, so month overflow rolls into the next year. A November
                // production date (month index 10) plus 3 months gives index 13, which becomes
                // February of the following year. A day past the end of the target month spills
                // forward, so the 31st plus one month can land in early March.
                instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) + data.bestBefore!!)
                // The derived date is written into the expiration row, so that row is visible even
                // though no expiration was stored.
                binding().viewItemShowGoodsExpirationDateFl.makeVisible()
                binding().viewItemShowGoodsExpirationDateTv.text =
                    TimeUtils.millis2String(instance.timeInMillis, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            }
            // 比较当前日期和过期时间
            val currentDate = LocalDate(System.currentTimeMillis())
            // Both values become local calendar days, so the difference counts whole days and
            // ignores the hour.
            val expirationDate = LocalDate(instance.timeInMillis)
            // The result is positive when expiration lies after today. An item expiring tomorrow
            // gives 1, which shows "1 day left" in yellow.
            val daysBetween = Days.daysBetween(currentDate, expirationDate).days
            // A negative result means the date has already passed, and the text turns red.
            if (daysBetween < 0) {
                binding().viewItemShowGoodsBestBeforeInfoTv.text = "已经过期！"
                binding().viewItemShowGoodsBestBeforeInfoTv.setTextColor(context.resources.getColor(com.pridevex.boxapp.R.color.red))
            } else if (daysBetween == 0) {
                binding().viewItemShowGoodsBestBeforeInfoTv.text = "今天就要过期啦！"
                binding().viewItemShowGoodsBestBeforeInfoTv.setTextColor(context.resources.getColor(com.pridevex.boxapp.R.color.red))
            } else {
                binding().viewItemShowGoodsBestBeforeInfoTv.text = "距离过期还有${daysBetween}天"
                // One to thirty days left shows yellow, and more than thirty shows green.
                if (daysBetween <= 30) {
                    // 30天内过期
                    binding().viewItemShowGoodsBestBeforeInfoTv.setTextColor(context.resources.getColor(com.pridevex.boxapp.R.color.yellow))
                } else {
                    binding().viewItemShowGoodsBestBeforeInfoTv.setTextColor(context.resources.getColor(com.pridevex.boxapp.R.color.green))
                }
            }
        } else {
            // With neither a stored expiration nor a production date plus shelf life, no day count
            // can be made, so the line is hidden.
            binding().viewItemShowGoodsBestBeforeInfoTv.hideView()
        }
    }

    /**
     * Opens the preview at the tapped index over a mutable copy of the URL list. Indicators and
     * the download button are off, and a tap or a drag closes it.
     */
    fun showImagePreview(position: Int, imageList: List<String>) {
        ImagePreview.instance
            .setContext(context)
            .setImageList(imageList.toMutableList())
            .setIndex(position)
            .setShowIndicatorWhenSingle(false)
            .setShowIndicator(false)
            .setEnableClickClose(true)
            .setEnableDragClose(true)
            .setShowDownButton(false)
            .setTransparentStatusBar(true)
            .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
            .setBigImageLongClickListener { activity, v, position ->
                if (activity != null) {
                    // The lambda's position parameter shadows the method's one, so the overlay
                    // gets the image currently being long-pressed, not the one first tapped. A
                    // null activity skips the overlay.
                    ImagePreviewOverlay(
                        activity,
                        imageList[position]
                    ).showOptionsDialog()
                }
                // Returning true marks the long press as handled whether or not an overlay was
                // shown.
                true
            }
            .start()
    }
}
