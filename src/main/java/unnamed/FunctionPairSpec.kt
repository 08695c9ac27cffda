/*
 * Holds two optional key-event handlers and copies them onto a KeyEventModifier node. create
 * builds a fresh node with both handlers, and update rewrites the handlers of an existing node.
 */
package unnamed

/**
 * Function class for key event modifier.
 */
internal class FunctionPairSpec(
    val first: Function1<KeyEvent, Boolean>?,
    val second: Function1<KeyEvent, Boolean>?) : AbstractSessionHolder() {
    override fun create(): ModifierNode {
        val node = KeyEventModifier()
        node.keyHandler = first
        node.previewKeyHandler = second
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionPairSpec) return false

        // Handlers compare by reference, so two specs holding distinct lambda instances are
        // unequal even if the lambdas behave the same.
        if (first !== other.first) return false
        return second === other.second
    }

    override fun hashCode(): Int {
        var result = if (first != null) first.hashCode() else 0
        result = 31 * result + if (second != null) second.hashCode() else 0
        return result
    }

    override fun update(node: ModifierNode) {
        // The cast throws ClassCastException for any node that is not a KeyEventModifier.
        val modifier = node as KeyEventModifier
        modifier.keyHandler = first
        modifier.previewKeyHandler = second
    }
}
