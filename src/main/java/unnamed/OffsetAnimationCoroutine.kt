/*
 * Suspend lambda run against a `DragScope`. It animates from 0 to `targetValue` using `spec` and
 * passes each animation step to a `ComposeLambdaBody` built from `offsetRef` and the scope.
 * `create` stores the scope in a fresh copy, and `invokeSuspend` starts the animation once,
 * guarded by `started`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

class OffsetAnimationCoroutine(
    @JvmField val targetValue: Float,
    @JvmField val spec: MotionSpec,
    @JvmField val offsetRef: Ref.FloatRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = OffsetAnimationCoroutine(targetValue, spec, offsetRef, completion as Continuation<Any?>)
        // The scope reaches `invokeSuspend` only through this field, so `invoke` must go through
        // `create`.
        copy.scope = value
        return copy as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as DragScope, p2 as Continuation<*>) as OffsetAnimationCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            result.throwOnFailure()
        } else {
            // A failure is rethrown before any work starts.
            result.throwOnFailure()
            val dragScope = this.scope as DragScope
            val block = ComposeLambdaBody(offsetRef, dragScope, 5.toByte())
            started = true
            // The start value is always 0.0f, whatever `offsetRef` holds.
            if (Animations.animate(0.0f, targetValue, spec, block, this, 4) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
