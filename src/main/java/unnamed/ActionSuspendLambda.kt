package unnamed

/**
 * Hands the payload to the host's collector, wrapped according to the mode.
 */
class ActionSuspendLambda(
    private val mode: Byte,
    private val host: BaseNode,
    private val payload: DurationValue,
) {
    suspend operator fun invoke(entry: NodeEntry) {
        // Nothing is delivered when the host has no collector.
        val q = host.q ?: return
        // Modes 0 and 1 wrap the same way, 2 sends the payload unwrapped, and any other mode uses
        // DurationValueHolder.
        when (mode.toInt()) {
            0 -> q.a(DelegatingHolder2(payload))
            1 -> q.a(DelegatingHolder2(payload))
            2 -> q.a(payload)
            else -> q.a(DurationValueHolder(payload))
        }
    }
}
