/*
 * Shows stored item addresses as markers on an AMap map and opens an item's dialog when its marker
 * is tapped. The view model's count switches between the empty view and the map, and each address
 * list it emits is plotted as markers whose snippet holds the item id. Because this fragment is
 * the map's LocationSource, enabling the my-location layer leads the map to call activate, which
 * asks for location permission and then starts a one-shot location client. Successful fixes are
 * passed back to the map's listener, and deactivate tears the client down. The MapView's lifecycle
 * is driven by the matching fragment callbacks.
 */
package com.pridevex.boxapp.functions.perspective

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.ServiceSettings
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemAddressEntity
import com.pridevex.boxapp.databinding.FragmentPersAddressBinding
import com.pridevex.boxapp.functions.box.item.style.ShowItemDialog
import com.pridevex.boxapp.view.hideView as gone
import com.pridevex.boxapp.view.makeVisible as visible
import com.pridevex.boxapp.view.showToast
import com.permissionx.guolindev.PermissionX

class PersAddressFragment : BaseBindingFragment<FragmentPersAddressBinding>(),
    AMapLocationListener, LocationSource, AMap.OnMarkerClickListener {

    /**
     * Set in setupMap from the MapView; while it is null, addMarker and the map setup calls
     * silently do nothing.
     */
    private var map: AMap? = null
    /**
     * Created only after location permission is granted, and cleared again by deactivate.
     */
    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null
    /**
     * Callback the map passes to activate; onLocationChanged forwards successful fixes to it, so
     * once deactivate nulls it, further fixes are dropped.
     */
    var locationListener: LocationSource.OnLocationChangedListener? = null
    val viewModel: ItemViewModel by viewModels()

    companion object {
        fun newInstance(): PersAddressFragment {
            return PersAddressFragment()
        }
    }

    override fun initViews() {

    }

    override fun observeViewModel() {
        viewModel.reset()
        viewModel.count().observe(this) {
            updateEmptyState(it)
        }
        viewModel.loadAddresses()
        // plotAddresses only adds markers and never removes any, so each emission draws its
        // addresses on top of the markers already on the map.
        viewModel.addresses().observe(this) {
            plotAddresses(it)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The saved state is handed to setupMap so that MapView.onCreate can restore the map's own
        // state.
        setupMap(savedInstanceState)
    }

    /**
     * MapView does not follow the fragment lifecycle on its own, so resume, save, pause and
     * destroy are each forwarded to it here and below.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Also releases a location client that deactivate has not already cleared.
        locationClient?.onDestroy()
    }

    /**
     * Only an explicit count of 0 shows the empty view; a null count, or a count of 3, keeps the
     * map visible.
     */
    private fun updateEmptyState(count: Long?) {
        if (count != null && count == 0L) {
            binding.emptyView.visible()
            binding.mapView.gone()
            return
        }
        binding.emptyView.gone()
        binding.mapView.visible()
    }

    /**
     * An address missing either coordinate is skipped, and the item id is passed on as the
     * marker's snippet.
     */
    private fun plotAddresses(addresses: List<ItemAddressEntity>) {
        addresses.forEach { address ->
            if (address.latitude != null && address.longitude != null) {
                addMarker(address.itemId, address.latitude!!, address.longitude!!)
            }
        }
    }

    /**
     * A fix whose error code is not LOCATION_SUCCESS is not forwarded; its error text is shown as
     * a toast instead.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null) return
        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            aMapLocation.latitude
            aMapLocation.longitude
            locationListener?.onLocationChanged(aMapLocation)
        } else {
            requireContext().showToast(aMapLocation.errorInfo)
        }
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The listener is stored before the permission prompt, so a fix that arrives after the
        // grant still has a target; if permission is denied, no client is ever created.
        locationListener = listener
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { granted, _, _ ->
                // Start a single location request only once the permissions are granted
                if (granted) {
                    onLocationPermissionResult()
                }
            }
    }

    /**
     * Builds a fresh client on every grant; isOnceLocation makes it deliver a single fix and stop,
     * and isNeedAddress asks for address details with that fix.
     */
    private fun onLocationPermissionResult() {
        locationClient = AMapLocationClient(App.getApp())
        locationClient?.setLocationListener(this)
        locationOption = AMapLocationClientOption()
        locationOption?.isNeedAddress = true
        locationOption?.isOnceLocation = true
        locationClient?.setLocationOption(locationOption)
        locationClient?.startLocation()
    }

    /**
     * The client is stopped before it is destroyed and then nulled, so the next activate starts
     * from a new client.
     */
    override fun deactivate() {
        locationListener = null
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    fun setupMap(savedInstanceState: Bundle?) {
        // Privacy consent is registered before MapView.onCreate so that the SDK sees it before the
        // map is created.
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        binding.mapView.onCreate(savedInstanceState)
        map = binding.mapView.map
        map?.run {
            isTrafficEnabled = false
            mapType = AMap.MAP_TYPE_NORMAL
            // Together with isMyLocationEnabled below, this makes the map call activate and
            // deactivate on this fragment.
            setLocationSource(this@PersAddressFragment)
            val locationStyle = MyLocationStyle()
            locationStyle.myLocationType(1)
            locationStyle.showMyLocation(true)
            setMyLocationStyle(locationStyle)
            isMyLocationEnabled = true
            setOnMarkerClickListener(this@PersAddressFragment)
            showBuildings(false)
            setCustomMapStyle(CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(MapStyles.styleData(requireContext()))
                .setStyleExtraData(MapStyles.styleExtraData(requireContext())))
        }
        // All built-in controls are hidden, so the map shows only the custom style and the
        // markers.
        map?.uiSettings?.run {
            // Push the map logo out of view
            setLogoBottomMargin(-100)
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    /**
     * The title argument is stored as the marker's snippet, not as its title, because
     * onMarkerClick reads the item id from the snippet.
     */
    fun addMarker(title: String?, latitude: Double, longitude: Double) {
        val option = MarkerOptions()
        option.position(LatLng(latitude, longitude))
        // The snippet carries the item id for the marker click
        option.snippet(title)
        option.draggable(false)
        option.visible(true)
        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_map_marker)))
        map?.addMarker(option)
    }

    /**
     * Returns true even when the marker is null, which consumes the click so the map's default
     * marker handling does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.run {
            val dialog = ShowItemDialog.newInstance(snippet)
            dialog.show(childFragmentManager, dialog::class.simpleName)
        }
        return true
    }
}
