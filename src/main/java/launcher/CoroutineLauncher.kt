/*
 * supervised defaults to false; what the flag changes is left to each implementation.
 */
package launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Launches coroutines in a scope that the implementation owns.
 */
interface CoroutineLauncher {
    fun launch(supervised: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job
}
