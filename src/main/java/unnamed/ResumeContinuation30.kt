/*
 * Carries EditorSession, index, result and label across suspensions of
 * ProjectVideoEditor.flushPendingSave. On resume, the resumed value goes into result and the top
 * bit of label is set before flushPendingSave is re-entered with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation class for ProjectVideoEditor.flushPendingSave
class ResumeContinuation30(
    @JvmField val owner: ProjectVideoEditor,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    @JvmField
    var session: EditorSession? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.flushPendingSave(this)
    }
}
