/*
 * Shows a day-count item. When it has text, the card shows that text over a background image with
 * an optional color fade, the formatted date, the absolute number of calendar days to or from now,
 * and a years/months/weeks/days breakdown. Both counts measure distance from the current time, so
 * past and future dates give the same positive figures.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.databinding.ViewItemShowDayBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import org.joda.time.Days
import org.joda.time.Interval
import org.joda.time.LocalDate
import app.image.loadImage
import kotlin.math.max
import kotlin.math.min

class ItemShowDayView(context: Context, data: ItemDayEntity, attributeSet: AttributeSet? = null) : BaseShowItemView<ItemDayEntity, ViewItemShowDayBinding>(
    ViewItemShowDayBinding::inflate,
    data,
    null,
    context,
    attributeSet
) {

    override fun bind(data: ItemDayEntity) {
        if (data.text.isNullOrEmpty()) binding().itemShowDayRootMcv.hideView()
        else {
            data.date
            binding().itemShowDayRootMcv.makeVisible()
            binding().viewItemShowDayEventTv.text = data.text
            binding().viewItemShowDayBgIv.loadImage(data.background)
            if (data.color != null) {
                binding().itemShowDayMaskView.makeVisible()
                val maskBackground = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(data.color ?: Color.TRANSPARENT, Color.TRANSPARENT)
                )
                maskBackground.cornerRadius = 0f
                binding().itemShowDayMaskView.background = maskBackground
            } else binding().itemShowDayMaskView.hideView()
            binding().viewItemShowDayDateTv.text = TimeUtils.millis2String(data.date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val timeCurrentMillis: Long = System.currentTimeMillis()//当前时间的毫秒数
            // daysBetween compares calendar dates, so it is negative for a future date and abs
            // keeps only its size; e.g. a date three days ahead yields -3 and shows "3天".
            val day: Int = Days.daysBetween(LocalDate(data.date), LocalDate(timeCurrentMillis)).days
            binding().viewItemShowDayDayTv.text = "${kotlin.math.abs(day)}天"
            // Ordering the two instants keeps the Interval start no later than its end, since Joda
            // rejects a reversed interval with IllegalArgumentException.
            val after = min(timeCurrentMillis, data.date)
            val befor = max(timeCurrentMillis, data.date)
            // toPeriod uses the standard period type, so days is the remainder after whole weeks
            // and partial days are dropped; e.g. 1 year, 2 months and 10 days gives "(1年2月1周3天)".
            // Because it counts elapsed time rather than calendar dates, it can differ from the
            // day figure above.
            val period = Interval(after, befor).toPeriod()
            val years = period.years
            val months = period.months
            val weeks = period.weeks
            val days = period.days
            val builder = StringBuilder()
            builder.append("(")
            if (years > 0) {
                builder.append("${years}年")
            }
            if (months > 0) {
                builder.append("${months}月")
            }
            if (weeks > 0) {
                builder.append("${weeks}周")
            }
            builder.append("${days}天")
            builder.append(")")
            binding().viewItemShowDayDescribeTv.text = builder
        }
    }
}
