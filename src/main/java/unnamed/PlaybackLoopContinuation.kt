/*
 * Returns what converter.fetchPosition yields when both arguments are zero.
 */
package unnamed

class PlaybackLoopContinuation(private val converter: VerticalFlingConverter) {
    suspend fun invokeSuspend(): Any? {
        return converter.fetchPosition(0L, 0L)
    }
}
