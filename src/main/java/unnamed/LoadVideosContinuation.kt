/*
 * Keeps the saved result and resume point for a suspended withTimeoutOrNull call; on resume it
 * stores the delivered value, flags the label, then calls withTimeoutOrNull again with itself as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state for withTimeoutOrNull.
class LoadVideosContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
        @JvmField var resultHolder: Ref.ObjectRef<*>? = null
        @JvmField var result: Any? = null
        /**
         * Resume point of the suspended call; invokeSuspend sets its sign bit.
         */
        @JvmField var labelState: Int = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result.value
            // Marks the continuation as resumed before re-entering the suspend function.
            labelState = labelState or Int.MIN_VALUE
            return withTimeoutOrNull(0L, null, this)
        }
    }
