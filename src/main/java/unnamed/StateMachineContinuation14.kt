/*
 * Holds the saved locals, last result and state-machine label for a coroutine run by
 * AvatarTaskRunner.run. Each resume stores the result and re-enters run with this object so it can
 * restore those fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation for [AvatarTaskRunner.run].
class StateMachineContinuation14(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var settings: AiAvatarTaskOwner? = null
    var repository: EditorState2? = null
    var scope: Scope2? = null
    var itemRef: Ref.ObjectRef<Any?>? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var uiState: Authority? = null
    var requestKey: String? = null
    var errorRef: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this call as a resume, which lets run tell re-entry apart
        // from a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return AvatarTaskRunner.run(null, null, null, null, this)
    }
}
