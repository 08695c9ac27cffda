/*
 * Wraps a callback as a modifier element that creates an ObservableValue node with the callback as
 * its onChange, points an existing node at it on update, and compares elements by callback
 * identity.
 */
package unnamed

internal class CallbackElement(
    val callback: (Any?) -> Any?
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        return ObservableValue().apply {
            this.onChange = callback
        }
    }

    override fun update(node: ModifierNode) {
        (node as ObservableValue).onChange = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
