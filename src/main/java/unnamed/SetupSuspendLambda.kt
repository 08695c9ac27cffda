/*
 * Applies an ItemValueRequest through AiTaskViewModel.applyRequest as a two-argument suspend
 * lambda. The lambda keeps a byte id across copies.
 */
package unnamed

import android.content.Context
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SetupSuspendLambda(
    val owner: AiTaskViewModel,
    val appContext: Context,
    val request: ItemValueRequest,
    completion: Continuation<Any?>?,
    val id: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = completion as Continuation<Any?>
        // Every branch copies the same fields. Ids 0 to 3 keep their value, and any other id
        // becomes 4; for example, id 9 yields a copy with id 4.
        return when (id.toInt()) {
            0 -> SetupSuspendLambda(owner, appContext, request, target, 0)
            1 -> SetupSuspendLambda(owner, appContext, request, target, 1)
            2 -> SetupSuspendLambda(owner, appContext, request, target, 2)
            3 -> SetupSuspendLambda(owner, appContext, request, target, 3)
            else -> SetupSuspendLambda(owner, appContext, request, target, 4)
        }
    }

    /**
     * p1 must be a LaunchScope, but create ignores it; the new copy starts at once with a
     * successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope, p2 as Continuation<*>) as SetupSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * A failed resume rethrows here before applyRequest runs; otherwise the call completes without
     * suspending and returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        AiTaskViewModel.applyRequest(appContext, request)
        return Unit
    }
}
