/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh copy through create, which keeps
 * owner and mode, then runs that copy's invokeSuspend with a Unit result. That call invokes
 * refreshOnUserChange on the owner and returns Unit straight away, with no suspension in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Coroutine body that makes its owner refresh; every mode runs the same refresh. */
class PollingLambda(
    val owner: ContentLambda2,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        // p1 must be a CoroutineScope and p2 a Continuation, otherwise the cast throws
        // ClassCastException before any refresh happens.
        0.toByte() -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as PollingLambda)
            .invokeSuspend(kotlin.Result.success(Unit))
        1.toByte() -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as PollingLambda)
            .invokeSuspend(kotlin.Result.success(Unit))
        else -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as PollingLambda)
            .invokeSuspend(kotlin.Result.success(Unit))
    }

    /**
     * Each copy takes the new completion, so every invocation gets its own continuation; any mode
     * other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode) {
        0.toByte() -> PollingLambda(owner, completion as Continuation<Any?>?, 0)
        1.toByte() -> PollingLambda(owner, completion as Continuation<Any?>?, 1)
        else -> PollingLambda(owner, completion as Continuation<Any?>?, 2)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (mode) {
        0.toByte() -> {
            owner.refreshOnUserChange()
            Unit
        }

        1.toByte() -> {
            owner.refreshOnUserChange()
            Unit
        }

        else -> {
            owner.refreshOnUserChange()
            Unit
        }
    }
}
