package com.pridevex.boxapp.database.relation

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import app.image.DefaultPrefs

import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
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
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemProgressEntity
import com.pridevex.boxapp.database.data.item.ItemScoreEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.database.data.item.ItemUrlEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity
import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * Settings are joined on boxId, so settingsList holds the settings of the whole box the item
 * belongs to. Every other list is joined from the item's id to the child's itemId.
 */
data class ItemAndTypesRelation(

    @Embedded
    val item: BoxItemEntity? = null,

    @Relation(
        parentColumn = "boxId",
        entityColumn = "boxId"
    )
    val settingsList: List<BoxItemSettingsEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val itemLabelsList: List<LabelItemConnectionEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val textList: List<ItemTextEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val urlList: List<ItemUrlEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val imageList: List<ItemImageEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val dayList: List<ItemDayEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val dateList: List<ItemDateEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val numberList: List<ItemNumberEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val addressList: List<ItemAddressEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val colorList: List<ItemColorEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val audioList: List<ItemAudioEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val goodsList: List<ItemGoodsEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val todoList: List<ItemTodoEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val moodList: List<ItemMoodEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val scoreList: List<ItemScoreEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val progressList: List<ItemProgressEntity>? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "itemId"
    )
    val booleanList: List<ItemBooleanEntity>? = null
) : Serializable {

    // @Ignore keeps Room from reading or writing it, and nothing in this class sets or reads it.
    @Expose
    @Ignore
    var itemList: List<BoxItemEntity>? = null

    // Unlike its neighbours it lacks @Expose, so a Gson instance configured to require @Expose
    // leaves it out; nothing in this class reads it.
    @Ignore
    var syncTime: Long? = null

    // The getter ignores the stored value and refilters settingsList on every read. It returns an
    // empty list rather than null when settingsList is null, and an assignment is never seen
    // through the getter.
    @Expose
    @Ignore
    var defaultSettingList: List<BoxItemSettingsEntity>? = null
        get() = settingsList?.filter { it.status == DaoStatus.DEFAULT.value }
            ?: emptyList()

    // Each read queries labels through getLabelSync twice per link: once to check the label's own
    // status and once to map the surviving link to its LabelEntity. A link survives only if both
    // the link and its label have DEFAULT status. Links are ordered by their own createTime before
    // mapping, and a null labelId is looked up as an empty string.
    @Expose
    @Ignore
    var defaultItemLabelList: List<LabelEntity>? = null
        get() = itemLabelsList?.filter { it.status == DaoStatus.DEFAULT.value && AppDatabase.getInstance().labelDao().getLabelSync(it.labelId ?: "").status == DaoStatus.DEFAULT.value }
            ?.sortedWith(compareBy { it.createTime })
            ?.map { AppDatabase.getInstance().labelDao().getLabelSync(it.labelId ?: "") }

    // Refiltered on every read, and it stays null when imageList is null, unlike
    // defaultSettingList.
    @Expose
    @Ignore
    var defaultImageList: List<ItemImageEntity>? = null
        get() = imageList?.filter { it.status == DaoStatus.DEFAULT.value }

    // Same rule as defaultImageList, applied to audioList.
    @Expose
    @Ignore
    var defaultAudioList: List<ItemAudioEntity>? = null
        get() = audioList?.filter { it.status == DaoStatus.DEFAULT.value }

    @Expose
    @Ignore
    var defaultTodoList: List<ItemTodoEntity>? = null

    init {
        defaultTodoList = todoList
            ?.filter { it.status == DaoStatus.DEFAULT.value }
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.sortedWith(compareBy({ it.isDone }, { it.todoPosition }))
    }

    fun getItemTypes(): ArrayList<String> {
        val typeList = ArrayList<String>()

        if (addressList.isNullOrEmpty().not()) typeList.add(BoxItemType.ADDRESS.value)
        if (defaultAudioList.isNullOrEmpty().not()) typeList.add(BoxItemType.AUDIO.value)
        if (booleanList.isNullOrEmpty().not()) typeList.add(BoxItemType.BOOLEAN.value)
        if (colorList.isNullOrEmpty().not()) typeList.add(BoxItemType.COLOR.value)
        if (dateList.isNullOrEmpty().not()) typeList.add(BoxItemType.DATE.value)
        if (dayList.isNullOrEmpty().not()) typeList.add(BoxItemType.DAY.value)
        if (goodsList.isNullOrEmpty().not()) typeList.add(BoxItemType.GOODS.value)
        if (defaultImageList.isNullOrEmpty().not()) typeList.add(BoxItemType.IMAGE.value)
        if (moodList.isNullOrEmpty().not()) typeList.add(BoxItemType.MOOD.value)
        if (numberList.isNullOrEmpty().not()) typeList.add(BoxItemType.NUMBER.value)
        if (progressList.isNullOrEmpty().not()) typeList.add(BoxItemType.PROGRESS.value)
        if (scoreList.isNullOrEmpty().not()) typeList.add(BoxItemType.SCORE.value)
        if (textList.isNullOrEmpty().not()) typeList.add(BoxItemType.TEXT.value)
        if (defaultTodoList.isNullOrEmpty().not()) typeList.add(BoxItemType.TODO.value)
        if (urlList.isNullOrEmpty().not()) typeList.add(BoxItemType.URL.value)

        return typeList
    }

    // Each non-null child list is handed to its dao in turn, each call suspending before the next.
    // Null lists are skipped, while empty lists are still passed. The parent item, settings and
    // label links are not written here.
    suspend fun insertOrUpdateAllItem() {

        addressList?.let { AppDatabase.getInstance().itemAddressDao().insertListAsync(it) }
        audioList?.let { AppDatabase.getInstance().itemAudioDao().insertListAsync(it) }
        colorList?.let { AppDatabase.getInstance().itemColorDao().insertListAsync(it) }
        dateList?.let { AppDatabase.getInstance().itemDateDao().insertListAsync(it) }
        dayList?.let { AppDatabase.getInstance().itemDayDao().insertListAsync(it) }
        imageList?.let { AppDatabase.getInstance().itemImageDao().insertListAsync(it) }
        numberList?.let { AppDatabase.getInstance().itemNumberDao().insertListAsync(it) }
        textList?.let { AppDatabase.getInstance().itemTextDao().insertListAsync(it) }
        urlList?.let { AppDatabase.getInstance().itemUrlDao().insertListAsync(it) }
        goodsList?.let { AppDatabase.getInstance().itemGoodsDao().insertListAsync(it) }
        todoList?.let { AppDatabase.getInstance().itemToDoDao().insertListAsync(it) }
        moodList?.let { AppDatabase.getInstance().itemMoodDao().insertListAsync(it) }
        scoreList?.let { AppDatabase.getInstance().itemScoreDao().insertListAsync(it) }
        progressList?.let { AppDatabase.getInstance().itemProgressDao().insertListAsync(it) }
        booleanList?.let { AppDatabase.getInstance().itemBooleanDao().insertListAsync(it) }

    }

    override fun toString(): String {
        var stringLabel = ""
        var stringTodo = ""
        var stringImage = ""
        var stringAudio = ""
        var stringSettings = ""
        // Reading defaultItemLabelList here runs the label queries described on that property.
        defaultItemLabelList?.forEach {
            stringLabel += it.name + ""
        }
        defaultTodoList?.forEach {
            stringTodo += it.content + it.isDone + it.todoPosition
        }
        defaultImageList?.forEach {
            stringImage += it.url + it.imagePosition
        }
        defaultAudioList?.forEach {
            stringAudio += it.url + it.text + it.duration
        }
        defaultSettingList?.forEach {
            stringSettings += it.id + it.name + it.type + it.style
        }
        // Settings text is appended before audio text, not in the order the pieces were built.
        return super.toString() + item + stringLabel + stringTodo + stringImage + stringSettings + stringAudio
    }

    // Stamps the parent item and every child list, then persists them. The parent is written
    // first, then the children, then the label links.
    suspend fun updateItem(status: DaoStatus? = null) {
        // Only DELETE sets status and deleteTime; null or any other DaoStatus just refreshes
        // updateTime.
        if (status == DaoStatus.DELETE) {
            item?.deleteTime = System.currentTimeMillis()
            item?.status = DaoStatus.DELETE.value
        } else item?.updateTime = System.currentTimeMillis()
        item?.sync = false
        // The parent is saved here, before any child is stamped, so a failure in a later step
        // leaves the parent already updated.
        item?.let { AppDatabase.getInstance().boxItemDao().updateAsyn(it) }

        // Read once and reused for every child. It fills only entries whose userId is null or
        // empty, and existing ids are kept.
        val userId = DefaultPrefs.getString("user_id")
        // Each child list repeats the parent's stamping. Every entry calls
        // System.currentTimeMillis itself, so timestamps within one call can differ slightly.
        addressList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        audioList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        booleanList?.forEach {
            if (status == DaoStatus.DELETE) {
                it.deleteTime = System.currentTimeMillis()
                it.status = DaoStatus.DELETE.value
            } else it.updateTime = System.currentTimeMillis()
            it.sync = false
            if (it.userId.isNullOrEmpty()) it.userId = userId
        }
        colorList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        dateList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        dayList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        goodsList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        imageList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        moodList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        numberList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        progressList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        scoreList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        textList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        todoList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }
        urlList?.forEach { item ->
            if (status == DaoStatus.DELETE) {
                item.deleteTime = System.currentTimeMillis()
                item.status = DaoStatus.DELETE.value
            } else item.updateTime = System.currentTimeMillis()
            item.sync = false
            if (item.userId.isNullOrEmpty()) item.userId = userId
        }

        // Persists the child rows that were just stamped. It must come after the loops above, or
        // the old values would be written.
        insertOrUpdateAllItem()
        // Label links get the status, time and sync changes but, unlike the typed children, no
        // userId.
        itemLabelsList?.forEach {
            if (status == DaoStatus.DELETE) {
                it.status = DaoStatus.DELETE.value
                it.deleteTime = System.currentTimeMillis()
            } else it.updateTime = System.currentTimeMillis()
            it.sync = false
        }
        // A null itemLabelsList becomes an empty list here, so the dao is always called.
        AppDatabase.getInstance().labelItemConnectionDao().updateListAsyn(itemLabelsList.orEmpty())

    }

    fun getDefaultTodoList(settingId: String): List<ItemTodoEntity>? {
        return defaultTodoList?.filter { (it.boxItemSettingId ?: "") == settingId }
    }

    fun getItem(type: String, setting: BoxItemSettingsEntity, index: Int): BaseItemEntity? {
        return when (type) {
            BoxItemType.ADDRESS.value -> {
                findItem(addressList, type, setting, index)
            }
            BoxItemType.AUDIO.value -> {
                findItem(audioList, type, setting, index)
            }
            BoxItemType.BOOLEAN.value -> {
                findItem(booleanList, type, setting, index)
            }
            BoxItemType.COLOR.value -> {
                findItem(colorList, type, setting, index)
            }
            BoxItemType.DATE.value -> {
                findItem(dateList, type, setting, index)
            }
            BoxItemType.DAY.value -> {
                findItem(dayList, type, setting, index)
            }
            BoxItemType.GOODS.value -> {
                findItem(goodsList, type, setting, index)
            }
            BoxItemType.MOOD.value -> {
                findItem(moodList, type, setting, index)
            }
            BoxItemType.NUMBER.value -> {
                findItem(numberList, type, setting, index)
            }
            BoxItemType.PROGRESS.value -> {
                findItem(progressList, type, setting, index)
            }
            BoxItemType.SCORE.value -> {
                findItem(scoreList, type, setting, index)
            }
            BoxItemType.TEXT.value -> {
                findItem(textList, type, setting, index)
            }
            BoxItemType.URL.value -> {
                findItem(urlList, type, setting, index)
            }
            else -> null
        }
    }

    fun getDefaultImageList(settingId: String): List<ItemImageEntity>? {
        return defaultImageList?.filter { (it.boxItemSettingId ?: "") == settingId }
    }

    // Falls back to the first entry when exactly one default setting has this type
    private fun <T : BaseItemEntity> findItem(list: List<T>?, type: String, item: BoxItemSettingsEntity, position: Int): BaseItemEntity? {
        // An entry matching the setting id wins; only without one is the first position match used.
        val itItem = list?.firstOrNull { it.boxItemSettingId == item.id } ?: list?.firstOrNull { it.position == position }
        // Example: entries tied to settings "a" and "b", with setting id "c" and position 1,
        // return the entry whose position is 1.
        if (itItem != null) {
            return itItem
        } else {
            // With no match and no entries at all there is nothing to fall back to.
            if (list.isNullOrEmpty()) return null
            else {
                // defaultSettingList counts only DEFAULT-status settings of the whole box. So with
                // two default TEXT settings an unmatched lookup returns null, and with exactly one
                // it returns the first text entry.
                return if (defaultSettingList.orEmpty().count { it.type == type } == 1) {
                    list[0]
                } else {
                    null
                }
            }
        }
    }
}
