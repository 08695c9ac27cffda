/*
 * Runs one of three placement steps for a LayoutPassDelegate, chosen by kind. Kind 0 places the
 * children through the lookahead measure result and reports the ones left unplaced. Kind 1 places
 * the outer lookahead placeable at the delegate's position in a chosen scope. Any other value
 * applies the pending placement to the outer lookahead coordinator. Because it implements
 * Function0<Unit>, it can be passed wherever a () -> Unit is expected.
 */
package unnamed

class PlacementPassAction(
    val target: LayoutPassDelegate,
    val kind: Byte
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val layoutState = target.layoutState
                // Restarts the parent's place-order counter for this pass before any child is
                // placed.
                layoutState.nextChildPlaceOrder = 0
                val children = layoutState.node.childrenVector()
                val content = children.content
                val count = children.size
                for (i in 0 until count) {
                    val child = content[i].delegates.passDelegate!!
                    // Keeps last pass's order, then sets Int.MAX_VALUE as a "not placed yet"
                    // marker; a child placed in this pass gets a real order again.
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    // InLayoutBlock usage is cleared before placing, so only this pass can set it
                    // again.
                    if (child.usage == ParentUsage.InLayoutBlock) {
                        child.usage = ParentUsage.NotUsed
                    }
                }
                target.visitChildren(PassCallbacks.beforePlacement)
                val lookahead = target.coordinator().lookahead
                // Copies the parent's forAlignment flag onto each child's inner lookahead
                // coordinator while placeChildren runs; the flag is cleared once placement
                // finishes.
                if (lookahead != null) {
                    val flag = lookahead.forAlignment
                    val childList = layoutState.node.childList()
                    for (i in 0 until childList.size) {
                        childList[i].chain.innerCoordinator.lookahead()?.forAlignment = flag
                    }
                }
                target.coordinator().lookahead!!.measureResult().placeChildren()
                if (target.coordinator().lookahead != null) {
                    val childList = layoutState.node.childList()
                    for (i in 0 until childList.size) {
                        childList[i].chain.innerCoordinator.lookahead()?.forAlignment = false
                    }
                }
                // Children whose place order was not set again in this pass were not placed.
                val placedChildren = layoutState.node.childrenVector()
                val placedContent = placedChildren.content
                val placedCount = placedChildren.size
                for (i in 0 until placedCount) {
                    val child = placedContent[i].delegates.passDelegate!!
                    val previous = child.previousPlaceOrder
                    val current = child.placeOrder
                    // For example, previous 3 and current Int.MAX_VALUE means the child was placed
                    // last pass but not this one, so onNotPlaced(true) runs. If both are
                    // Int.MAX_VALUE, the child was already unplaced and is skipped.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.onNotPlaced(true)
                    }
                }
                target.visitChildren(PassCallbacks.afterPlacement)
            }
            1 -> {
                val layoutState = target.layoutState
                val isRoot = NodeChecks.isPlacementRoot(layoutState.node)
                // A node that is neither a placement root nor a root placement uses its parent's
                // lookahead scope; otherwise it uses the parent's own scope. If that scope is
                // null, the owner's placementScope is used instead.
                val parentScope = if (!isRoot && !layoutState.isRootPlacement) {
                    layoutState.outerCoordinator().parent?.lookahead()?.placeScope
                } else {
                    layoutState.outerCoordinator().parent?.placeScope
                }
                val scope = parentScope ?: OwnerLookup.ownerOf(layoutState.node).placementScope
                val placeable = layoutState.outerCoordinator().lookahead()!!
                PlaceScope.placeAt(scope, placeable, target.position)
            }
            else -> {
                // Any kind other than 0 or 1 lands here.
                val coordinator = target.layoutState.outerCoordinator().lookahead()!!
                coordinator.applyPlacement(target.pendingPlacement)
            }
        }
    }
}
