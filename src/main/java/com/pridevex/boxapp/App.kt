package com.pridevex.boxapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.window.embedding.SplitController
import app.image.AppContextHolder
import app.image.DefaultPrefs
import app.image.applyNightMode
import com.google.android.material.color.DynamicColors
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

/**
 * 主要用于：
 * 1，初始化一些数据信息
 * 2，注册全局的Activity生命周期回调
 * 3，提供全局的Application上下文。
 */

class App : Application() {
    companion object {
        @JvmStatic
        lateinit var instance: Application
        var isVip = false

        // The other forms callers use for the same two members.
        @JvmName("currentApp")
        fun getInstance(): Application = instance
        fun getApp(): Application = instance
        fun instance(): Application = instance
        @JvmName("isVipNow")
        fun isVip() = isVip
        fun isPro() = isVip
        @JvmName("setVipNow")
        fun setVip(vip: Boolean) {
            isVip = vip
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the setup below, and WidgetUpdater, can use App.instance. Reading it
        // before onCreate throws.
        instance = this

        DynamicColors.applyToActivitiesIfAvailable(this)
        // 适配分屏的配置
        if (SplitController.getInstance().isSplitSupported()) {
            SplitController.initialize(this, R.xml.activity_split)
        }
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        MMKV.initialize(this)
        applyNightMode()

        initCrashReportIfAgreed()
        refreshVipState()

        LiveEventBus.config().setContext(instance).enableLogger(false)
    }

    fun initCrashReportIfAgreed() {
        // Crash reporting starts only after "show_privacy" is true. The method is public, so it
        // can run again once that flag changes.
        if (DefaultPrefs.getBoolean("show_privacy", false)) {
            CrashReport.initCrashReport(this.applicationContext, "YOUR_BUGLY_APP_ID", false)
        }
    }

    fun refreshVipState() {
        // This is computed once per call, comparing the stored end time with the current epoch
        // millis. It does not flip by itself when that time passes.
        isVip = DefaultPrefs.getLong("vip_end_time") > System.currentTimeMillis()
    }

    class ActivityLifecycleTracker : ActivityLifecycleCallbacks {
        private var startedCount = 0

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // Activities are added on create and removed on destroy, so the holder keeps only
            // activities that are not yet destroyed.
            AppContextHolder.ActivityHolder.instance.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            startedCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            AppContextHolder.ActivityHolder.instance.remove(activity)
        }
    }
}
