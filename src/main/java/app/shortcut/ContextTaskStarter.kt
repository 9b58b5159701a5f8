/*
 * Adapts a Context into a TaskStarter that starts a ContextTask.
 */
package app.shortcut

import android.content.Context
import app.task.ContextTask

class ContextTaskStarter(val context: Context) : TaskStarter {
    override fun start() {
        // Each call creates a new ContextTask from the stored context.
        ContextTask(context).start()
    }
}
