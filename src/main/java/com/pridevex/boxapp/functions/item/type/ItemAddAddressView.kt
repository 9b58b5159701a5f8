/*
 * An address field for a box item: it shows an already stored address or a place picked from a
 * chooser dialog, and writes the choice to the database when saved. Construction sets the label,
 * binds any existing entity and wires the card click. A click checks location permissions. If both
 * are granted it opens ChooseAddressDialog directly; otherwise it shows an explanation overlay and
 * asks for them through PermissionX, opening the dialog only after every permission is granted. A
 * pick is kept in poiItem and shown at once, and saveData later turns poiItem into a new
 * ItemAddressEntity or copies it into the existing one.
 */
package com.pridevex.boxapp.functions.item.type

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.chooser.ChooseAddressDialog
import com.amap.api.services.core.PoiItem
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemAddressEntity
import com.pridevex.boxapp.databinding.ViewItemAddAddressBinding
import com.pridevex.boxapp.view.addPermissionExplainView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.removeViewByTag
import androidx.core.content.ContextCompat
import com.permissionx.guolindev.PermissionX
import app.image.IdGenerator
import app.image.OnItemClickListener

class ItemAddAddressView constructor(context: Context,
                                     var itemAddressEntity: ItemAddressEntity? = null,
                                     settingsEntity: BoxItemSettingsEntity? = null,
                                     boxEntity: BoxEntity? = null,
                                     attrs: AttributeSet? = null) :
    BaseAddItemView<ItemAddressEntity, ViewItemAddAddressBinding>(ViewItemAddAddressBinding::inflate,
                                                                  itemAddressEntity,
                                                                  settingsEntity,
                                                                  boxEntity,
                                                                  context,
                                                                  attrs) {

    /**
     * The place picked in the dialog; it stays null until a pick, and saveData writes nothing
     * without it.
     */
    private var poiItem: PoiItem? = null
    /**
     * Both the overlay add and the later removal use this tag, so removal finds the overlay that
     * was added.
     */
    private val PERMISSION_TAG = "permission_address_tag_name"

    init {
        // The label is replaced only for a non-empty settings name; a null or empty name keeps the
        // layout's own text.
        settingsEntity?.name?.apply {
            if (this.isNotEmpty()) {
                binding().itemAddAddressNameTv.text = this
            }
        }
        bindData(itemAddressEntity)
        binding().viewItemAddAddressMcv.setOnClickListener { v ->
            onAddressClick(context, this, v)
        }
    }

    // Creates a new address entry from the picked POI, or updates the existing one, and stores it
    override suspend fun saveData(boxItemEntity: BoxItemEntity, index: Int) {
        // Even when an entity exists, a null poiItem skips the block below, so only a fresh pick
        // leads to a write.
        if (itemAddressEntity == null && poiItem == null) return
        poiItem?.apply {
            var addressItem: ItemAddressEntity? = itemAddressEntity
            if (itemAddressEntity == null) {
                // A new entity gets a generated id and the box item's id as its parent; title
                // becomes the name, adName the district and snippet the detail text.
                addressItem = ItemAddressEntity(IdGenerator.instance.generateId(),
                                                boxItemEntity.id,
                                                this.title,
                                                this.provinceName,
                                                this.cityName,
                                                this.adName,
                                                this.snippet,
                                                this.latLonPoint.latitude,
                                                this.latLonPoint.longitude
                )
                addressItem?.position = index
                addressItem?.boxItemSettingId = setting?.id
            } else {
                // The existing entity is changed in place, keeping its id, with a new updateTime
                // and sync reset to false.
                addressItem?.addressName = this.title
                addressItem?.province = this.provinceName
                addressItem?.city = this.cityName
                addressItem?.district = this.adName
                addressItem?.latitude = this.latLonPoint.latitude
                addressItem?.longitude = this.latLonPoint.longitude
                addressItem?.addressInfo = this.snippet
                addressItem?.updateTime = System.currentTimeMillis()
                addressItem?.sync = false
                // Position and setting id are refreshed on every save, so the entity follows the
                // item's current index.
                addressItem?.position = index
                addressItem?.boxItemSettingId = setting?.id
            }
            addressItem?.let { AppDatabase.getInstance().itemAddressDao().insertAsyn(it) }
        }
    }

    override fun bindData(entity: ItemAddressEntity?) {
        itemAddressEntity = entity
        entity?.apply {
            // Joins the address parts and skips a city equal to the province, since those repeat;
            // for example province and city "Beijing", district "Chaoyang" and info "No. 1" give
            // "BeijingChaoyangNo. 1". orEmpty turns null parts into nothing.
            val s: StringBuilder = StringBuilder()
            s.append(this.province.orEmpty())
            if (this.province != this.city) {
                s.append(this.city.orEmpty())
            }
            s.append(this.district.orEmpty()).append(this.addressInfo.orEmpty())
            // The info row is shown only for a non-null entity; with null the views are left as
            // they are.
            binding().viewItemAddAddressInfoLl.makeVisible()
            binding().viewItemAddAddressInfoTv.text = this.addressName
            binding().viewItemAddAddressExtraTv.text = s
        }
    }

    companion object {
        private fun onAddressClick(context: Context, view: ItemAddAddressView, v: View) {
            // Location permissions are requested first when either of them is denied
            if (ContextCompat.checkSelfPermission(context,
                      Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED
            ) {
                showPoiPicker(context, view)
            } else {
                // Needs the context to be an AppCompatActivity. The overlay goes on the window's
                // root view and lists only fine location.
                addPermissionExplainView(view.PERMISSION_TAG,
                                         (context as AppCompatActivity).window.decorView.rootView as ViewGroup,
                                         arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                         true
                )
                // Both permissions are requested together, and the result goes to
                // onPermissionResult.
                PermissionX.init(context).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                 Manifest.permission.ACCESS_FINE_LOCATION
                ).request { isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    onPermissionResult(view,
                                       context,
                                       isAllGranted,
                                       grantedList,
                                       deniedList
                    )
                }
            }
        }

        private fun onPermissionResult(view: ItemAddAddressView,
                                       context: Context,
                                       isAllGranted: Boolean,
                                       grantedList: List<String>,
                                       deniedList: List<String>
        ) {
            // The overlay is removed whatever the result. With only some permissions granted, no
            // picker opens and the user must tap again.
            removeViewByTag(view.PERMISSION_TAG,
                            (context as AppCompatActivity).window.decorView.rootView as ViewGroup
            )
            if (isAllGranted) {
                showPoiPicker(context, view)
            }
        }

        private fun showPoiPicker(context: Context, addressView: ItemAddAddressView) {
            // The dialog's class name serves as the fragment tag.
            val dialog: ChooseAddressDialog = ChooseAddressDialog.FACTORY.create()
            dialog.show((context as AppCompatActivity).supportFragmentManager, dialog.javaClass.simpleName)
            dialog.setItemClickListener(object : OnItemClickListener<PoiItem> {
                override fun onItemClick(view: View, data: PoiItem, position: Int) {
                    data.apply {
                        // Only poiItem changes here; itemAddressEntity is kept, so a later save
                        // updates the stored address and does not create a second one.
                        setPoiItem(addressView, this)
                        addressView.binding().viewItemAddAddressInfoLl.makeVisible()
                        val s: StringBuilder = StringBuilder()
                        s.append(this.provinceName)
                        // Uses the same province and city rule as bindData, but without orEmpty.
                        // The extra line is also made visible here, which bindData does not do.
                        if (this.provinceName != this.cityName) {
                            s.append(this.cityName)
                        }
                        s.append(this.adName).append(this.snippet)
                        addressView.binding().viewItemAddAddressInfoTv.text = this.title
                        addressView.binding().viewItemAddAddressExtraTv.makeVisible()
                        addressView.binding().viewItemAddAddressExtraTv.text = s
                        // The dialog closes as soon as one place is picked.
                        dialog.dismiss()
                    }
                }
            })
        }

        private fun setPoiItem(view: ItemAddAddressView, poiItem: PoiItem?) {
            // The pick is stored on the view instance that opened the dialog, for its later
            // saveData call.
            view.poiItem = poiItem
        }
    }
}
