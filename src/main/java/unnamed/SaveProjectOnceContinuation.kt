/*
 * Keeps the suspended state of ProjectVideoEditor.saveProjectOnce, including the mutex, stage and
 * count fields. On resume it records the result, sets label's top bit and calls saveProjectOnce
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ProjectVideoEditor.saveProjectOnce.
class SaveProjectOnceContinuation(
    val owner: ProjectVideoEditor,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label = 0
    var value: Any? = null
    var mutex: jv8? = null
    var stage = 0
    var count = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.saveProjectOnce(this)
    }
}
