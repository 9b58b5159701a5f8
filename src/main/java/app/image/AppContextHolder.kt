/*
 * Keeps one process-wide stack of live activities and offers the newest one as the current
 * context, falling back to the Application when the stack is empty. The stack lives in the
 * companion, so every instance shares it. ActivityHolder only forwards to the lazily created
 * singleton.
 */
package app.image

import android.app.Activity
import android.content.Context
import com.pridevex.boxapp.App
import java.util.Stack

class AppContextHolder private constructor() {

    companion object {
        private val instanceLazy: Lazy<AppContextHolder> = lazy { AppContextHolder() }
        val instance: AppContextHolder by instanceLazy

        private val activityStack: Stack<Activity> = Stack()

        /**
         * Renamed because the getter of the instance property already compiles to getInstance().
         * Java callers use holder().
         */
        @JvmName("holder")
        fun getInstance(): AppContextHolder = instance
    }

    /** The top activity, or the Application when no activity is alive. */
    val context: Context
        get() = if (activityStack.isEmpty()) App.instance else activityStack.lastElement()

    /**
     * Renamed for the same reason: this getter would clash with getTopActivity().
     */
    @get:JvmName("currentTopActivity")
    val topActivity: Activity
        get() = getTopActivity()

    fun getCurrentActivity(): Activity = getTopActivity()

    /** The live activities, as App's lifecycle callbacks add and remove them. */
    class ActivityHolder private constructor() {
        fun add(activity: Activity) = AppContextHolder.instance.addActivity(activity)

        fun remove(activity: Activity) = AppContextHolder.instance.removeActivity(activity)

        fun getContext(): Context = AppContextHolder.instance.context

        companion object {
            val instance = ActivityHolder()

            @JvmName("holder")
            fun getInstance(): ActivityHolder = instance
        }
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * Throws NoSuchElementException when the stack is empty. The context property falls back to
     * the Application instead.
     */
    fun getTopActivity(): Activity = activityStack.lastElement()

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
        }
    }

    fun finishAll() {
        val n = activityStack.size
        for (i in 0 until n) {
            if (activityStack[i] != null) {
                activityStack[i].finish()
            }
        }
        // Cleared after finishing, so later removeActivity calls for these activities find nothing
        // and change nothing.
        activityStack.clear()

    }
}
