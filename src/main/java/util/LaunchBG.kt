package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in this scope. Room's suspend queries run on Room's own executor, so the block
 * waits for them off the main thread and then sets its LiveData on the scope's thread.
 */
fun CoroutineScope.launchBG(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
