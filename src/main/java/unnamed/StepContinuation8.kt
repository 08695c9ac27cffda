/*
 * Keeps the suspended state of TypefaceLoader.loadTypeface: a saved argument, a saved local, the
 * latest result and the step label survive between suspensions, and each resume calls loadTypeface
 * again with this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StepContinuation8(
    val loader: TypefaceLoader,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedArgument: Any? = null

    var savedLocal: Any? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption of the suspended state machine.
        this.label = this.label or Int.MIN_VALUE
        return this.loader.loadTypeface(null, this)
    }
}
