/*
 * A suspend block taking a coroutine scope: it reads the view model's playerState and runs
 * PlayerStateCollectBlock inside CoroutineScopeRunner.coroutineScope. If that call suspends, the
 * block suspends too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PlayerStateCollectLambda(
    val viewModel: FlingAnimator,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set to true just before the coroutineScope call, so a later resumption skips the call and
     * only returns the resumed value.
     */
    var HTTPAPIClientinstance: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PlayerStateCollectLambda(viewModel, completion as Continuation<Any?>)
    }

    /**
     * Each invocation starts a fresh instance, so the flag never carries over between calls.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PlayerStateCollectLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (HTTPAPIClientinstance) {
            // getOrThrow rethrows any failure delivered on resumption.
            return result.getOrThrow()
        }
        result.getOrThrow()
        val playerState = viewModel.playerState
        HTTPAPIClientinstance = true
        val collected = CoroutineScopeRunner.coroutineScope(PlayerStateCollectBlock(playerState, null, 29), this)
        if (collected === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return collected
    }
}
