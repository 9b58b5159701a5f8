/*
 * Room entity for one address tied to an item by itemId; copyString joins the name and the address
 * parts, but not the coordinates, into one string for copying.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * 地址信息实体
 * addressName、province、city、district、addressInfo、latitude、longitude
 */
@Entity
@Parcelize
data class ItemAddressEntity(
    @PrimaryKey val id: String,
    val itemId: String,
    var addressName: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var addressInfo: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null) : BaseItemEntity() {

    /**
     * 返回复制的字符串
     */
    override fun copyString(): String {
        val sb = StringBuilder()
        if (!addressName.isNullOrEmpty()) sb.append(addressName).append("\n")
        sb.append(province.orEmpty())
        // City is skipped when it equals province, so province "Shanghai", city "Shanghai" and
        // district "Pudong" give "ShanghaiPudong" with no repeated name.
        if (province != city) sb.append(city.orEmpty())
        sb.append(district.orEmpty()).append(addressInfo.orEmpty())
        return sb.toString()
    }
}
