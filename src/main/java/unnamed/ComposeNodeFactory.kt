/*
 * Modifier element that creates a ConfiguredNode holding key and, on update, writes its key into
 * an existing node; equals compares keys by identity and hashCode uses the key's hashCode.
 */
package unnamed

internal class ComposeNodeFactory(@JvmField val key: ElementKey) : ModifierElement() {

    override fun create(): ModifierNode {
        return ConfiguredNode(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ComposeNodeFactory) {
                if (key === other.key) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun update(node: ModifierNode) {
        (node as ConfiguredNode).key = key
    }
}
