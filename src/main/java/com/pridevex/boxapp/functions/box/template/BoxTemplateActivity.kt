/*
 * Shows a screen of preset box templates, grouped by kind into several RecyclerViews, and turns a
 * chosen template into a new saved box. initViews calls loadTemplates, which sets a staggered grid
 * layout manager on each list and, unless layoutOnly is true, attaches a TemplateAdapter over a
 * hard-coded list of BoxTemplateItem values. onConfigurationChanged runs only the layout part
 * again, so column counts follow the new configuration while the adapters stay in place. Tapping a
 * template opens TemplateDetailDialog with a TemplateSaveListener bound to that template. Once the
 * dialog reports a name and description, the listener builds the box and its field settings and
 * passes them to the view model, whose saveDone LiveData then runs onBoxAdded.
 */
package com.pridevex.boxapp.functions.box.template

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.ActivityBoxTemplateBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.box.edit.BoxEditActivity
import com.pridevex.boxapp.view.ExpandStaggeredManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.boxstyle.TextStyleJson
import com.pridevex.boxapp.view.showToast
import app.box.viewmodel.BoxViewModel
import app.image.AnalyticsStub
import app.image.IdGenerator
import app.image.OnItemClickListener
import app.image.SpacingDecoration as SpacingItemDecoration
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import template.BoxTemplateItem
import template.TemplateAdapter
import template.TemplateDetailDialog
import template.TemplateField

class BoxTemplateActivity : BaseActivity<ActivityBoxTemplateBinding>() {

