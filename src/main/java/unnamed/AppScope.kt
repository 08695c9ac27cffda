/*
 * A single object that any code can launch work into without tying it to a screen or other
 * lifecycle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app-wide coroutine scope, for work that outlives the screen that starts it (the splash
 * screen's attribution report, for one). It lives as long as the process; one failing job does
 * not cancel the others.
 */
object AppScope : CoroutineScope {
    /**
     * Launches that name no dispatcher run on Dispatchers.Default, off the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
