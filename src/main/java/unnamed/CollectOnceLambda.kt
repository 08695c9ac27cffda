/*
 * A suspend lambda that emits one held value into a flow collector. invoke treats its argument as
 * the continuation, creates a fresh copy with started set to false and runs it. invokeSuspend
 * reads the holder and emits the value once. When it finishes, it clears the holder so the same
 * value is not emitted again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class CollectOnceLambda(
    @JvmField val collector: FlowCollector<Any?>,
    continuation: Continuation<Any?>?,
    @JvmField val holder: Ref.ObjectRef<Any?>
) : SuspendLambda(1, continuation), (Any?) -> Any? {
    @JvmField
    var started = false

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = CollectOnceLambda(collector, completion as Continuation<Any?>, holder)
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        // Each call runs a new instance, so the started flag of this instance is never reused.
        val lambda = create(p1 as Continuation<*>) as CollectOnceLambda
        val result = lambda.invokeSuspend(Result.success(Unit))
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val started = this.started
        val holder = this.holder
        if (started) {
            if (!started) {
                Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val element = holder.element
            // NULL stands in for a null value that was stored in the holder
            val value = if (element === NULL) null else element
            // The flag is set before emit so that, if emit suspends, the resumed call takes the
            // other branch and only finishes.
            this.started = true
            if (collector.emit(value, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        holder.element = null
        return Unit
    }
}
