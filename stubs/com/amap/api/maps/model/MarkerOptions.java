// Stand-in for AMap's MarkerOptions (com.amap.api.maps.model): what a marker is made from.
package com.amap.api.maps.model;

/**
 * Collects a marker's settings by chaining; the stub Marker reads only the snippet.
 */
public class MarkerOptions {
    LatLng position;
    String snippet;
    boolean draggable;
    boolean visible = true;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }
    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
}
