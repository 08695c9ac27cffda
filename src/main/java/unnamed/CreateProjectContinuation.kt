/*
 * Keeps the suspended state of ProjectFactory.createProject in generic fields, and resumes that
 * call by re-entering the function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ProjectFactory.createProject]. */
class CreateProjectContinuation(
    val owner: ProjectFactory,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var first: Any? = null
    var scope: Any? = null
    var value: Any? = null
    var key: Any? = null
    var state: Any? = null
    var previous: Any? = null
    var next: Any? = null
    var isActive = false
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, then calls createProject with null for all five arguments
        // and this object as the continuation.
        label = label or Integer.MIN_VALUE
        return owner.createProject(
            null,
            null,
            null,
            false,
            null,
            this,
        )
    }
}
