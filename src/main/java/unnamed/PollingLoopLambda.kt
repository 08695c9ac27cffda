package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Suspend lambda that polls [condition] while its coroutine is active.
 *
 * - Mode `0` keeps waiting in 16 ms steps while the value is at least [threshold].
 * - Any other mode keeps waiting in 50 ms steps while the value is below [threshold].
 */
class PollingLoopLambda(
    val condition: () -> Long,
    val threshold: Long,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only mode 0 is special; every other byte value takes the 50 ms branch. With threshold 100,
     * mode 0 returns once the value drops to 99, other modes once it reaches 100.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                // isActive is checked first, so condition is not read after cancellation.
                while (scope.coroutineContext.isActive && condition() >= threshold) {
                    delay(16L)
                }
            }
            else -> {
                while (scope.coroutineContext.isActive && condition() < threshold) {
                    delay(50L)
                }
            }
        }
    }
}
