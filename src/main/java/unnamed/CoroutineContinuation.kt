// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that keeps the latest resume result and routes every resumption back into
 * VideoPlayer.fetchResult with itself as the argument.
 */
class CoroutineContinuation(
    @JvmField public val player: VideoPlayer,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    @JvmField public var savedFirst: Any? = null

    @JvmField public var savedSecond: Any? = null

    /**
     * Starts as a successful null and is overwritten with each result passed to invokeSuspend.
     */
    public var result: Result<Any?> = Result.success(null)

    @JvmField public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit while keeping the lower bits, so label 0 becomes Int.MIN_VALUE and
        // label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        // The return value of fetchResult is handed back unchanged to whoever resumed this
        // continuation.
        return player.fetchResult(this)
    }
}
