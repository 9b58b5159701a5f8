// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): keeps its listener; nothing asks it to search.
package com.amap.api.services.geocoder;

import android.content.Context;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }
}
