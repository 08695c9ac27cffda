/*
 * Modifier element that creates an InsetsOffsetModifierNode bound to key. On update, it rebinds an
 * existing node only when the node's delegate differs, then recomputes the consumed insets.
 */
package unnamed

private class ValueMappingNode(
    private val key: StateHolder2,
    private val mapper: (Any?) -> Any?,
) : AbstractSessionHolder() {
    override fun create(): ModifierNode = InsetsOffsetModifierNode(key)
    /**
     * Equality and hash use key alone, so mapper never affects them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueMappingNode) return false
        return other.key == this.key
    }

    override fun hashCode() = key.hashCode()

    override fun update(node: ModifierNode) {
        val insetsNode = node as InsetsOffsetModifierNode
        val current = insetsNode.delegate
        if (key != current) {
            insetsNode.delegate = key
            insetsNode.updateConsumedInsets()
        }
    }
}
