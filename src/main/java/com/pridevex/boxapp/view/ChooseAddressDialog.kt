/*
 * Shows a bottom sheet in which the user picks a place from a list of POIs. When the view is
 * created, it sizes the sheet, sets up the search box and the list, and asks for one device
 * location. When that location arrives, a search for nearby POIs runs around it. A keyword search
 * runs when the user asks for one. Both searches report to onPoiSearched, which refills the shared
 * searchAddressList, so whichever search answers last decides what the list shows. A tapped row
 * goes to onItemClickListener, and onDestroy stops and then destroys the location client.
 */
package com.pridevex.boxapp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.LocationSource
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.libs.helper.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.cabriole.decorator.LinearDividerDecoration
import java.util.logging.Logger
import kotlinx.android.synthetic.main.dialog_choose_address.view.*
import dorvalix.util.ktx.ext.dp2px
import dorvalix.util.ktx.ext.getScreenHeight
import dorvalix.util.ktx.ext.toast

class ChooseAddressDialog : BottomSheetDialogFragment(), AMapLocationListener,
    LocationSource, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    /**
     * A new PoiSearch replaces this field on every search, so it always holds the most recent
     * request.
     */
    var mPoiSearch: PoiSearch? = null

    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    private var dialogView: View? = null

    private var mGeocodeSearch: GeocodeSearch? = null

    private var searchAddressAdapter: SearchAddressAdapter? = null
    /**
     * The adapter is built on this same instance, and onPoiSearched changes it in place, so the
     * rows the adapter shows stay in step with this list.
     */
    private val searchAddressList = arrayListOf<PoiItem>()

    /**
     * The caller must set this before a row is tapped; while it is null, taps on rows do nothing.
     */
    var onItemClickListener: OnItemClickListener<PoiItem>? = null

    companion object {
        /**
         * Creates the dialog with an empty arguments bundle.
         */
        fun newInstance(): ChooseAddressDialog {
            val args = Bundle()
            val fragment = ChooseAddressDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choose_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //折叠view调整为70%屏幕高度
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself first so the resize runs only once, after the first layout;
                    // otherwise every layout pass would set the height again.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val dialog = dialog as BottomSheetDialog
                    val bottomSheet =
                        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    // The non-null assertion throws if the dialog has no view with the
                    // design_bottom_sheet id.
                    val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val layoutParams = bottomSheet.layoutParams

                    // For example, a screen height of 2000 px gives a sheet height of 1400 px.
                    val bottomSheetHeight = (requireContext().getScreenHeight() * 0.7).toInt()
                    layoutParams.height = bottomSheetHeight
                    bottomSheet.layoutParams = layoutParams
                }
            })
        dialogView = view
        // Shared by the search icon and the keyboard search key. A trimmed input that is empty
        // shows a toast and starts no search.
        val searchAction={
            val address = view.dialog_chose_address_input_et?.text.toString().trim()
            if (address.isNotEmpty()) {
                val query = PoiSearch.Query(address, "", "")

                // Only page 0 is ever requested, so one keyword search gives at most 10 rows.
                query.pageSize = 10// 设置每页最多返回多少条poiitem
                query.pageNum = 0//设置查询页码
                mPoiSearch = PoiSearch(requireContext(), query)
                mPoiSearch?.setOnPoiSearchListener(this)
                mPoiSearch?.searchPOIAsyn()

                KeyboardUtils.hideSoftInput(view.dialog_chose_address_input_et)//隐藏键盘
            } else {
                toast(requireContext(), "请输入地址")
            }
        }
        //点击搜索
        view.dialog_chose_address_search_iv.setOnClickListener{
            searchAction.invoke()
        }
        //点击键盘搜索
        view.dialog_chose_address_input_et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索
                searchAction.invoke()
                true
            } else {
                false
            }
        }

        searchAddressAdapter = SearchAddressAdapter(searchAddressList)
        requireView().dialog_choose_address_list_rv.layoutManager = LinearLayoutManager(requireContext())
        requireView().dialog_choose_address_list_rv.addItemDecoration(
            LinearDividerDecoration.create(
                resources.getColor(R.color.divider),
                requireContext().dp2px(1f)
            )
        )
        requireView().dialog_choose_address_list_rv.adapter = searchAddressAdapter
        // Passes the adapter's row taps on to the listener set by the caller.
        searchAddressAdapter?.setOnItemClickListener(object : OnItemClickListener<PoiItem> {
            override fun onItemClick(view: View, data: PoiItem, position: Int) {
                onItemClickListener?.onItemClick(view, data, position)
            }
        })
        //------------地址准备-----------

        mGeocodeSearch = GeocodeSearch(requireContext());
        mGeocodeSearch?.setOnGeocodeSearchListener(this);
        // The listener and the options are set before startLocation, so the first result reaches
        // onLocationChanged.
        mLocationClient = AMapLocationClient(App.instance)
        mLocationClient?.setLocationListener(this)
        mLocationOption = AMapLocationClientOption()
        //设置是否返回地址信息
        mLocationOption?.isNeedAddress = true
        //获取一次定位结果
        mLocationOption?.isOnceLocation = true
        mLocationClient?.setLocationOption(mLocationOption)
        // Because isOnceLocation is true, a single fix arrives, so the nearby search runs at most
        // once per dialog.
        mLocationClient?.startLocation()
    }

    /**
     * Both LocationSource callbacks are empty; location comes only from mLocationClient.
     */
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {

    }

    override fun deactivate() {

    }


    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A null location or a non-zero errorCode is skipped without any message, and the list
        // stays empty until the user searches.
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                val lat = aMapLocation.latitude//获取纬度
                val lon = aMapLocation.longitude//获取经度
                //根据经纬度进行周边搜索
                val query = PoiSearch.Query("", "", "")
                mPoiSearch = PoiSearch(requireContext(), query)
                mPoiSearch?.bound = PoiSearch.SearchBound(LatLonPoint(lat, lon), 1000)// 设置周边搜索的中心点以及区域
                mPoiSearch?.setOnPoiSearchListener(this)
                mPoiSearch?.searchPOIAsyn()// 异步搜索

                Logger.getGlobal().info("-------------" + aMapLocation.address)
            }
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, p1: Int) {

    }

    override fun onPoiItemSearched(poiItem: PoiItem?, p1: Int) {

    }

    override fun onPoiSearched(poiResult: PoiResult?, p1: Int) {
        val pois = poiResult?.pois
        // A null result or one with no POIs leaves the previous rows in place. The error code p1
        // is not checked.
        if (pois != null && pois.size > 0) {
            searchAddressList.clear()
            searchAddressList.addAll(pois)
            searchAddressAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped before it is destroyed.
        mLocationClient?.stopLocation();//停止定位
        mLocationClient?.onDestroy();//销毁定位客户端。
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, p1: Int) {

    }

    override fun onDestroyView() {
        dialogView?.viewTreeObserver?.removeOnGlobalFocusChangeListener(null)
        super.onDestroyView()
    }

}
