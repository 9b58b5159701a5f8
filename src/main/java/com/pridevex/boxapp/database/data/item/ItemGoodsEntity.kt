/*
 * Stores one goods record that belongs to an item as a Room table row that can also be passed as a
 * Parcelable. copyString turns whichever optional fields are set into copyable text, and isNull
 * reports whether all content fields are empty.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.TimeUtils
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ItemGoodsEntity(
    @PrimaryKey
    val id: String,
    val itemId: String,
    var name: String,
    var description: String? = null,
    var productionDate: Long? = null,
    var expirationDate: Long? = null,
    var bestBefore: Int? = null,
    var price: Double? = null,
    var images: String? = null
) : BaseItemEntity() {

    /**
     * Writes one line per set field, skipping name and description when empty and formatting both
     * dates from epoch millis as yyyy-MM-dd; e.g. name "Milk" with only price 3.5 gives "Milk", a
     * line break, then the labelled price 3.5 with its currency suffix.
     */
    override fun copyString(): String {
        return buildString {
            if (name.isNotEmpty()) {
                append(name)
                appendLine()
            }
            description?.let {
                if (it.isNotEmpty()) {
                    append(it)
                    appendLine()
                }
            }
            productionDate?.let {
                append("生产日期：")
                append(TimeUtils.millis2String(it, TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
                appendLine()
            }
            bestBefore?.let {
                append("保质期：")
                append(it)
                appendLine()
            }
            expirationDate?.let {
                append("截止日期：")
                append(TimeUtils.millis2String(it, TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
                appendLine()
            }
            // The price line comes last and gets no trailing line break, unlike the lines above
            // it.
            price?.let {
                append("价格：")
                append(it)
                append("元")
            }
        }
    }

    /**
     * id and itemId are not checked, so a row with ids but no content still returns true.
     */
    fun isNull(): Boolean {
        return name.isEmpty() && description.isNullOrEmpty() && productionDate == null && expirationDate == null && bestBefore == null && price == null && images.isNullOrEmpty()
    }
}
