/*
 * Runs one of two suspend collections on the hover teleprompter service, chosen by kind: 0
 * collects the view model's teleprompter updates and 1 collects its aligner updates. Each is
 * passed to a HoverStateCollector built with the same kind value. create copies service and kind
 * into a fresh instance bound to the given completion, and invoke starts that copy. The started
 * flag makes each instance begin its collection at most once, so a resume after suspension never
 * opens a second collection.
 */
package unnamed

import com.rennovel.vlogger.android.teleprompter.hover.HoverTeleprompterService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/** [kind] 0 follows the teleprompter updates of the service, 1 follows the aligner updates. */
class HoverTeleprompterCollector(
    val service: HoverTeleprompterService,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set before collect is called, so that a later re-entry of invokeSuspend on this instance
     * skips the collection branch.
     */
    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0.toByte() -> HoverTeleprompterCollector(service, completion as Continuation<Any?>, 0)
            else -> HoverTeleprompterCollector(service, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call goes through create, so every invocation gets its own instance with started
        // cleared.
        return (create(p1, p2 as Continuation<*>) as HoverTeleprompterCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0.toByte() -> {
                if (!started) {
                    val updates = service.viewModel().teleprompterUpdates
                    val collector = HoverStateCollector(service, 0)
                    started = true
                    // Returning the suspended marker hands control back to the caller while the
                    // collection continues on this continuation.
                    if (updates.upstream.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            else -> {
                if (!started) {
                    val updates = service.viewModel().alignerUpdates
                    val collector = HoverStateCollector(service, 1)
                    started = true
                    if (updates.upstream.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
        }
        // Reached only when started is already true on entry or when collect returns without
        // suspending.
        throw KotlinNothingValueException()
    }
}
