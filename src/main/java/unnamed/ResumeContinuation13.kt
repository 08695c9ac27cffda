/*
 * Continuation that stores the resumed result, sets the sign bit of label and re-enters
 * ConstructorResolver.resolve with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation13(
    value: ConstructorResolver,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    val owner: ConstructorResolver = value
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.resolve(this)
    }
}
