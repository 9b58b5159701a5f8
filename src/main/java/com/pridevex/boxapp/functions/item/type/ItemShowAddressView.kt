/*
 * Shows a stored address as an optional name line, one joined address string, and a static map
 * image centred on the entry's coordinates.
 */
package com.pridevex.boxapp.functions.item.type

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.image.loadImage
import com.pridevex.boxapp.database.data.item.ItemAddressEntity
import com.pridevex.boxapp.databinding.ViewItemShowAddressBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible

/**
 * 描述: 地址展示
 */
class ItemShowAddressView(
  context: Context, data: ItemAddressEntity, attrs: AttributeSet? = null
) : BaseShowItemView<ItemAddressEntity, ViewItemShowAddressBinding>(
  ViewItemShowAddressBinding::inflate, data, null, context, attrs
) {
  @SuppressLint("SetTextI18n")
  override fun bindData(data: ItemAddressEntity) {
    val addressName = data.addressName
    val stringBuilder = StringBuilder()
    // Null parts become empty strings, so the text never contains "null".
    stringBuilder.append(data.province.orEmpty())
    // City is skipped when it equals the province, so province "X", city "X", district "Y" gives
    // "XY". Two nulls also count as equal.
    if (data.province != data.city) {
      stringBuilder.append(data.city.orEmpty())
    }
    stringBuilder.append(data.district.orEmpty()).append(data.addressInfo.orEmpty())
    // Only a null name hides the line; an empty name still shows an empty, visible view.
    if (addressName != null) {
      binding.viewItemShowAddressInfoTv.makeVisible()
      binding.viewItemShowAddressInfoTv.text = addressName
    } else {
      binding.viewItemShowAddressInfoTv.hideView()
    }
    binding.viewItemShowAddressTv.setText(stringBuilder)
    val longitude = data.longitude
    val latitude = data.latitude
    // Longitude comes before latitude in both the centre and the marker. The request asks for zoom
    // 14 and a 750*300 image.
    val imagePath =
      "https://restapi.amap.com/v3/staticmap?location=${longitude}," + "${latitude}" + "&zoom=14&size=750*300&markers=small,,A:" + "${longitude},${latitude}&key=YOUR_AMAP_KEY"
    binding.viewItemShowAddressIv.loadImage(imagePath)
  }
}
