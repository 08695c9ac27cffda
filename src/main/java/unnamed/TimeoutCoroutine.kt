/*
 * A coroutine that also serves as a Runnable: running it cancels the coroutine with a
 * WaitTimeoutException that names timeMillis.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TimeoutCoroutine(
        @JvmField public val timeMillis: Long,
        impl: ContinuationImpl
) : DelegatingCoroutine<Any?>(impl, impl.context), Runnable {

    /**
     * Adds "(timeMillis=" followed by the value and ")" after the base name.
     */
    override fun nameString(): String =
            HashUtils.appendAndClose(StringBuilder(super.nameString()).append("(timeMillis="), timeMillis, ')')

    override fun run() {
        DelayKt.getDelay(context)
        cancelCoroutine(WaitTimeoutException("Timed out waiting for $timeMillis ms", this))
    }
}
