/*
 * Wraps a kv3 as an xw7. Equality and hashing go through a function reference to
 * scheduleFrameEndCallback bound to the scheduler.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class ScheduleFrameEndCallbackRef(val scheduler: kv3) : xw7, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Anything that is not both an xw7 and a FunctionAdapter is unequal.
        if (other !is xw7 || other !is FunctionAdapter) return false
        return this.functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = FunctionReferenceImpl(1, this.scheduler, kv3::class.java, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0)

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
