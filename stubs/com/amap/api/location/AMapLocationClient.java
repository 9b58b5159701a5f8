// Stand-in for AMap's location client (com.amap.api.location): asks no device and no server; reports the location set by setDeviceLocation, else "no location".
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation deviceLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The location every client reports from now on; null for none (the default). */
    public static void setDeviceLocation(AMapLocation location) {
        deviceLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    /** Reports one result on the main thread, as a fix arrives later on a device. */
    public void startLocation() {
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) return;
        AMapLocation result = new AMapLocation("stand-in");
        if (deviceLocation != null) {
            result.set(deviceLocation);
            result.setCity(deviceLocation.getCity());
            result.setAddress(option.isNeedAddress() ? deviceLocation.getAddress() : "");
        } else {
            result.setErrorCode(AMapLocation.ERROR_CODE_NO_LOCATION);
            result.setErrorInfo("无法获取位置");
        }
        listener.onLocationChanged(result);
    }
}
