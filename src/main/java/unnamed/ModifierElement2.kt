/*
 * Builds an AnimRequest node for its owner, and on update re-points the existing node at the
 * current owner instead of creating a new one.
 */
package unnamed

internal class ModifierElement2(val owner: NodeOwner) : NodeElement<AnimRequest>()
{
    override fun createNode(): AnimRequest {
        return AnimRequest(owner)
    }

    override fun updateNode(node: AnimRequest) {
        node.owner = owner
    }
    override fun equals(other: Any?): Boolean {
        if (other is ModifierElement2 && other.owner == owner) {
            val defaultValue = ElementDefaults.defaultValue
            if (defaultValue == defaultValue) {
                return true
            }
        }
        return false
    }
    override fun hashCode(): Int {
        // Only owner varies the hash, and the -1.0f terms are constants.
        val seed = owner.hashCode() * 31
        val floatPart = (-1.0f).hashCode() * 31
        return ((-1.0f).hashCode() + floatPart + seed) * 31
    }
}
