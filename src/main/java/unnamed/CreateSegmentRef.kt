/*
 * Wraps segment creation as a two-argument function reference. The shared INSTANCE describes
 * itself as SemaphoreKt.createSegment, and each invoke builds a new SemaphoreSegment from an id
 * and the previous segment.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The arguments arrive untyped, so p1 must be a Number (narrowed with toLong) and p2 a
        // SemaphoreSegment or null. Anything else makes these casts throw ClassCastException.
        val id = (p1 as Number).toLong()
        val prev = p2 as SemaphoreSegment?
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateSegmentRef(
            2,
            SemaphoreKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1,
        )
    }
}
