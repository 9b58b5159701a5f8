// Stand-in for AMap's AMapLocationClientOption (com.amap.api.location): how the location client reports.
package com.amap.api.location;

/**
 * Holds two settings, of which the stub's location client reads only needAddress.
 */
public class AMapLocationClientOption {
    private boolean needAddress = true;
    private boolean onceLocation = false;

    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }
}
