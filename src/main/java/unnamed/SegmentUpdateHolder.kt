/*
 * A Compose modifier element that copies its onUpdate callback into a Node2 node, both when the
 * node is created and on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SegmentUpdateHolder(
    val onUpdate: (Int) -> Unit,
) : ModifierNodeElement<Node2>() {
    override fun create(): Node2 = Node2().also { it.onUpdate = onUpdate }

    override fun update(node: Node2) {
        node.onUpdate = onUpdate
    }

    /**
     * Equality compares the callback by identity, so a new lambda instance makes Compose treat the
     * element as changed and call update. hashCode comes from the same callback.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentUpdateHolder) return false
        return onUpdate === other.onUpdate
    }

    override fun hashCode(): Int = onUpdate.hashCode()
}
