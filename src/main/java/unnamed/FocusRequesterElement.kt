/*
 * Modifier element that creates a PresenterFragment bound to focusRequester, and on update moves
 * an existing node from its old presenter's nodes to the new one; equality and hashing use
 * focusRequester alone.
 */
package unnamed

private class FocusRequesterElement(
    val focusRequester: ExposureBinder
) : AbstractSessionHolder() {
    override fun create(): ModifierNode = PresenterFragment().apply { presenter = focusRequester }

    override fun update(node: ModifierNode) {
        (node as PresenterFragment).apply {
            // Removing before reassigning keeps the node listed under only one presenter at a
            // time.
            presenter.nodes.remove(this)
            presenter = focusRequester
            presenter.nodes.add(this)
        }
    }

    override fun hashCode(): Int = focusRequester.hashCode()

    override fun equals(other: Any?) = other is FocusRequesterElement &&
            focusRequester == other.focusRequester

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
