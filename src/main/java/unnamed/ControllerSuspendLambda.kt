/*
 * Coroutine body that calls AvatarSpeechPlayer.prepareSynthesis and completes with Unit. The arg
 * byte only picks a branch, and every branch does the same work. create copies player and arg into
 * a fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ControllerSuspendLambda(val player: AvatarSpeechPlayer, completion: Continuation<Any?>?, val arg: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (this.arg.toInt()) {
            0 -> {
                // Rethrows a failed resume result before any work is done.
                result.getOrThrow()
                AvatarSpeechPlayer.logTag
                this.player.prepareSynthesis()
                Unit
            }

            else -> {
                result.getOrThrow()
                AvatarSpeechPlayer.logTag
                this.player.prepareSynthesis()
                Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (this.arg.toInt()) {
            0 -> ControllerSuspendLambda(this.player, completion as Continuation<Any?>, 0)
            else -> ControllerSuspendLambda(this.player, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * Takes a LaunchScope and a continuation, builds a fresh instance through create, and starts
     * it with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        val continuation = p2 as Continuation<*>
        return when (this.arg.toInt()) {
            0 -> (create(scope, continuation) as ControllerSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as ControllerSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }
}
