/*
 * Shows basic statistics for one box. actionStart puts the box id into the intent, and initData
 * reads it back and asks StatisticsViewModel for the data. Two LiveData streams update the screen:
 * boxData sets the card colour and toolbar title, and basicData fills in the item count and three
 * formatted timestamps. Both observers are tied to this activity's lifecycle.
 */
package com.pridevex.boxapp.functions.box.item

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.TimeUtils
import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.R
import com.google.android.material.card.MaterialCardView

class StatisticsBasicActivity : BaseActivity() {

    private val viewModel: StatisticsViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_statistics_basic

    override fun initView() {
        findViewById<Toolbar>(R.id.statistics_basic_toolbar)!!.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        // If the extra is missing, boxId stays null and no request is made, but both observers are
        // still registered.
        boxId = intent.getStringExtra(BOX_ID)
        boxId?.let { viewModel.getBasicData(it) }
        viewModel.boxData.observe(this) {
            findViewById<MaterialCardView>(R.id.statistics_basic_item_count_mcv)!!
                .setCardBackgroundColor(it.box.color)
            // The title is the box name followed by a fixed suffix.
            findViewById<Toolbar>(R.id.statistics_basic_toolbar)!!.title = it.box.name + "基础统计"
        }

        viewModel.basicData.observe(this) {
            findViewById<TextView>(R.id.statistics_basic_item_count_tv)!!.text = it.itemCount.toString()
            findViewById<TextView>(R.id.statistics_basic_box_create_time_tv)!!.text =
                TimeUtils.millis2String(it.boxCreateTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
            // Replacing the single space puts the date and the time on separate lines in this view
            // and the next.
            findViewById<TextView>(R.id.statistics_basic_item_1_create_time_tv)!!.text =
                TimeUtils.millis2String(it.firstItemCreateTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
                    .replace(" ", "\n")
            findViewById<TextView>(R.id.statistics_basic_item_newest_create_time_tv)!!.text =
                TimeUtils.millis2String(it.newestItemCreateTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
                    .replace(" ", "\n")
        }
    }

    private var boxId: String? = null

    companion object {
        /**
         * actionStart and initData share this key, so the value that is written is the same one
         * that is read.
         */
        private const val BOX_ID = "box_id"
        fun actionStart(context: Context, boxId: String) {
            val intent = Intent(context, StatisticsBasicActivity::class.java)
            intent.putExtra(BOX_ID, boxId)
            context.startActivity(intent)
        }
    }
}
