/*
 * Saves runTimed's start, end, step and value across suspension. On resume it records the result,
 * sets the top bit of label, and re-enters owner.runTimed with zeros and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TimedSuspendContinuation(
    val owner: PlaybackTimer,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var startMs: Long = 0
    var endMs: Long = 0
    var stepMs: Long = 0
    var value: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        result = resultValue.value
        label = label or 0x80000000.toInt()
        return owner.runTimed(0L, 0L, 0L, this)
    }
}
