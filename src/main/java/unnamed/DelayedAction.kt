/*
 * Waits 2000 ms for variant 1, otherwise 3000 ms, then runs the action.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAction(private val variant: Byte, private val action: () -> Unit) {

    suspend fun run() {
        delay(
            if (variant == 1.toByte()) 2000L else 3000L
        )
        action()
    }
}
