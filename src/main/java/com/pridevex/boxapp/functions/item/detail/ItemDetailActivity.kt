/*
 * Shows every stored attribute of one item in one box. A caller opens the screen through
 * actionStart, which puts both ids into the Intent. initData reads the ids back, asks
 * ItemDetailViewModel to load the box settings and the item's typed values, and observes the
 * resulting pair. Each time the pair arrives, the container LinearLayout is cleared and rebuilt
 * with views in a fixed type order: date, number, text, url, one image block, day, color, address
 * and goods.
 */
package com.pridevex.boxapp.functions.item.detail

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.functions.item.type.BaseShowItemView
import com.pridevex.boxapp.functions.item.type.ItemShowAddressView
import com.pridevex.boxapp.functions.item.type.ItemShowColorView
import com.pridevex.boxapp.functions.item.type.ItemShowDateView
import com.pridevex.boxapp.functions.item.type.ItemShowDayView
import com.pridevex.boxapp.functions.item.type.ItemShowGoodsView
import com.pridevex.boxapp.functions.item.type.ItemShowImageView
import com.pridevex.boxapp.functions.item.type.ItemShowNumberView
import com.pridevex.boxapp.functions.item.type.ItemShowTextView
import com.pridevex.boxapp.functions.item.type.ItemShowUrlView

/**
 * 具体BoxItem的具体属性内容
 */
class ItemDetailActivity : BaseActivity() {

    /**
     * The extra keys are private, so only actionStart builds an Intent with keys that match the
     * ones initData reads.
     */
    companion object {
        private const val BOX_ID = "box_id"
        private const val ITEM_ID = "item_id"
        fun actionStart(context: Context, boxId: String, itemId: String) {
            val intent = Intent(context, ItemDetailActivity::class.java)
            intent.putExtra(BOX_ID, boxId)
            intent.putExtra(ITEM_ID, itemId)
            context.startActivity(intent)
        }
    }

    private val viewModel: ItemDetailViewModel by viewModels()

    private var boxId: String? = null
    private var itemId: String? = null //item_id

    private val viewList: ArrayList<BaseShowItemView<*, *>> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_item_detail
    }

    override fun initView() {
        // The !! throws if the layout has no view with this id. Tapping the navigation icon closes
        // the screen.
        this.findViewById<Toolbar>(R.id.item_detail_toolbar)!!.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        this.boxId = intent.getStringExtra(BOX_ID)
        this.itemId = intent.getStringExtra(ITEM_ID)

        // The mutable properties are copied into local vals so that Kotlin can smart-cast them to
        // non-null after the check. If either id is absent, nothing is loaded and the container
        // keeps the contents the layout gives it.
        val mBoxId = boxId
        val mItemId = itemId
        if (mBoxId == null || mItemId == null) {
            return
        }

        // getData runs before observe, but the result cannot be lost that way. LiveData hands its
        // latest value to an observer as soon as the observer is active. The observer is bound to
        // this activity's lifecycle.
        viewModel.getData(mBoxId, mItemId)
        viewModel.data.observe(this, { pair: Pair<BoxAndBoxItemSettingsRelation, ItemAndTypesRelation> ->
            addItemWithDataView(pair.first, pair.second)
        })

    }

    /**
     * Removing all views first makes each emission replace the screen rather than append to it.
     * Within each type, a null list and an empty list both add nothing, and entries keep their
     * list order.
     */
    private fun addItemWithDataView(
        boxAndBoxItemSettingsRelation: BoxAndBoxItemSettingsRelation,
        itemAndTypesRelation: ItemAndTypesRelation
    ) {
        //移除全部
        findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.removeAllViews()

        //Date
        val dateList = itemAndTypesRelation.dateList
        if (dateList != null) {
            for (item in dateList) {
                val view = ItemShowDateView(this, item)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
        //Number
        val numberList = itemAndTypesRelation.numberList
        if (numberList != null) {
            for (item in numberList) {
                val view = ItemShowNumberView(this, item)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
        //Text
        val textList = itemAndTypesRelation.textList
        if (textList != null) {
            for (item in textList) {
                val view = ItemShowTextView(this, item)
                // Text is the only type that is configured after it is created. Its views are set
                // to not collapsed before they are added.
                view.setCollapse(false)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
        //Url
        val urlList = itemAndTypesRelation.urlList
        if (urlList != null) {
            for (item in urlList) {
                val view = ItemShowUrlView(this, item)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
        //DefaultImage
        val defaultImageList = itemAndTypesRelation.defaultImageList
        // All images share one ItemShowImageView, so three images give one view, not three. An
        // empty list is skipped so that no empty image block appears. toMutableList hands the view
        // its own copy of the list.
        if (defaultImageList != null && defaultImageList.isNotEmpty()) {
            val view = ItemShowImageView(this, defaultImageList.toMutableList())
            findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
        }
        //Day
        val dayList = itemAndTypesRelation.dayList
        if (dayList != null) {
            for (item in dayList) {
                val view = ItemShowDayView(this, item)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
        //Color
        val colorList = itemAndTypesRelation.colorList
        if (colorList != null) {
            for (item in colorList) {
                val view = ItemShowColorView(this, item)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
        //Address
        val addressList = itemAndTypesRelation.addressList
        if (addressList != null) {
            for (item in addressList) {
                val view = ItemShowAddressView(this, item)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
        //Goods
        val goodsList = itemAndTypesRelation.goodsList
        if (goodsList != null) {
            for (item in goodsList) {
                val view = ItemShowGoodsView(this, item)
                findViewById<LinearLayout>(R.id.item_detail_container_ll)!!.addView(view)
            }
        }
    }


}
