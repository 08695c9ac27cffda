/*
 * The FlowEmitter form sends Unit every delayMillis after an initial wait and never ends by
 * itself. The CoroutineScope form waits delayMillis in total, then fails owner's pending
 * continuation with TimeoutException2.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TickerLambda(
  private val delayMillis: Long,
  private val owner: PollScope? = null
) {

  suspend operator fun FlowEmitter.invoke() {
    delay(delayMillis)
    while (true) {
      channel.send(Unit)
      delay(delayMillis)
    }
  }

  suspend operator fun CoroutineScope.invoke() {
    delay(delayMillis - 8L)
    delay(8L)
    // owner must be non-null here. If no continuation is pending, nothing is resumed.
    owner!!.pendingContinuation?.resumeWithException(TimeoutException2(delayMillis))
  }
}
