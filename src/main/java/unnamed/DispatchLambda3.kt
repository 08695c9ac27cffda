/*
 * Suspend lambda with two variants chosen by kind: 0 calls WriteCardUi.resetState and any other
 * value calls DraftCardUi.resetDraft, both with the same state machine and mutable value, and both
 * finish with Unit. invoke never runs the receiver itself; it builds a fresh copy through create
 * with the caller's continuation and runs that copy's body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DispatchLambda3(
    @JvmField val state: TaskStateMachine,
    @JvmField val action: MutableValue,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            // Keeps kind 0 and turns every other kind into 1, so the copy takes the same branch as
            // the original.
            0 -> DispatchLambda3(state, action, completion as Continuation<Any?>, 0)
            else -> DispatchLambda3(state, action, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        val continuation = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(scope, continuation) as DispatchLambda3).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as DispatchLambda3).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind.toInt()) {
            0 -> {
                // A failed result is rethrown before any reset runs.
                result.getOrThrow()
                WriteCardUi.resetState(state, action)
                Unit
            }
            else -> {
                result.getOrThrow()
                DraftCardUi.resetDraft(state, action)
                Unit
            }
        }
    }
}
