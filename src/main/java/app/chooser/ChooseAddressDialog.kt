/*
 * Bottom-sheet dialog that takes a single location fix, lists points of interest within 1000 m of
 * it, and lets the user search places by keyword. onViewCreated sizes the sheet, wires the input
 * field and list, records privacy consent, then starts location. onLocationChanged stores the city
 * and starts the nearby search, and searchPoi starts keyword searches. Every search result arrives
 * in onPoiSearched, which refills the shared pois list shown by PoiAddressAdapter and falls back
 * once from an unrestricted keyword search to one limited to the located city. Taps on a row are
 * relayed to itemClickListener.
 */
package app.chooser

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.LocationSource
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.DialogChooseAddressBinding
import com.pridevex.boxapp.view.getScreenHeight
import com.pridevex.boxapp.view.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.image.OnItemClickListener

import java.util.logging.Logger

class ChooseAddressDialog : BottomSheetDialogFragment(), AMapLocationListener,
    LocationSource, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * Created and started in onViewCreated; stopped and released in onDestroy.
     */
    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null
    private var geocodeSearch: GeocodeSearch? = null
    private var poiSearch: PoiSearch? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and then
     * followed by notifyDataSetChanged.
     */
    private val pois = ArrayList<PoiItem>()
    private var adapter: PoiAddressAdapter? = null
    var itemClickListener: OnItemClickListener<PoiItem>? = null

    /**
     * The property itemClickListener already generates a JVM setter named setItemClickListener
     * with this signature, so this function needs a different JVM name to avoid a declaration
     * clash.
     */
    @JvmName("putItemClickListener")
    fun setItemClickListener(listener: OnItemClickListener<PoiItem>) {
        itemClickListener = listener
    }
    private var rootView: View? = null
    /**
     * Stays empty until a successful fix, so a city-restricted search before then carries an empty
     * city.
     */
    private var city: String = ""
    /**
     * Records whether the latest keyword search was city-restricted; onPoiSearched reads it to
     * allow only one fallback retry.
     */
    private var citySearched = false

    private var binding: DialogChooseAddressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog布局
        binding = DialogChooseAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stopLocation()
        locationClient?.onDestroy()
    }

    override fun onDestroyView() {
        rootView?.viewTreeObserver?.removeOnGlobalFocusChangeListener(null)
        super.onDestroyView()
        // Later callbacks reach the views only through binding?., so they do nothing once the view
        // is gone.
        binding = null
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (null != location) {
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                val latitude = location.latitude
                val longitude = location.longitude
                city = location.city
                // Empty keyword and type: the search relies on the bound set next to limit results
                // to a circle of radius 1000 m around the fix.
                val poiQuery = PoiSearch.Query("", "", city)
                poiSearch = PoiSearch(requireContext(), poiQuery)
                poiSearch!!.setBound(
                    PoiSearch.SearchBound(
                        LatLonPoint(latitude, longitude),
                        1000
                    )
                )
                poiSearch?.setOnPoiSearchListener(this)
                poiSearch?.searchPOIAsyn()
                Logger.getGlobal().info("-------------" + location.address)
            } else {
                // 如果定位失败的话
                val errorInfo = location.errorInfo
                showToast(errorInfo)
            }
        }
    }

    override fun onPoiSearched(result: PoiResult?, i: Int) {
        val query = result?.pois
        // The list is cleared before the result is checked, so a failed or empty search empties
        // the visible list.
        pois.clear()
        if (query != null && query.size > 0) {
            pois.addAll(query)
        } else {
            // A null or empty result clears the list and re-runs the typed keyword, restricted to
            // the located city. With an empty input field this only shows the toast. The nearby
            // search from the location fix also lands here when it finds nothing. An empty city-restricted
            // result is not re-run.
            if (!citySearched) searchPoi(true)
        }
        // When a fallback retry has just started, the list is shown empty until that second result
        // arrives.
        adapter?.notifyDataSetChanged()
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {
    }

    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
    }

    override fun deactivate() {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the sheet is sized only on the first
                // layout pass, when the dialog's bottom-sheet frame exists.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog as BottomSheetDialog
                val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Example: a screen height of 2000 px gives a sheet 1400 px tall.
                val height = (requireContext().getScreenHeight() * 0.7).toInt()
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = height
                bottomSheet.layoutParams = layoutParams
            }
        })
        rootView = view
        binding?.dialogChoseAddressSearchIv?.setOnClickListener { v: View -> onSearchClick(v) }
        // Only the keyboard's search action is consumed; any other action returns false so the
        // field handles it normally.
        binding?.dialogChoseAddressInputEt?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPoi()
                return@setOnEditorActionListener true
            }
            false
        }
        adapter = PoiAddressAdapter(pois)
        binding?.dialogChooseAddressListRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.dialogChooseAddressListRv?.adapter = adapter
        binding?.dialogChooseAddressListRv?.adapter = adapter
        adapter?.setListener(object : OnItemClickListener<PoiItem> {
            override fun onItemClick(view: View, item: PoiItem, position: Int) {
                itemClickListener?.onItemClick(view, item, position)
            }
        })
        // 设置高德sdk用户协议
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        // The two privacy calls above come first because the AMap SDK expects consent to be
        // recorded before its search and location objects are created.
        geocodeSearch = GeocodeSearch(requireContext())
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        locationClient = AMapLocationClient(App.getInstance())
        locationClient!!.setLocationListener(this)
        locationOption = AMapLocationClientOption()
        locationOption!!.setNeedAddress(true)
        // One fix with an address: the city taken from it drives both the nearby search and the
        // city-restricted fallback.
        locationOption?.setOnceLocation(true)
        locationClient?.setLocationOption(locationOption)
        locationClient?.startLocation()
    }

    private fun onSearchClick(view: View) {
        searchPoi()
    }

    private fun searchPoi(city2: Boolean = false) {
        // Returns silently when the view has been destroyed and binding is null.
        val address = binding?.dialogChoseAddressInputEt?.text?.toString()?.trim() ?: return
        if (address.isNotEmpty()) {
            // Set before the search starts so onPoiSearched knows which kind of query it is
            // answering.
            citySearched = city2
            val p: PoiSearch.Query
            if (city2) {
                p = PoiSearch.Query(address, "", city)
            } else {
                // An empty city leaves the keyword search unrestricted by city.
                p = PoiSearch.Query(address, "", "")
            }
            // Only the first page, holding at most 10 results, is requested.
            p.pageSize = 10
            p.pageNum = 0
            // Each search builds a new PoiSearch, replacing the previous one held in poiSearch.
            poiSearch = PoiSearch(requireContext(), p)
            poiSearch!!.setOnPoiSearchListener(this)
            poiSearch?.searchPOIAsyn()
            binding?.dialogChoseAddressInputEt?.let { KeyboardUtils.hideSoftInput(it) }
        } else {
            showToast("请输入地址")
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {
    }

    // 地址逆解析，地图坐标变地址
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
    }

    /**
     * Delegates to newInstance, so both routes produce a dialog with an empty arguments bundle.
     */
    object FACTORY {
        fun create(): ChooseAddressDialog = newInstance()
    }

    companion object {
        fun newInstance(): ChooseAddressDialog {
            val args = Bundle()
            val dialog = ChooseAddressDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
