// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model): how the "my location" dot would look; the plain map draws none.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) { return this; }
    public MyLocationStyle showMyLocation(boolean show) { return this; }
}
