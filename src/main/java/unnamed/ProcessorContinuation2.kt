/*
 * A continuation that, on each resume, stores the resumed value, sets the top bit of stateBits
 * with Int.MIN_VALUE and calls processor.transcribeAudio(null, null, this), passing itself back
 * in; the temp fields and flag stay on the instance between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 带状态的协程续体
 */
class ProcessorContinuation2(
    val processor: SharedStateHolder, completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var tempA: Any? = null
    var tempB: Any? = null
    var tempC: Any? = null
    var tempD: Any? = null
    var flag: Boolean = false
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateBits = stateBits or Int.MIN_VALUE
        return processor.transcribeAudio(null, null, this)
    }
}
