/*
 * Modifier element carrying a PrefetchState: create makes a fresh node holding it, update copies
 * it onto an existing node, and equals and hashCode depend only on prefetchState.
 */
package unnamed

internal class TraversablePrefetchStateModifierElement(
    val prefetchState: PrefetchState
) : ModifierWrapper() {
    override fun create(): ModifierNode = TraversablePrefetchStateNode().apply {
        this.prefetchState = this@TraversablePrefetchStateModifierElement.prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false
        if (prefetchState != other.prefetchState) return false
        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    /**
     * Unchecked cast: a node of any other type throws ClassCastException.
     */
    override fun update(node: ModifierNode) {
        (node as TraversablePrefetchStateNode).prefetchState = prefetchState
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
