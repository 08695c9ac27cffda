/*
 * Wraps a shared Ref.LongRef as a zero-argument function that hands out successive long values,
 * reported as a reference to `nextCreatedAtMs`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "INCONSISTENT_TYPE_PARAMETER_VALUES")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/** Returns the current value of [counter] and then increments it. */
class CreatedAtCounter(val counter: Ref.LongRef) : FunctionReferenceImpl(
        0,
        Intrinsics.Kotlin::class.java,
        "nextCreatedAtMs",
        "assemble\$nextCreatedAtMs(Lkotlin/jvm/internal/Ref\$LongRef;)J",
        0,
        ), Function0<Long> {
    /**
     * Post-increment: a counter at 5 returns 5 and is left at 6, visible to every holder of the
     * same Ref.
     */
    override fun invoke(): Long = counter.element++
}
