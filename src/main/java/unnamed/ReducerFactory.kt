/*
 * Builds a ReducerNode that holds onCreate, and update swaps that callback in only when the
 * reference differs. onUpdate takes no part in create, update, equals or hashCode, and equality is
 * the identity of onCreate.
 */
package unnamed

internal class ReducerFactory(
    val onCreate: (State?) -> Block,
    val onUpdate: (State?) -> Block,
) : NodeElement<ReducerNode>() {
    override fun create(): ReducerNode {
        val node = ReducerNode()
        node.onCreate = onCreate
        return node
    }

    override fun update(node: ReducerNode) {
        if (onCreate !== node.onCreate) {
            node.onCreate = onCreate
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReducerFactory) return false
        return other.onCreate === onCreate
    }

    override fun hashCode(): Int {
        return onCreate.hashCode()
    }
}
