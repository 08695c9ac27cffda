/*
 * Exposes a three-argument function reference that turns a select receive outcome into a
 * ChannelSegments wrapper; the second argument is ignored.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

object ReceiveCatchingSelector : FunctionReferenceImpl(
        3,
        CompletionSignal::class.java,
        "processResultSelectReceiveCatching",
        "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
        0,
), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
            p0: Any?,
            p1: Any?,
            p2: Any?,
    ): Any? {
        val channel =
                p0 as CompletionSignal

        // The CLOSED sentinel becomes a failure carrying the channel's failureCause; any other
        // value is wrapped unchanged.
        val obj =
                ChannelSegments(
                        if (p2 === ChannelConstants.CLOSED) {
                            CompletionSignalFailure(channel.failureCause())
                        } else {
                            p2
                        }
                )
        return obj
    }
}
