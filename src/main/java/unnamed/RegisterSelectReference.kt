/*
 * Registers a select clause that completes with Unit after the timeout held by the
 * TimeoutCancellable.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object RegisterSelectReference : Function3<TimeoutCancellable, SelectRegistration, Any?, Unit>, FunctionReferenceImpl(
    3, TimeoutCancellable::class.java, "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
) {
    override fun invoke(p0: TimeoutCancellable, p1: SelectRegistration, p2: Any?) {
        val timeMillis = p0.timeMillis
        // A timeout of zero or less selects at once, with no scheduling.
        if (timeMillis <= 0) {
            p1.result = Unit
        } else {
            val onTimeout = Runnable { p1.trySelect(p0, Unit) }
            val context = p1.context
            // The handle for the scheduled timeout is kept on the registration.
            p1.disposableHandle = delayOf(context).invokeOnTimeout(timeMillis, onTimeout, context)
        }
    }
}
