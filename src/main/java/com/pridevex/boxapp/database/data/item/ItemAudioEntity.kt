/*
 * Room entity for one audio note tied to an item by itemId; copyString builds the text used for
 * copying.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * 语音信息实体
 * text、url、duration
 */
@Entity
@Parcelize
data class ItemAudioEntity(
    @PrimaryKey val id: String,
    val itemId: String,
    var text: String? = null,
    var url: String? = null,
    var duration: String? = null) : BaseItemEntity() {

    /**
     * 返回复制的字符串
     */
    override fun copyString(): String {
        val sb = StringBuilder()
        if (!text.isNullOrEmpty()) sb.append(text).append("\n")
        // Duration is left out, so text "hi" with a null url gives "hi\n".
        sb.append(url.orEmpty())
        return sb.toString()
    }
}
