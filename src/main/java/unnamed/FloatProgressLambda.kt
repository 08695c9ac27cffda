/*
 * Suspend body that animates source's scale from its current value to target through
 * animateFloatTo, passing DispatchingLambda3(15, source) as the per-frame callback. The started
 * flag makes a resumed run finish with Unit instead of starting a second animation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class FloatProgressLambda(
    private val source: PreviewItem,
    private val target: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    private var started: Boolean = false

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        FloatProgressLambda(source, target, completion as Continuation<Any?>)

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as FloatProgressLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered on resume before the started check can swallow it.
        result.getOrThrow()
        if (started) {
            return Unit
        }
        started = true
        val h = source.scaleState.currentValue()
        val ha = DispatchingLambda3(15, source)
        // When the animation suspends, the marker goes up to the caller, and the later resume
        // lands in the started branch.
        if (FloatAnimationKt.animateFloatTo(h, target, ha, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
