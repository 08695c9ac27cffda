/*
 * Stages 0, 3 and 6 mark the holder closed and unlock its mutex if held; others call release.
 */
package unnamed

internal class ChannelStopLambda(private val holder: CoroutineParamBox, private val stage: Byte) {
    suspend fun run() {
        when (stage.toInt()) {
            0, 3, 6 -> {
                holder.closed = true
                holder.mutex.apply {
                    if (isLocked) unlock(null)
                }
            }
            else -> holder.release()
        }
    }
}
