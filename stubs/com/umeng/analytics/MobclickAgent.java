// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): page events are dropped, nothing is recorded or sent.
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
