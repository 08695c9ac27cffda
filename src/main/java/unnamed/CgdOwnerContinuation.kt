/*
 * Keeps the state of ProjectSync.getOrCreateHostProject across a suspension; on resume it stores
 * the result, flags label and calls that method again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CgdOwnerContinuation(
    val owner: ProjectSync,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var savedLocal: Any? = null
    var savedExtra: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the sign bit marks the frame as resumed, not freshly entered.
        label = (label or Integer.MIN_VALUE)
        return owner.getOrCreateHostProject(null, this)
    }
}
