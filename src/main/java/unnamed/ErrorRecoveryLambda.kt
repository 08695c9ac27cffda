/*
 * Handles an error from a flow: unwraps the cause, passes it with the flow value to
 * AppSettings.dispatchError and returns the unwrapped throwable. The started flag marks that
 * dispatch has begun. flowValue holds the flow value on entry and the unwrapped throwable
 * afterwards, so a resume after suspension can return it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ErrorRecoveryLambda(
    val handlers: List<Any?>,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(3, completion),
    Function3<FlowValue?, Throwable?, Continuation<Any?>?, Any?> {

    var started = false

    // 先保存收集器，分发后改存处理过的异常
    var flowValue: Any? = null
    var cause: Throwable? = null

    /**
     * Each call builds a new instance, so separate calls share no state.
     */
    override fun invoke(p1: FlowValue?, p2: Throwable?, p3: Continuation<Any?>?): Any? {
        val lambda = ErrorRecoveryLambda(handlers, p3, kind)
        lambda.flowValue = p1
        lambda.cause = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                // 挂起后恢复：返回之前保存的异常
                val error = flowValue as Throwable
                // A failed dispatch is rethrown here instead of returning the throwable.
                result.getOrThrow()
                return error
            }
            ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        result.getOrThrow()
        val wrapped = flowValue as FlowValue?
        val e = ThrowableUtils.unwrap(cause!!)
        flowValue = e
        started = true
        if (AppSettings.dispatchError(handlers, e, wrapped, this) === suspended) {
            return suspended
        }
        return e
    }
}
