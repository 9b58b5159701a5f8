/*
 * Coroutine launch helpers: one launches a block and discards any Exception it throws. The other
 * first checks the network asynchronously and launches the block only when a connection is
 * available.
 */
package com.pridevex.libs.utils

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dorvalix.util.ktx.ext.toast

/**
 * 可以在这里处理Exception，不暴露异常给外部
 */
fun CoroutineScope.launchThrowException(
    block: suspend CoroutineScope.() -> Unit
) {
    this.launch {
        try {
            block()
        } catch (e: Exception) {
        }
        //不暴露异常给外部
    }
}


/**
 * 此方法添加检测是否有网络，没有则不进行实际请求并提示
 */
fun CoroutineScope.launchInNetwork(
    showToast: Boolean = false,
    block: suspend CoroutineScope.() -> Unit
) {
    // The check completes in a callback, so the block starts later and the caller gets no handle
    // to the launched job.
    NetworkUtils.isAvailableAsync(object : Utils.Consumer<Boolean> {
        override fun accept(network: Boolean) {
            if (network) {
                launchThrowException(block)
            } else {
                if (showToast) {
                    // The toast runs on the UI thread of the top Activity from AppManager, so that
                    // stack must not be empty.
                    AppManager.instance.currentActivity().runOnUiThread {
                        this@launchInNetwork.toast(AppManager.instance.currentActivity(), "网络未连接，请检查网络")
                    }
                }
            }
        }
    })
}
