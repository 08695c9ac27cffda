/*
 * Each call returns the shared counter's current value and then increments it, so 5 yields 5 and
 * leaves 6.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class NextCreatedAtMsFunction(private val ref: Ref.LongRef) : Function0<Long> {
    override fun invoke(): Long {
        val counter = ref
        return counter.element++
    }
}
