/*
 * Continuation for MediaLoader.read that holds config, the start position and the duration across
 * suspension. On resume it stores the result, sets the sign bit of label and calls read with null,
 * 0L and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlayerSuspendState(impl: Continuation<Any?>?) : ContinuationImpl(impl) {
    var config: StreamProducer? = null
    var startPosition: Long = 0L
    var duration: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return MediaLoader.read(null, 0L, this)
    }
}
