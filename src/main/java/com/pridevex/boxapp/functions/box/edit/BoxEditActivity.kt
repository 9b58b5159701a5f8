/*
 * Creates a new box or edits an existing one. The screen reads an optional box id from its launch
 * intent, asks the view model for that box and fills the form from the result. Cover, space and
 * item-type choices are kept in activity fields; item types come back over an event bus and are
 * drawn as chips. Saving checks the form, then builds or updates the box entity and passes it to
 * the view model with its item settings and the settings read at load time. A save signal closes
 * the screen, and cover loading derives the box colour from the image's palette.
 */
package com.pridevex.boxapp.functions.box.edit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.viewModels
import app.box.viewmodel.BoxViewModel
import app.chooser.BoxCoverClickListener
import app.chooser.BuildInPictureBean
import app.chooser.ChooseImageDialog
import app.image.BiometricHelper
import app.image.DefaultPrefs
import app.image.IdGenerator
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.ActivityBoxEditBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.box.space.BoxSpaceCallback
import com.pridevex.boxapp.functions.box.space.SpaceDialog
import com.pridevex.boxapp.view.screenWidth
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast
import com.google.android.material.chip.Chip
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BoxEditActivity : BaseActivity<ActivityBoxEditBinding>() {
    /**
     * Null or empty means create mode. It is read from the intent in initListeners, used to load
     * stored item settings and passed to the item edit screen.
     */
    private var boxId: String? = null
    /**
     * Set only by loadCover, so it holds the last requested cover before prefix rewriting; saveBox
     * stores an empty string when no cover was loaded.
     */
    private var coverUrl: String? = null
    /**
     * Null until the view model delivers an existing box. saveBox uses null to choose between
     * creating a new entity and updating this one, and afterwards the field holds the entity it
     * built.
     */
    private var boxEntity: BoxEntity? = null
    /**
     * Starts at 0, is copied from a loaded box and is replaced whenever a cover's palette
     * finishes; saveBox writes it into the box.
     */
    private var color: Int = 0

    private val viewModel: BoxViewModel by viewModels()

    /**
     * 跟随盒子更新的数据
     */
    private var spaceId: String? = null
    /**
     * Settings read from the database when a box is bound; they go to the view model beside the
     * new list. Stays null in create mode or when nothing was stored.
     */
    private var originalSettings: List<BoxItemSettingsEntity>? = null

    /**
     * Working list of item settings, replaced as a whole by bindBoxEntity and by event-bus
     * updates. It drives the chips, the item edit screen and the saved settings, and it must be
     * non-empty for saveBox to proceed.
     */
    private val itemSettingsShowBeans = arrayListOf<BoxItemEditSettingsShowBean>()

    override fun initViews() {
        binding().boxEditToolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding().boxEditCoverMcv.setOnClickListener(this::onCoverClick)
        binding().boxEditSpaceBt.setOnClickListener(this::onSpaceClick)
        binding().boxEditTypeRootMcv.setOnClickListener(this::onTypeRootClick)
        binding().boxEditSaveBt.setOnClickListener(this::onSaveClick)
        // The fingerprint switch is shown only when BiometricHelper reports support.
        if (BiometricHelper.isSupport(this)) {
            binding().boxEditPrivacyFingerprintSwitch.makeVisible()
        } else {
            binding().boxEditPrivacyFingerprintSwitch.hideView()
        }
    }

    override fun initListeners() {
        boxId = intent.getStringExtra(BOX_ID_KEY)
        // Only a non-empty id requests box data, so bindBoxEntity runs only in edit mode.
        if (boxId != null && boxId!!.isNotEmpty()) {
            binding.boxEditToolbar.title = "编辑盒子"
            viewModel.getBoxData(boxId ?: "")
        } else {
            binding.boxEditToolbar.title = "创建盒子"
        }
        viewModel.detailBox.observe(this) {
            bindBoxEntity(it)
        }
        viewModel.saveDone.observe(this) {
            onSaveSuccess(it)
        }
        // The event carries a raw ArrayList, so element types are checked in onSettingsChanged.
        LiveEventBus.get(EVENT_SET_SETTINGS, ArrayList::class.java).observe(this) {
            onSettingsChanged(it)
        }
    }

    private fun bindBoxEntity(boxEntity: BoxEntity) {
        this.boxEntity = boxEntity
        color = boxEntity.color
        loadCover(boxEntity.cover)
        binding().editBoxNameTip.editText?.setText(boxEntity.name)
        binding().editBoxDescriptionTip.editText?.setText(boxEntity.description)
        binding().boxEditPrivacyFingerprintSwitch.isChecked = boxEntity.needPwd == 1
        spaceId = boxEntity.spaceId
        // The space name is looked up synchronously by id; an empty id leaves the button's current
        // label.
        if (!spaceId.isNullOrEmpty()) {
            binding().boxEditSpaceBt.text = viewModel.getSpaceById(spaceId!!)?.name
        }
        // Queried synchronously with the boxId field, not the entity's own id.
        val settings = AppDatabase.getInstance().boxItemSettingsDao()
            .queryBoxItemSettingsSync(boxId ?: ""
            )
        // With no stored settings, the working list and chips are left as they were.
        if (!settings.isNullOrEmpty()) {
            originalSettings = settings
            itemSettingsShowBeans.clear()
            itemSettingsShowBeans.addAll(
                settings.sortedBy { it.position }.map {
                    // Each stored type value must match a BoxItemType value; the beans follow
                    // ascending position order.
                    val type = BoxItemType.values().firstOrNull { type -> type.value == it.type }!!
                    BoxItemEditSettingsShowBean(type, it)
                }
            )
            refreshTypeChips()
        }
    }

    /**
     * 保存盒子结果回调
     */
    private fun onSaveSuccess(done: Boolean?) {
        // Runs on each saveDone emission without reading its value.
        showToast("添加成功")
        // A box made from the template screen's "new" closes that screen too.
        LiveEventBus.get<Boolean>("finish_template_activity").post(true)
        finish()
    }

    /**
     * 编辑类型配置设置数据更新
     */
    private fun onSettingsChanged(it: ArrayList<*>) {
        // Clearing first makes each event a full replacement. Elements that are not
        // BoxItemEditSettingsShowBean are dropped, so a list of other types empties the chips.
        itemSettingsShowBeans.clear()
        it.forEach {
            if (it is BoxItemEditSettingsShowBean) {
                itemSettingsShowBeans.add(it)
            }
        }
        refreshTypeChips()
    }

    /**
     * [androidx.appcompat.widget.Toolbar.setNavigationOnClickListener]对应的监听器
     */
    private fun onNavigationClick(v: View) {
        finish()
    }

    /**
     * 点击封面后的响应
     */
    private fun onCoverClick(v: View) {
        KeyboardUtils.hideSoftInput(this)
        // The listener is set after show(). A selected cover is loaded and the dialog dismissed;
        // clearing does nothing, so the previous cover stays.
        ChooseImageDialog.newInstance("封面", ChooseImageDialog.TYPE_DEFAULT).apply {
            show(supportFragmentManager, this::class.java.simpleName)
            listener = (object : BoxCoverClickListener {
                override fun onCoverSelected(cover: BuildInPictureBean) {
                    loadCover(cover.url)
                    dismiss()
                }

                override fun onCoverCleared() {
                }
            })
        }
    }

    /**
     * 点击拓展空间后的响应
     */
    private fun onSpaceClick(v: View) {
        SpaceDialog.newInstance(false).apply {
            setCallback(object : BoxSpaceCallback {
                override fun accept(it: BoxSpaceEntity?) {
                    // A null space, or one with a null or empty id, clears the grouping and
                    // restores the default label. Otherwise its id and name are kept, and the id
                    // reaches the entity only in saveBox.
                    if (it == null || it.id.isNullOrEmpty()) {
                        this@BoxEditActivity.spaceId = null
                        this@BoxEditActivity.binding().boxEditSpaceBt.text = "设置分组"
                    } else {
                        this@BoxEditActivity.spaceId = it.id
                        this@BoxEditActivity.binding().boxEditSpaceBt.text = it.name
                    }
                }
            })
        }.show(supportFragmentManager, BoxEditActivity::class.java.simpleName)
    }

    /**
     * 添加项类型 view 的点击监听器
     */
    private fun onTypeRootClick(it: View) {
        // 打开编辑界面
        BoxItemEditActivity.start(this, boxId, itemSettingsShowBeans)
    }

    /**
     * 点击保存后的响应
     */
    private fun onSaveClick(it: View) {
        saveBox()
    }

    /**
     * 编辑类型 chip 的点击监听器
     */
    private fun onTypeChipClick(v: View) {
        // 打开编辑界面
        BoxItemEditActivity.start(this, boxId, itemSettingsShowBeans)
    }

    /**
     * 保存盒子
     */
    private fun saveBox() {
        val name = binding().editBoxNameTip.editText?.text.toString()
        val description = binding().editBoxDescriptionTip.editText?.text.toString()
        // Name is checked before item types. Either failure shows a toast and returns before the
        // entity is touched.
        if (name.isEmpty()) {
            showToast("请输入名称")
            return
        }
        if (itemSettingsShowBeans.isEmpty()) {
            showToast("请设置要添加的数据")
            return
        }
        // The create path generates a fresh id. The update path mutates the same object, marks it
        // unsynced and stamps updateTime.
        if (boxEntity == null) {
            // 新的盒子
            boxEntity = BoxEntity(
                IdGenerator.generateId(), name, description, coverUrl ?: "", color,
                needPwd = if (binding().boxEditPrivacyFingerprintSwitch.isChecked) 1 else 0,
                spaceId = spaceId
            )
        } else {
            // 更新盒子信息
            boxEntity!!.apply {
                this.name = name
                this.description = description
                this.cover = coverUrl ?: ""
                this.color = this@BoxEditActivity.color
                this.sync = false
                this.updateTime = System.currentTimeMillis()
                this.needPwd = if (binding().boxEditPrivacyFingerprintSwitch.isChecked) 1 else 0
                this.spaceId = this@BoxEditActivity.spaceId
            }
        }

        // 设置盒子属性
        val newItemSettings = arrayListOf<BoxItemSettingsEntity>()
        // Each setting's boxId is overwritten with the box's id, so settings gathered in create
        // mode attach to the generated id. For example, if the new id is X, every bean's
        // settingEntity.boxId becomes X, and the beans in the working list change in place.
        for (bean in itemSettingsShowBeans) {
            bean.settingEntity.boxId = boxEntity?.id ?: ""
            newItemSettings.add(bean.settingEntity)
        }

        boxEntity?.apply {
            // The original settings are passed as a mutable copy, or null when none were loaded.
            viewModel.saveBox(this, newItemSettings, originalSettings?.toMutableList())
        }
    }

    /**
     * 刷新编辑类型 chip
     */
    private fun refreshTypeChips() {
        // An empty list hides the chip group and its title without removing old chips.
        if (itemSettingsShowBeans.isEmpty()) {
            binding().boxEditTypeCg.hideView()
            binding().boxEditItemSettingsTitleTv.hideView()
        } else {
            binding().boxEditTypeCg.makeVisible()
            binding().boxEditItemSettingsTitleTv.makeVisible()
            // Old chips are removed before re-adding, so repeated refreshes don't duplicate them.
            binding.boxEditTypeCg.removeAllViews()

            for (bean in itemSettingsShowBeans) {
                val chip: Chip =
                    Chip(ContextThemeWrapper(this, R.style.chip_elevated)).apply {
                        // The chip id comes from the type value's hashCode. The tag holds the
                        // bean, but the click handler opens the editor with the whole list
                        // whichever chip is tapped.
                        id = bean.itemType.value.hashCode()
                        tag = bean
                        text = bean.itemType.showText
                        isCheckedIconVisible = false
                        setOnClickListener(this@BoxEditActivity::onTypeChipClick)
                    }
                binding.boxEditTypeCg.addView(chip)
            }
        }
    }

    /**
     * 加载封面
     */
    private fun loadCover(coverUrl: String) {
        // The unmodified URL is stored. The bitmap is centre-cropped to screen width by 180dp, and
        // one fixed URL prefix is swapped for a preference value, with a default when that is
        // unset.
        this.coverUrl = coverUrl
        Glide.with(this).asBitmap().centerCrop()
            .override(screenWidth, SizeUtils.dp2px(180f))
            .load(
                coverUrl.replace(
                    "http://cdn.example/",
                    DefaultPrefs.getString(
                        "config_qi_niu_yun_url_prefix",
                        "http://cdn-reviewed.example/"
                    )
                )
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholderDrawable: Drawable?) {
                }

                // The bitmap shows at once, while palette generation runs asynchronously and
                // finishes later.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding().editBoxCoverIv.setImageBitmap(resource)
                    Palette.from(resource).generate {
                        val primaryColor = it?.getDominantColor(0) ?: 0
                        // For example, swatches with populations 120, 40 and 300 sort to 300, 120,
                        // 40, and color takes the rgb of the 300 swatch.
                        val sortList = ArrayList(it?.swatches.orEmpty())
                        // Sorted in descending order of population, so index 0 holds the largest.
                        sortList.sortWith { lhs, rhs -> rhs.population - lhs.population }
                        // Falls back to the dominant colour, or 0 when the result is null, if there are no
                        // entries to rank.
                        color = if (sortList.isEmpty()) {
                            primaryColor
                        } else {
                            sortList[0].rgb
                        }
                        // The stroke and the color field change only when the palette is done, so
                        // a save made before then stores the earlier colour.
                        binding.boxEditCoverMcv.strokeColor = color
                        binding.boxEditCoverMcv.strokeWidth = resources.getDimension(
                            R.dimen.box_edit_cover_stroke_width_with_color).toInt()
                    }
                }
            })
    }

    companion object {
        const val BOX_ID_KEY = "box_id"
        /**
         * Key this screen listens on for replacement item-settings lists.
         */
        const val EVENT_SET_SETTINGS = "event_set_settings"

        /**
         * With the default null id, getStringExtra returns null in initListeners and the screen
         * opens in create mode.
         */
        fun start(context: Context, boxId: String? = null) {
            context.startActivity(
                Intent(context, BoxEditActivity::class.java).apply {
                    putExtra(BOX_ID_KEY, boxId)
                }
            )
        }
    }
}
