/*
 * Saved state for AiAvatarVideoGenerator.generate: invokeSuspend records the resumed outcome in
 * result, sets the sign bit of label and re-enters generate with this continuation, whose fields
 * carry its locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AiAvatarVideoContinuation(
    val generator: AiAvatarVideoGenerator,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var firstValue: Any? = null
    var stateFlow: StateFlowHolder? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return generator.generate(this)
    }
}
