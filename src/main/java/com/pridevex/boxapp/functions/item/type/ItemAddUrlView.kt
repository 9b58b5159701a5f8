/*
 * Lets the user enter a web address for a box item and stores it as a URL entry. The constructor
 * fills the name field from the settings and the text field from any existing entry through
 * bindData. saveData then updates that entry or builds a new one, and passes it to
 * fetchUrlInfoAndSave. On the IO dispatcher, fetchUrlInfoAndSave loads the page, copies its title
 * and first image address into the entry, and inserts it. If loading or parsing throws, the entry
 * is inserted with whatever title and cover it already had.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import app.image.IdGenerator
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemUrlEntity
import com.pridevex.boxapp.databinding.ViewItemAddUrlBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import java.net.URL

/**
 * 描述:添加Url
 */
class ItemAddUrlView(
  context: Context,
  // 初始url
  var itemUrlEntity: ItemUrlEntity? = null,
  boxItemSettingsEntity: BoxItemSettingsEntity? = null,
  boxEntity: BoxEntity? = null,
  attrs: AttributeSet? = null
) : BaseAddItemView<ItemUrlEntity, ViewItemAddUrlBinding>(
  ViewItemAddUrlBinding::inflate, itemUrlEntity, boxItemSettingsEntity, boxEntity, context, attrs
) {
  init {
    // The name is applied only when it is non-null and non-empty; otherwise the layout's own text
    // stays.
    boxItemSettingsEntity?.name?.takeIf { it.isNotEmpty() }?.let { binding.itemAddUrlNameTv.setText(it) }
    bindData(itemUrlEntity)
  }

  override fun bindData(dataEntity: ItemUrlEntity?) {
    // Keeps the field in step so that a later saveData updates this entity instead of creating a
    // new one.
    itemUrlEntity = dataEntity
    dataEntity?.let { entity ->
      binding.viewItemAddUrlEt.setText(entity.url)
      // Puts the cursor after the last character; a null url gives position 0.
      binding.viewItemAddUrlEt.setSelection(
        entity.url?.length ?: 0
      )
    }
  }

  override suspend fun saveData(boxItem: BoxItemEntity, position: Int) {
    val newLocalUrl = binding.viewItemAddUrlEt.text.toString()
    // Empty input saves nothing; the text is not trimmed, so whitespace-only input still goes on.
    if (newLocalUrl.isEmpty()) {
      return
    }
    // An existing entry is changed in place and marked unsynced with a fresh update time;
    // boxItemSettingId becomes null when there is no setting.
    val urlEntity = this.itemUrlEntity?.apply {
      this.url = newLocalUrl
      updateTime = System.currentTimeMillis()
      sync = false
      this.position = position
      this.boxItemSettingId = setting?.id
    } ?: ItemUrlEntity(
      id = IdGenerator.generateId(),
      itemId = boxItem.id,
      url = newLocalUrl,
    ).apply {
      // A new entry gets a generated id and the itemId of the given box item.
      this.position = position
      this.boxItemSettingId = setting?.id
    }
    fetchUrlInfoAndSave(urlEntity)
  }

  // 抓取网页标题和首张图片后保存,抓取失败时直接保存
  private suspend fun fetchUrlInfoAndSave(itemUrlEntity: ItemUrlEntity): Unit = withContext(
    Dispatchers.IO
  ) {
    try {
      // Fetches and parses the page with a 5000 ms timeout. A null url makes URL throw, which
      // leads to the catch branch.
      val doc = Jsoup.parse(
        URL(itemUrlEntity.url?.trim()), 5000
      )
      val title = doc.head().getElementsByTag("title")
        .text()
      val ele = doc.getElementsByTag("img")
      val cover = if (ele.size > 0) {
        ele[0].attr("abs:src")
      } else ""
      itemUrlEntity.apply {
        this.title = title
        this.cover = cover
      }
      AppDatabase.getInstance().itemUrlDao().insertAsyn(itemUrlEntity)
    } catch (e: Exception) {
      // Any failure, such as a timeout, a malformed address or a parse error, still stores the
      // entry.
      AppDatabase.getInstance().itemUrlDao().insertAsyn(itemUrlEntity)
    }
  }
}
