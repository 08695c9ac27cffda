/*
 * Builds and refreshes a ConfigDetailEffect.KeyValueRoot node holding an EventEmitter as its
 * dispatcher: create sets it on a new node, update swaps it on an existing one.
 */
package unnamed

internal class KeyValueRootElement(val value: EventEmitter) : AbstractSessionHolder() {
    override fun create(): SessionNode = ConfigDetailEffect.KeyValueRoot().also { it.dispatcher = value }
    override fun update(node: SessionNode) {
        // Nodes not made by create fail this cast with ClassCastException.
        node as ConfigDetailEffect.KeyValueRoot
        // The slot is flushed only when the dispatcher really changes; an equal value leaves the
        // node as it is.
        if (node.dispatcher != value) { node.flushSlot(); node.dispatcher = value }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValueRootElement) return false
        return other.value == value
    }

    /**
     * Uses only value, matching equals.
     */
    override fun hashCode(): Int = value.hashCode() * 31
}
