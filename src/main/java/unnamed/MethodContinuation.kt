/*
 * Holds the suspended state of AppNavigator.fetchRemote: invokeSuspend stores the resumed value,
 * marks label as resumed through its sign bit, and calls fetchRemote again with null and false for
 * its other arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MethodContinuation(
    @JvmField val outer: AppNavigator,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var local0: Any? = null
    @JvmField
    var local1: Any? = null
    @JvmField
    var local2: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        val outcome = outer.fetchRemote(null, false, null, null, this)
        // The outcome, the suspend marker included, is passed up unchanged; resumeWith wraps a value.
        return outcome
    }
}
