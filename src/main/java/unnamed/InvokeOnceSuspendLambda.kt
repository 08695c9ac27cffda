/*
 * Wraps one holder call as a suspend invocation: kind 0 acquires the slot, and any other kind
 * releases it.
 */
package unnamed

private class InvokeOnceSuspendLambda(
    private val kind: Byte,
    private val owner: PendingValueHolder
) {
    suspend operator fun invoke() {
        when (kind.toInt()) {
            // acquireSlot
            0 -> owner.acquireSlot()
            // releaseSlot
            else -> owner.releaseSlot()
        }
    }
}
