/*
 * Keeps a process-wide stack of Activities behind a lazily created singleton. Callers push an
 * Activity when it is created, remove it when it finishes, read the top one, or finish all of
 * them.
 */
package com.pridevex.libs.utils

import android.app.Activity
import java.util.Stack

/**
 * @desc AppManager 单例
 **/
class AppManager private constructor() {
    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when no Activity has been added.
        return activityStack.lastElement()
    }

    /**
     * 从堆栈中移除指定Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        for (i in 0 until activityStack.size) {
            if (null != activityStack[i]) {
                activityStack[i].finish()
            }
        }
        // The loop only calls finish, and the stack is emptied here afterwards.
        activityStack.clear()
    }

    companion object {
        val instance: AppManager by lazy { AppManager() }
        private val activityStack = Stack<Activity>()
    }

}
