/*
 * Keeps the state of ProjectViewModel3.loadMergedProjects across a suspension, holding a saved
 * local and a list of items; on resume it stores the result, flags label and calls that method
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SgdLoadContinuation(
    val owner: ProjectViewModel3,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var savedLocal: Any? = null
    var savedItems: List<*>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the unwrapped value of the Result, not the Result itself.
        this.result = result.value
        label = (label or Integer.MIN_VALUE)
        return owner.loadMergedProjects(null, this)
    }
}
