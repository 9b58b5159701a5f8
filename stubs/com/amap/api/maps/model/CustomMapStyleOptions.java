// Stand-in for AMap's CustomMapStyleOptions (com.amap.api.maps.model): a map style; the plain map draws none.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    public CustomMapStyleOptions setEnable(boolean enable) { return this; }
    public CustomMapStyleOptions setStyleData(byte[] styleData) { return this; }
    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) { return this; }
}
