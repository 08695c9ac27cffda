/*
 * Syncs insets between origin and a visited ConsumedInsetsNode. With mode 0, it copies origin's
 * consumedInsets into the visited node's parentInsets, recomputes only on change, and skips that
 * node's subtree. Any other mode copies the visited node's consumedInsets into
 * origin.parentInsets.
 */
package unnamed

class SelectionSyncVisitor(
    private val origin: ConsumedInsetsNode,
    private val mode: Byte,
) : Function1<c5e, Any> {

    override fun invoke(other: c5e): Any {
        when (mode.toInt()) {
            0 -> {
                val sibling = other as ConsumedInsetsNode
                val newValue = origin.consumedInsets
                if (sibling.parentInsets != newValue) {
                    sibling.parentInsets = newValue
                    sibling.updateConsumedInsets()
                }
                return b5e.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val node = other as ConsumedInsetsNode
                val newValue = node.consumedInsets
                origin.parentInsets = newValue
                return false
            }
        }
    }
}
