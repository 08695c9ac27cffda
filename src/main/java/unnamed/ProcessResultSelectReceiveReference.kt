/*
 * Function reference used to process channel receive results inside select: a received value is
 * returned unchanged, and the closed-channel marker is raised as the channel's receive exception.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

object ProcessResultSelectReceiveReference : FunctionReferenceImpl(
    3,
    so2::class.java,
    "processResultSelectReceive",
    "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
    0
), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The select argument is unused.
     */
    override fun invoke(channel: Any?, select: Any?, selectResult: Any?): Any? {
        val receiver = channel as so2<*>
        // A closed-channel marker is turned into the receive exception.
        if (selectResult === uo2.l) {
            throw receiver.s()
        }
        return selectResult
    }
}
