// Stand-in for AMap's Marker (com.amap.api.maps.model): a marker added to an AMap.
package com.amap.api.maps.model;

public class Marker {
    private final String snippet;

    public Marker(MarkerOptions options) {
        snippet = options.snippet;
    }

    public String getSnippet() {
        return snippet;
    }
}
