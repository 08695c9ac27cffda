package unnamed

/**
 * Modifier element that hands [animator] to its [PlacementScope] node.
 */
internal class DisappearingItemsElement(
    val animator: LazyItemPlacer,
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        val newScope = PlacementScope()
        newScope.animator = animator
        return newScope
    }

    override fun update(node: ModifierNode) {
        node as PlacementScope
        val prevAnimator = node.animator
        // Reset the previous animator and move the attached node over to the new one.
        if (prevAnimator != animator && node.host.isAttached) {
            prevAnimator.disposeAll()
            prevAnimator.itemProvider = null
            prevAnimator.firstVisibleIndex = -1
            // Links both directions so the new animator and the node refer to each other.
            animator.placementAnimator = node
            node.animator = animator
        }
    }

    /**
     * hashCode and equals both use only animator, which keeps them consistent.
     */
    override fun hashCode(): Int = animator.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DisappearingItemsElement -> false
        else -> animator == other.animator
    }

    override fun toString(): String =
        "DisplayingDisappearingItemsElement(animator=$animator)"
}
