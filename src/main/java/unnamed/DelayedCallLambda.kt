/*
 * When both flags are true, waits 250 ms and then asks the requester to bring its item into view;
 * otherwise it returns at once.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.foundation.relocation.BringIntoViewRequester

class DelayedCallLambda(
    val enabledA: Boolean,
    val enabledB: Boolean,
    val callback: BringIntoViewRequester
) {

    suspend operator fun invoke() {
        if (!enabledA || !enabledB) return
        delay(250)
        callback.bringIntoView(null)
    }
}
