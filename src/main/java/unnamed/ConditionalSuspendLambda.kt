/*
 * Suspend function that asks the BringIntoViewRequester to bring its whole content into view, only
 * when shouldRun is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.relocation.BringIntoViewRequester

class ConditionalSuspendLambda(val shouldRun: Boolean, val action: BringIntoViewRequester, val mode: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldRun) {
            action.bringIntoView(null)
        }
    }
}