    companion object{
        /**
         * Launches the screen with an explicit Intent and no extras. No extras are needed because
         * the screen builds all of its template data itself.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, BoxTemplateActivity::class.java))
        }
    }

    //使用by viewModels()创建viewModel和使用ViewModelProvider来创建viewModel是一样的
    private val viewModel : BoxViewModel by viewModels()

    /**
     * The template lists are built before the observers are registered. Both observers are bound
     * to this activity as lifecycle owner, so they deliver only while it is active and are dropped
     * when it is destroyed.
     */
    override fun initViews() {
        loadTemplates()
        // The Boolean from saveDone is never checked in onBoxAdded. Any emission, true or
        // false, shows the success toast, posts both events and closes the screen.
        viewModel.saveDone.observe(this, this::onBoxAdded)
        // Any post on this key closes the screen. The payload is typed Any and never read, so a
        // value of any type has the same effect.
        LiveEventBus.get<Any>("finish_template_activity").observe(this){
            finish()
        }
    }

    override fun initListeners() {
        // The navigation click ignores its View argument and only finishes the activity.
        binding.boxTemplateToolbar.setNavigationOnClickListener { v: View? -> finish() }
        // The lambda returns true for every menu item, so it marks every click as handled. Only
        // menu_box_edit_new leads to any action.
        binding.boxTemplateToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_box_edit_new) {
                AnalyticsStub.track("boxTemplate_newBox_click")
                // Opens the edit screen for a box built from scratch. This screen is not finished
                // here, so it stays below the edit screen in the back stack.
                BoxEditActivity.start(this)
            }
            true
        }
    }

    // layoutOnly: only re-apply the layout managers, keep the adapters
    fun loadTemplates(layoutOnly: Boolean = false){
        // The layout managers are set before any adapter, so each list already has a manager when
        // its adapter arrives. A second call replaces the managers outright, which also resets
        // each list's scroll position.
        setupLayoutManager(binding.boxTemplateNoteListRv)
        setupLayoutManager(binding.boxTemplateImageListRv)
        setupLayoutManager(binding.boxTemplateTodoListRv)
        setupLayoutManager(binding.boxTemplateDataListRv)
        setupLayoutManager(binding.boxTemplateGoodsListRv)
        setupLayoutManager(binding.boxTemplateScoreProgressListRv)
        setupLayoutManager(binding.boxTemplateAddressListRv)
        setupLayoutManager(binding.boxTemplateColorListRv)
        setupLayoutManager(binding.boxTemplateUrlListRv)
        setupLayoutManager(binding.boxTemplateMoodListRv)
        setupLayoutManager(binding.boxTemplateDayListRv)
        // On a full load, every BoxEntity gets a fresh id from IdGenerator.next(). A layout-only
        // call skips this block and keeps the existing template objects and their ids. In every
        // template, the field positions run 0, 1, 2 and so on in list order. The third
        // TemplateField argument is read back as it.name in onAdd. Title-like text fields also
        // carry a style from TextStyleJson.toJson().
        if (!layoutOnly) {
            //pic
             setupAdapter(binding.boxTemplateImageListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"课堂笔记",
                        "整理知识点和课堂笔记",
                        "http://media.covers.example/author-01-5mZ_M06Fc9g-unsplash.jpg",
                        Color.parseColor("#48332E")),
                    listOf(
                        TemplateField(BoxItemType.TEXT.value, 0, null, null),
                        TemplateField(BoxItemType.IMAGE.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"每日自拍",
                            "每天一张自拍照",
                            "http://media.covers.example/author-02-zY_NaksFH1k-unsplash.jpg",
                            Color.parseColor("#D91E01")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"美食照",
                            "唯有爱与美食不可辜负",
                            "http://media.covers.example/author-03-hrlvr2ZlUNk-unsplash.jpg",
                            Color.parseColor("#F7BA43")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"旅行",
                            "在路上，永远年轻。",
                            "http://media.covers.example/author-04-jv15x2Gs5F8-unsplash.jpg",
                            Color.parseColor("#DD6C5F")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"在一起",
                            "一起走过的风雨与甜蜜",
                            "http://media.covers.example/author-05-wSBQFWF77lI-unsplash.jpg",
                            Color.parseColor("#4676B4")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"运动",
                            "我爱运动！",
                            "http://media.covers.example/author-06-XCkRGOX2VgM-unsplash.jpg",
                            Color.parseColor("#1F1726")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 1, null, null)))
                ))
            //todo
            setupAdapter(binding.boxTemplateTodoListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"待办",
                        "接下来要做的事",
                        "https://cdn.covers.example/author-07-Q2J2qQsoYH8-unsplash.jpeg",
                        Color.parseColor("#BD9B76")),
                    listOf(
                        TemplateField(BoxItemType.TEXT.value, 0, "标题", null, TextStyleJson.toJson()),
                        TemplateField(BoxItemType.TODO.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"学习清单",
                            "要学的内容",
                            "https://cdn.covers.example/author-08-QJDzYT_K8Xg-unsplash.jpeg",
                            Color.parseColor("#84505C")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "标题", null, TextStyleJson.toJson()),
                            TemplateField(BoxItemType.TODO.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"购物清单",
                            "要买些什么呢？",
                            "http://media.covers.example/box_cover_0905_author-09-SV4IJQDTZrA-unsplash.jpeg",
                            Color.parseColor("#E2D013")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "标题", null, TextStyleJson.toJson()),
                            TemplateField(BoxItemType.TODO.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"观影清单",
                            "想看的电影",
                            "http://media.covers.example/box_cover_0905_author-10-wMkaMXTJjlQ-unsplash.jpeg",
                            Color.parseColor("#806850")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "标题", null, TextStyleJson.toJson()),
                            TemplateField(BoxItemType.TODO.value, 1, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"读书清单",
                            "想读的书",
                            "http://media.covers.example/box_cover_0905_author-11-k2Kcwkandwg-unsplash.jpeg",
                            Color.parseColor("#A4773C")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "标题", null, TextStyleJson.toJson()),
                            TemplateField(BoxItemType.TODO.value, 1, null, null)))
                ))
            //data
            setupAdapter(binding.boxTemplateDataListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"减肥历程",
                        "遇见更好的自己",
                        "http://media.covers.example/box_cover_weigh_pexels-author-12-4474052.jpg",
                        Color.parseColor("#E13236")),
                    listOf(
                        TemplateField(BoxItemType.DATE.value, 0, null, null),
                        TemplateField(BoxItemType.NUMBER.value, 1, "公斤", null),
                        TemplateField(BoxItemType.TEXT.value, 2, null, null),
                        TemplateField(BoxItemType.IMAGE.value, 3, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"运动",
                            "今天运动XXX",
                            "https://cdn.covers.example/author-13-oN6WEp3tbjE-unsplash.jpeg",
                            Color.parseColor("#585858")),
                        listOf(
                            TemplateField(BoxItemType.DATE.value, 0, null, null),
                            TemplateField(BoxItemType.NUMBER.value, 1, "次", null),
                            TemplateField(BoxItemType.TEXT.value, 2, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 3, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"记账本",
                            "花多少，心里要有数",
                            "http://media.covers.example/author-14-E2HgkL3LaFE-unsplash.jpg",
                            Color.parseColor("#644025")),
                        listOf(
                            TemplateField(BoxItemType.DATE.value, 0, null, null),
                            TemplateField(BoxItemType.NUMBER.value, 1, "元", null),
                            TemplateField(BoxItemType.TEXT.value, 2, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 3, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"记单词",
                            "今天背了很多单词",
                            "https://cdn.covers.example/author-15-oHoBIbDj7lo-unsplash.jpeg",
                            Color.parseColor("#4A4840")),
                        listOf(
                            TemplateField(BoxItemType.DATE.value, 0, null, null),
                            TemplateField(BoxItemType.NUMBER.value, 1, "个", null),
                            TemplateField(BoxItemType.TEXT.value, 2, null, null),
                            TemplateField(BoxItemType.IMAGE.value, 3, null, null)))
                ))
            //goods
            setupAdapter(binding.boxTemplateGoodsListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"生活用品",
                        "常用物品大整理",
                        "https://cdn.covers.example/spacejoy-TbWzzDaqgRE-unsplash.jpeg",
                        Color.parseColor("#BEAF9A")),
                    listOf(
                        TemplateField(BoxItemType.GOODS.value, 0, "生活用品", null))),
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"化妆品",
                            "我的化妆品",
                            "https://cdn.covers.example/author-16-xwM61TPMlYk-unsplash.jpeg",
                            Color.parseColor("#EC917E")),
                        listOf(
                            TemplateField(BoxItemType.GOODS.value, 0, "化妆品", null))),
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"药",
                            "家中常备药",
                            "https://cdn.covers.example/author-17-jwWtZrm67VI-unsplash.jpeg",
                            Color.parseColor("#0A4656")),
                        listOf(
                            TemplateField(BoxItemType.GOODS.value, 0, "药名", null))),
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"食物",
                            "临近过期的食物",
                            "https://cdn.covers.example/author-18-P7MkoYvSnLI-unsplash.jpeg",
                            Color.parseColor("#54615D")),
                        listOf(
                            TemplateField(BoxItemType.GOODS.value, 0, "食物", null))),
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"衣物",
                            "买过的鞋子和衣服",
                            "https://cdn.covers.example/author-19-5gkYsrH_ebY-unsplash.jpeg",
                            Color.parseColor("#0F4F72")),
                        listOf(
                            TemplateField(BoxItemType.GOODS.value, 0, "衣物", null)))
                ))
            //score
            setupAdapter(binding.boxTemplateScoreProgressListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"Doing",
                        "正在做的事",
                        "https://cdn.covers.example/author-20-k_T9Zj3SE8k-unsplash.jpeg",
                        Color.parseColor("#022236")),
                    listOf(
                        TemplateField(BoxItemType.TEXT.value, 0, "事情", null, TextStyleJson.toJson()),
                        TemplateField(BoxItemType.TEXT.value, 1, "介绍", null),
                        TemplateField(BoxItemType.IMAGE.value, 2, null, null),
                        TemplateField(BoxItemType.SCORE.value, 3, null, null),
                        TemplateField(BoxItemType.PROGRESS.value, 4, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"书单",
                            "在看的书",
                            "http://media.covers.example/box_cover_1024_author-21-g827ZOCwt30-unsplash.jpg",
                            Color.parseColor("#1D2E1C")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "书名", null, TextStyleJson.toJson()),
                            TemplateField(BoxItemType.TEXT.value, 1, "读后感", null),
                            TemplateField(BoxItemType.IMAGE.value, 2, null, null),
                            TemplateField(BoxItemType.SCORE.value, 3, null, null),
                            TemplateField(BoxItemType.PROGRESS.value, 4, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"追剧",
                            "在追的剧集",
                            "http://media.covers.example/box_cover_1024_author-22-iLwDW2lSOzk-unsplash.jpg",
                            Color.parseColor("#AA0C14")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "剧名", null, TextStyleJson.toJson()),
                            TemplateField(BoxItemType.TEXT.value, 1, "点评", null),
                            TemplateField(BoxItemType.IMAGE.value, 2, null, null),
                            TemplateField(BoxItemType.SCORE.value, 3, null, null),
                            TemplateField(BoxItemType.PROGRESS.value, 4, null, null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"学习",
                            "正在上的课",
                            "https://cdn.covers.example/author-23-RHNiArBkukE-unsplash.jpeg",
                            Color.parseColor("#955338")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "名称", null, TextStyleJson.toJson()),
                            TemplateField(BoxItemType.TEXT.value, 1, "内容", null),
                            TemplateField(BoxItemType.IMAGE.value, 2, null, null),
                            TemplateField(BoxItemType.SCORE.value, 3, null, null),
                            TemplateField(BoxItemType.PROGRESS.value, 4, null, null)))
                ))
            //address
            setupAdapter(binding.boxTemplateAddressListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"想去的城市",
                        "我想去的城市",
                        "http://media.covers.example/box_cover_new_author-24-Jea4t6pte-k-unsplash.jpeg",
                        Color.parseColor("#92756D")),
                    listOf(
                        TemplateField(BoxItemType.TEXT.value, 0, null, null),
                        TemplateField(BoxItemType.ADDRESS.value, 1, "城市名", null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"去过的城市",
                            "已经去过的城市",
                            "https://cdn.covers.example/author-25-lJWJLkwIsng-unsplash.jpeg",
                            Color.parseColor("#BB7612")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.ADDRESS.value, 1, "城市名", null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"常用地址",
                            "要保存的地址",
                            "https://cdn.covers.example/author-26-6MsMKWzJWKc-unsplash.jpeg",
                            Color.parseColor("#A12B09")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.ADDRESS.value, 1, "地址", null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"打卡",
                            "解锁更多美食与景点",
                            "https://cdn.covers.example/author-27-8zhjxD2ox-A-unsplash.jpeg",
                            Color.parseColor("#091929")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, null, null),
                            TemplateField(BoxItemType.ADDRESS.value, 1, "打卡点", null)))
                ))
            //color
            setupAdapter(binding.boxTemplateColorListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"颜色集",
                        "颜色收集控",
                        "http://media.covers.example/author-28-46juD4zY1XA-unsplash.jpg",
                        Color.parseColor("#FD991B")),
                    listOf(
                        TemplateField(BoxItemType.COLOR.value, 0, "颜色", null))))
                )
            //url
            setupAdapter(binding.boxTemplateUrlListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"稍后阅读",
                        "read later",
                        "http://media.covers.example/author-29-2G8mnFvH8xk-unsplash.jpg",
                        Color.parseColor("#06237D")),
                    listOf(
                        TemplateField(BoxItemType.TEXT.value, 0, "描述", null),
                        TemplateField(BoxItemType.URL.value, 1, "链接", null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"收藏网址",
                            "值得保存的网址",
                            "https://cdn.covers.example/author-30-soEcaScr5ac-unsplash.jpeg",
                            Color.parseColor("#C5882B")),
                        listOf(
                            TemplateField(BoxItemType.TEXT.value, 0, "描述", null),
                            TemplateField(BoxItemType.URL.value, 1, "网址", null)))
                ))
            //mood
            setupAdapter(binding.boxTemplateMoodListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"心情日记",
                        "记录每日心情",
                        "http://media.covers.example/box_cover_custom_author-31-Cs3y8Mn6-Gk-unsplash.jpeg",
                        Color.parseColor("#DFB004")),
                    listOf(
                        TemplateField(BoxItemType.DATE.value, 0, null, null),
                        TemplateField(BoxItemType.MOOD.value, 1, null, null),
                        TemplateField(BoxItemType.TEXT.value, 2, "感觉", null),
                        TemplateField(BoxItemType.AUDIO.value, 3, null, null),
                        TemplateField(BoxItemType.IMAGE.value, 4, null, null)))
                ))
            //day
            setupAdapter(binding.boxTemplateDayListRv,
                listOf(BoxTemplateItem(
                    BoxEntity(IdGenerator.next(),"纪念日",
                        "值得纪念的日子",
                        "https://cdn.covers.example/freestocks-r_oV6smBBYk-unsplash.jpeg",
                        Color.parseColor("#B28482")),
                    listOf(
                        TemplateField(BoxItemType.DAY.value, 0, "纪念日", null)))
                    ,
                    BoxTemplateItem(
                        BoxEntity(IdGenerator.next(),"倒数日",
                            "即将到来的日子",
                            "https://cdn.covers.example/sunbeam-photography-XYXZy6HSI5A-unsplash.jpeg",
                            Color.parseColor("#550F07")),
                        listOf(
                            TemplateField(BoxItemType.DAY.value, 0, "倒数日", null)))
                ))
        }
    }

    /**
     * Binds one category list. It adds spacing once, installs a fresh adapter over the given
     * templates, and wires item clicks to the add dialog for the tapped template.
     */
    fun setupAdapter(recyclerView: RecyclerView,boxTemplateItemList : List<BoxTemplateItem>){
        // The check stops decorations from stacking when setupAdapter runs again on the same list.
        // On the first call the count is 0, so spacing is added. On a later call the count is 1,
        // so nothing is added.
        if (recyclerView.itemDecorationCount <= 0) {
            // getDimension returns pixels as a Float, and toInt() truncates it. For example, 8dp
            // at a density of 2.75 gives 22.0, which becomes 22 pixels.
            recyclerView.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.layout_margin_8dp).toInt()))
        }
        // Each call creates a new adapter and replaces whatever adapter the list had before. The
        // template list passed in is the only data the adapter shows.
        val adapter = TemplateAdapter(boxTemplateItemList)
        recyclerView.adapter = adapter
        // The callback's data argument is the tapped BoxTemplateItem. Its entity and fields are
        // used together later, when the box is saved.
        adapter.setOnItemClickListener(object : OnItemClickListener<BoxTemplateItem> {
            override fun onItemClick(itemView: View, data: BoxTemplateItem, position: Int) {
                // The analytics call receives the event key together with the template's name, so
                // clicks can be told apart per template.
                AnalyticsStub.track("boxTemplate_item_click", data.entity.name)
                // The dialog gets only the template's BoxEntity. The field list reaches the save
                // step only through the TemplateSaveListener built on the next line.
                val dialog = TemplateDetailDialog.newInstance(data.entity)
                // The listener keeps both the tapped template and this activity. It needs the
                // activity so it can reach the activity's private viewModel when the user
                // confirms.
                dialog.setOnTemplateAddListener(
                    TemplateSaveListener(
                        data, this@BoxTemplateActivity
                    )
                )
                // The dialog is added to this activity's fragment manager, tagged with
                // TemplateDetailDialog's simple class name.
                dialog.show(
                    supportFragmentManager,
                    TemplateDetailDialog::class.java.simpleName
                )
            }
        })
    }

    /**
     * Chooses the column count for one list. On API 24 and later, outside multi-window mode, the
     * count comes from the span_count integer resource, which can vary by configuration. Otherwise
     * the count is fixed at 2.
     */
    fun setupLayoutManager(recyclerView: RecyclerView){
        // isInMultiWindowMode exists only from API 24 (N). The SDK check comes first, and because
        // && short-circuits, the property is never read on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !isInMultiWindowMode) {
            recyclerView.layoutManager = ExpandStaggeredManager(
                resources.getInteger(R.integer.span_count),
                StaggeredGridLayoutManager.VERTICAL
            )
        } else {
            // This branch covers older releases and any multi-window layout. For example, in split
            // screen on API 28 the list gets 2 columns whatever span_count says.
            recyclerView.layoutManager = ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * When this callback runs instead of a full recreation, the views and adapters persist. Only
     * the layout managers need rebuilding so the column count matches the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passing true rebuilds only the layout managers. The adapters, templates and ids created
        // on the first load stay as they are.
        loadTemplates(true)
    }

    /**
     * The two bus posts happen before finish(), so observers of box_count_changed and
     * add_box_from_template receive true while this screen is closing. The shown code always posts
     * true on both keys.
     */
    private fun onBoxAdded(aBoolean: Boolean) {
        //finish
        showToast("添加成功")
        LiveEventBus.get<Boolean>("box_count_changed").post(true)
        LiveEventBus.get<Boolean>("add_box_from_template").post(true)
        finish()
    }

    /** Adds the box of a template, with the name and description from the dialog and a fresh id. */
    class TemplateSaveListener(
        private val item: BoxTemplateItem,
        private val activity: BoxTemplateActivity
    ) : TemplateDetailDialog.OnTemplateAddListener {
        /**
         * Called by the dialog with the user's chosen name and description. It builds the box and
         * one settings row per template field, then asks the view model to save them. The result
         * returns through saveDone, which runs onBoxAdded.
         */
        override fun onAdd(name: String, description: String) {
            // copy keeps the template's cover and color and replaces only the id, name and
            // description. Each call draws a new id, so confirming twice creates two boxes with
            // different ids rather than overwriting one.
            val box = item.entity.copy(id = IdGenerator.next(), name = name, description = description)
            // One settings entity is made per template field, in the same order. Each entity gets
            // its own id, is tied to the new box through box.id, and keeps the field's position
            // and type.
            val settings = item.fields.map {
                // a number field's label (the data's third argument) is its unit
                val number = it.type == BoxItemType.NUMBER.value
                // For example, a NUMBER field built as TemplateField(NUMBER, 1, label, null)
                // becomes a setting with a null name and that label as its unit. A TEXT field with
                // a label and style keeps the label as its name, the field's own unit, and the
                // style.
                BoxItemSettingsEntity(IdGenerator.next(), box.id, it.position, it.type, if (number) null else it.name,
                    unit = if (number) it.name else it.unit, style = it.style)
            }
            // The nested class reaches the outer activity's private viewModel through the stored
            // activity reference. toMutableList() passes the settings as a new MutableList, as
            // saveBox requires.
            activity.viewModel.saveBox(box, settings.toMutableList())
        }
    }
}
