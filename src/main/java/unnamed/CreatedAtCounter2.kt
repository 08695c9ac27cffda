/*
 * Returns the shared counter's value and then increments it, so calls yield n, n+1, and so on.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CreatedAtCounter2(
        private val counter: Ref.LongRef,
    ) : () -> Long {
        override fun invoke(): Long = counter.element++
    }
