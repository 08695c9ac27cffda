package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The process-wide coroutine scope, for work that must outlive any screen (model recovery,
 * settings writes, app start tasks). Callers name the dispatcher; a failing job does not cancel
 * the others.
 */
object AppScopes {
    @JvmField
    val global: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
