/*
 * Runs one of three layout steps for a LayoutPassOwner, chosen by the kind byte. Kind 0 places the
 * owner's children, kind 1 runs the owner's block on the outer coordinator, and any other kind
 * places the outer coordinator through a placement scope. The child pass saves and resets every
 * child's place order, then lets placeChildren assign new ones. Afterwards it compares old and new
 * orders to mark the node dirty and to handle children left unplaced. The placement step chooses
 * between a layer, a layer block or neither, using the owner's fields.
 */
package unnamed

class LayoutPassAction(val owner: LayoutPassOwner, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val ordinal = kind.toInt()
        when(ordinal) {
            0 -> {
                val delegate = owner.layoutDelegate
                delegate.nextPlaceOrder = 0
                val children = delegate.layoutNode.children()
                val childArray = children.elements
                val childCount = children.size
                var index = 0
                while (index < childCount) {
                    val child = childArray[index] as LayoutNode2
                    val childOwner = child.layoutDelegate.passOwner
                    // The saved order lets the loop after placement find children whose position
                    // changed; Int.MAX_VALUE stands for not placed in this pass.
                    childOwner.previousPlaceOrder = childOwner.placeOrder
                    childOwner.placeOrder = Int.MAX_VALUE
                    childOwner.isPlaced = false
                    // Only an InLayoutBlock usage is cleared, and every other usage state survives
                    // the reset.
                    if(childOwner.usage == UsageState.InLayoutBlock) {
                        childOwner.usage = UsageState.NotUsed
                    }
                    index++
                }
                // The before and after notifications bracket the whole placement, including the
                // flag toggling around it.
                owner.notifyChildren(TextMeasure.before)
                // While the coordinator is in its placement pass, each child's inner coordinator
                // is flagged too, and the flag is cleared once placeChildren returns.
                if(owner.coordinator().inPlacementPass) {
                    val childList = delegate.layoutNode.childList()
                    val size = childList.size
                    for(position in 0 until size) {
                        ((childList as ChildNodeList).get(position) as LayoutNode2).nodeChain.inner.inPlacementPass = true
                    }
                }

                owner.coordinator().layoutResult().placeChildren()
                if(owner.coordinator().inPlacementPass) {
                    val childList = delegate.layoutNode.childList()
                    val size = childList.size
                    for (position in 0 until size) {
                        ((childList as ChildNodeList).get(position) as LayoutNode2).nodeChain.inner.inPlacementPass = false
                    }
                }
                val layoutNode = delegate.layoutNode
                val placedChildren = layoutNode.children()
                val placedArray = placedChildren.elements
                val placedCount = placedChildren.size
                var position = 0
                while (position < placedCount) {
                    val child = placedArray[position] as LayoutNode2
                    val childDelegate = child.layoutDelegate
                    // Any order change, such as a child placed second last time and first now,
                    // marks the parent's order dirty and requests an update.
                    if(childDelegate.passOwner.previousPlaceOrder != child.placeOrder()) {
                        layoutNode.markOrderDirty()
                        layoutNode.requestUpdate()
                        // Still Int.MAX_VALUE means placeChildren skipped this child; for a
                        // lookahead or leaf child the secondary pass is marked unplaced first, and
                        // the !! throws if that pass is missing.
                        if(child.placeOrder() == Int.MAX_VALUE) {
                            if(childDelegate.hasLookahead || JwtUtils.isLeafNode(child)) {
                                val secondary = childDelegate.secondaryPass!!
                                secondary.updatePlaced(false)
                            }
                            childDelegate.passOwner.onNotPlaced()
                        }
                    }
                    position++
                }
                owner.notifyChildren(TextMeasure.after)
            }
            1 -> {
                owner.layoutDelegate.outerCoordinator().runBlock(owner.block)
            }
            else -> {
                val delegate = owner.layoutDelegate
                val parent = delegate.outerCoordinator().parent
                // Without a parent coordinator, the placement scope comes from the layout node's
                // owner.
                val scope = if (parent != null) {
                    parent.placementScope
                } else {
                    LayoutNodeUtils.requireOwner(delegate.layoutNode).placementScope
                }
                val layerBlock = owner.layerBlock
                val layer = owner.layer
                // A layer takes precedence over a layer block, and with neither, null is passed.
                // The offset is added to the coordinator's origin: offset (3,4) with origin (10,0)
                // places at (13,4).
                if (layer !== null) {
                    val coordinator = delegate.outerCoordinator()
                    val offset = owner.offset
                    val zIndex = owner.zIndex
                    scope.attach(coordinator)
                    coordinator.placeWithLayer(PackedOffset.add(offset, coordinator.origin), zIndex, layer)
                } else if (layerBlock === null) {
                    val coordinator = delegate.outerCoordinator()
                    val offset = owner.offset
                    val zIndex = owner.zIndex
                    scope.attach(coordinator)
                    coordinator.placeWithBlock(PackedOffset.add(offset, coordinator.origin), zIndex, null)
                } else {
                    val coordinator = delegate.outerCoordinator()
                    val offset = owner.offset
                    val zIndex = owner.zIndex
                    scope.attach(coordinator)
                    coordinator.placeWithBlock(PackedOffset.add(offset, coordinator.origin), zIndex, layerBlock)
                }
            }
        }
        return Unit
    }
}
