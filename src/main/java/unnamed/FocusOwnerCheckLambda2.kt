/*
 * Focus search step that searches targetNode's children, and does so only while focus still rests
 * on startNode.
 */
package unnamed

class FocusOwnerCheckLambda2(
    val startNode: FocusTarget,
    private val targetNode: FocusTarget,
    private val focusNode: FocusTarget,
    focusDirection: Int,
    private val direction: FocusSearchCallback
): (Any?) -> Any? {
    private val focusDirection: Byte = focusDirection.toByte()

    override fun invoke(event: Any?): Any? {
        val focusEvent = event as SearchScope
        val currentFocusedNode = (OwnerLookup.requireOwner(targetNode).focusOwner as FocusOwnerState).activeFocusTarget()
        // only search if the focused item is the same one we started from
        if (startNode !== currentFocusedNode) {
            return java.lang.Boolean.TRUE
        }

        val found = FocusSearch.searchChildren(targetNode, focusNode, focusDirection, direction)
        // A miss while the scope reports more content returns null rather than false; otherwise
        // the boolean found result is returned.
        if (!found && focusEvent.hasMoreContent()) {
            return null
        }
        return found
    }
}
