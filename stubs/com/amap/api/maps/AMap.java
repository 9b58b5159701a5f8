// Stand-in for AMap's AMap (com.amap.api.maps): keeps the map's settings, draws nothing, and drives its LocationSource like a map.
package com.amap.api.maps;

import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private LocationSource locationSource;
    private boolean myLocationEnabled;

    public interface OnMarkerClickListener {
        /** @return true when the click was handled */
        boolean onMarkerClick(Marker marker);
    }

    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public int getMapType() { return mapType; }
    public void setMapType(int mapType) { this.mapType = mapType; }
    public UiSettings getUiSettings() { return uiSettings; }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
        locationSource = source;
        if (myLocationEnabled && source != null) source.activate(location -> { });
    }

    /** Accepted: the blue "my location" dot is not drawn. */
    public void setMyLocationStyle(MyLocationStyle style) { }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Turning it on activates the location source, turning it off deactivates it, as a map does. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) locationSource.activate(location -> { });
        else locationSource.deactivate();
    }

    /** Accepted: markers are not drawn, so none is ever clicked. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { }

    /** Accepted: buildings are not drawn. */
    public void showBuildings(boolean show) { }

    /** Accepted: the map is not drawn. */
    public void setCustomMapStyle(CustomMapStyleOptions options) { }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public static class UiSettings {
        private boolean scaleControlsEnabled;
        private boolean zoomControlsEnabled = true;
        private boolean compassEnabled;
        private boolean myLocationButtonEnabled;

        /** Accepted: there is no logo. */
        public void setLogoBottomMargin(int margin) { }
        public boolean isScaleControlsEnabled() { return scaleControlsEnabled; }
        public void setScaleControlsEnabled(boolean enabled) { scaleControlsEnabled = enabled; }
        public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
        public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
        public boolean isCompassEnabled() { return compassEnabled; }
        public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
        public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
        public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    }
}
