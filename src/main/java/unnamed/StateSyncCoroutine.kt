/*
 * Sets state.value to the intensity lookup returns for key's id, or 0 when it returns null, and
 * does nothing when key is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StateSyncCoroutine(
    val key: KeyEntry?,
    val lookup: BeautyParamController,
    val state: MutableValue,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds 0 to 5 are kept and any other becomes 6, but invokeSuspend has a single branch, so
        // every kind runs the same code.
        val nextKind: Byte = if (kind in 0..5) kind else 6
        return StateSyncCoroutine(key, lookup, state, completion as Continuation<Any?>, nextKind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh copy and runs it at once with a success Unit result.
        return (create(p1, p2 as Continuation<*>) as StateSyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            else -> {
                result.getOrThrow()
                if (key != null) state.value = lookup.getIntensity(key.id) ?: 0
            }
        }
        return Unit
    }
}
