package unnamed

import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.foundation.relocation.BringIntoViewRequester as DispatcherHolder

/**
 * scope is ignored. The action runs only when shouldRun is true.
 */
class ConditionalSuspendLambda(val shouldRun: Boolean, val action: DispatcherHolder, val mode: Byte) :
    suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        if (shouldRun) {
            action.bringIntoView(null)
        }
    }
}
