/*
 * Runs as a two-argument suspend function. invoke builds a fresh copy through create that holds
 * the received item in value, then runs its body straight away. resultRef is a Ref.ObjectRef
 * shared with the caller, so the caller sees whatever the body last stored there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Handles one received [ResultWrapper2]: stores its value, or on failure rethrows the close cause
 * if there is one, otherwise cancels [collector] and stores [Registry2.done].
 */
class ResultCollectLambda(
    @JvmField val resultRef: Ref.ObjectRef<Any?>,
    @JvmField val collector: SelectChannel<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2,  completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var value: Any? = null

    /**
     * Each copy shares resultRef and collector with this one but keeps its own received value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResultCollectLambda(
            this@ResultCollectLambda.resultRef,
            this@ResultCollectLambda.collector,
            completion as Continuation<Any?>
        ).also {
            it.value = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ResultWrapper2, p2 as Continuation<*>) as ResultCollectLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = (value as ResultWrapper2).value
        if (result !is FailedResult) resultRef.element = result
        if (result is FailedResult) {
            // For example, a ClosedResult whose cause is non-null rethrows that cause, while a
            // failure with no cause cancels collector and leaves Registry2.done in resultRef.
            val cause = (result as? ClosedResult)?.cause
            if (cause != null) throw cause
            collector.cancel(ChannelCancelledException())
            resultRef.element = Registry2.done
        }
        return Unit
    }
}
