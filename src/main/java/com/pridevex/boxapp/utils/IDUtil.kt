/*
 * Builds unique string ids for boxes, box items, their settings and each item kind. Every id is
 * the kind's prefix, an underscore, then a random UUID followed by the current time in
 * milliseconds, with no separator between the UUID and the time.
 */
package com.pridevex.boxapp.utils

import java.util.UUID

object IDUtil {
    /**
     * This prefix also begins box_item and box_item_settings ids, so a test for a leading box_
     * matches all three kinds, and box_item_ also matches settings ids.
     */
    private const val BOX_ID_PREFIX = "box"
    private const val BOX_ITEM_ID_PREFIX = "box_item"
    private const val BOX_ITEM_SETTINGS_ID_PREFIX = "box_item_settings"
    /**
     * No item prefix, followed by its underscore, is the start of another, so item kinds can be
     * told apart by their prefix.
     */
    private const val ITEM_TEXT_ID_PREFIX = "item_text"
    private const val ITEM_IMAGE_ID_PREFIX = "item_image"
    private const val ITEM_URL_ID_PREFIX = "item_url"
    private const val ITEM_DAY_ID_PREFIX = "item_day"
    private const val ITEM_NUMBER_ID_PREFIX = "item_number"
    private const val ITEM_DATE_ID_PREFIX = "item_date"
    private const val ITEM_ADDRESS_ID_PREFIX = "item_address"
    private const val ITEM_COLOR_ID_PREFIX = "item_color"
    private const val ITEM_AUDIO_ID_PREFIX = "item_audio"
    private const val ITEM_GOODS_ID_PREFIX = "item_goods"

    /**
     * For example, box_ followed by a 36-character UUID and then the millisecond count. The UUID,
     * not the time, keeps two ids made in the same millisecond apart.
     */
    fun generateBoxId() = "${BOX_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateBoxItemSettingsId() = "${BOX_ITEM_SETTINGS_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateBoxItemId() = "${BOX_ITEM_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemTextId() = "${ITEM_TEXT_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemImageId() = "${ITEM_IMAGE_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemURLId() = "${ITEM_URL_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemDayId() = "${ITEM_DAY_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemNumberId() = "${ITEM_NUMBER_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemDateId() = "${ITEM_DATE_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemAddressId() = "${ITEM_ADDRESS_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemColorId() = "${ITEM_COLOR_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemAudioId() = "${ITEM_AUDIO_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
    fun generateItemGoodsId() = "${ITEM_GOODS_ID_PREFIX}_${UUID.randomUUID().toString() + System.currentTimeMillis()}"
}
