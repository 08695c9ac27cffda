/*
 * Calls block once per run when the state matches a target: LoadedState for kind 0, and
 * ConstantKind.THIRD for any other kind.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ValueWatcherCoroutine(
    private val kind: Byte,
    private val block: () -> Unit,
    private val state: MutableState<Any?>,
) {

    fun run() {
        when(kind) {
            0.toByte() -> {
                // The cast throws if the state holds a value of another type.
                val information = state.value as AsrModelState
                if (information == LoadedState) {
                    block()
                }
            }
            else -> {
                val playerState = state.value as PlaybackState2
                if (playerState == ConstantKind.THIRD) {
                    block()
                }
            }
        }
    }
}
