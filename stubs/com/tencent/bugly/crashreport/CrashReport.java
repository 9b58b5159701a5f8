// Stand-in for the Bugly crash-report service: starting it sends nothing anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
