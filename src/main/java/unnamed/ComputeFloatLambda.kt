/*
 * Runs Stepper.stepBy with a fixed amount as a two-argument suspend lambda. It passes the float
 * out through a shared FloatRef rather than as a return value. The caller reads
 * computedOut.element after the lambda completes.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/** 以 [amount] 调用接收者的 [Stepper.stepBy]，结果写入 [computedOut]。 */
class ComputeFloatLambda(
    val computedOut: Ref.FloatRef,
    val amount: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Set only by create; invokeSuspend casts it to Stepper, so it must hold one before resuming.
     */
    var receiver: Any? = null

    /**
     * Builds a fresh instance that shares the same FloatRef and amount, so every run writes to the
     * caller's ref.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ComputeFloatLambda(computedOut, amount, completion as Continuation<Any?>)
        lambda.receiver = value
        return lambda
    }

    /**
     * Treats p1 as the Stepper receiver and starts the new instance at once with a successful Unit
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Stepper, p2 as Continuation<*>) as ComputeFloatLambda).invokeSuspend(Result.success(Unit))

    /**
     * getOrThrow rethrows a failed resume before stepBy is called, leaving computedOut untouched.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val stepped = (receiver as Stepper).stepBy(amount)
        computedOut.element = stepped
        return Unit
    }
}
