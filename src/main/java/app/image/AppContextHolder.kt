package app.image

import android.app.Activity
import java.util.Stack

class AppContextHolder private constructor() {

    companion object {
        private val instanceLazy: Lazy<AppContextHolder> = lazy { AppContextHolder() }
        val instance: AppContextHolder by instanceLazy

        /**
         * Lives in the companion, so every instance shares one stack. The last added activity is
         * the top.
         */
        private val activityStack: Stack<Activity> = Stack()
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * Throws NoSuchElementException when no activity is registered.
     */
    fun getTopActivity(): Activity = activityStack.lastElement()

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
        }
    }

    /**
     * Finishes activities in the order they were added, then empties the stack.
     */
    fun finishAll() {
        val n = activityStack.size
        for (i in 0 until n) {
            if (activityStack[i] != null) {
                activityStack[i].finish()
            }
        }
        activityStack.clear()

    }
}
