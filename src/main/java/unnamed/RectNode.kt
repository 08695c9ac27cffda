/*
 * Listener node that reports a layout node's bounds to a callback. Nodes that share an id form a
 * singly linked chain, whose head is kept in the store's `nodesById` map. Other nodes are linked
 * from `store.head`. `emitRect` builds a `TextStyleKey` from the given corners, maps them into the
 * outer coordinator's space when needed, and skips detached nodes. `removeNode` unlinks the node
 * from its id chain or from the head list.
 */
package unnamed

class RectNode(
    val store: RectStore,
    val id: Int,
    val node: NodeHandle,
    val callback: BranchFunction1
) {
    /**
     * Links the next node with the same id, or the next node in the head list.
     */
    var next: RectNode? = null
    var position: Long = 0
    var size: Long = 0
    var timestamp: Long = Long.MIN_VALUE

    /**
     * `topLeft` and `bottomRight` are packed integer points, with x in the high 32 bits and y in
     * the low 32 bits.
     */
    fun emitRect(topLeft: Long, bottomRight: Long, windowOffset: Long, screenOffset: Long, transform: FloatArray) {
        val time = this.store.currentTime
        val handle = this.node
        val coordinator = LayoutNodeUtils.requireCoordinator(handle, 2)
        val layoutNode = LayoutNodeUtils.requireLayoutNode(handle)
        val attached = layoutNode.isAttached()
        val chain = layoutNode.nodes
        val rect: TextStyleKey?
        if (!attached) {
            rect = null
        } else if (chain.outerCoordinator !== coordinator) {
            // Convert the integer offset into a packed float offset before mapping it
            val xBits = java.lang.Float.floatToRawIntBits((topLeft shr 32).toInt().toFloat()).toLong()
            // For example, topLeft (3, 5) becomes the float bits of 3.0 and 5.0, packed in the
            // same x-high, y-low layout.
            val floatOffset = (java.lang.Float.floatToRawIntBits(
                (topLeft and 0xFFFFFFFFL).toInt().toFloat()
            ).toLong() and 0xFFFFFFFFL) or (xBits shl 32)
            val coordinatorSize = coordinator.size
            val outer = chain.outerCoordinator!!
            // Maps the point from the coordinator's space to the outer coordinator and rounds it
            // back to packed integers.
            val mapped = OffsetMath.round(outer.localPositionOf(coordinator, floatOffset))
            // The bottom-right corner is the mapped point plus the coordinator's size for each
            // component. For example, mapped (10, 20) with size (100, 50) gives (110, 70).
            rect =
                TextStyleKey(
                    mapped,
                    (0xFFFFFFFFL and ((mapped and 0xFFFFFFFFL).toInt() + (coordinatorSize and 0xFFFFFFFFL).toInt()).toLong())
                        or (((mapped shr 32).toInt() + (coordinatorSize shr 32).toInt()).toLong() shl 32),
                    windowOffset,
                    screenOffset,
                    time,
                    transform,
                    handle
                )
        } else {
            // The coordinator is already the outer one, so the given corners are used unchanged.
            rect =
                TextStyleKey(
                    topLeft,
                    bottomRight,
                    windowOffset,
                    screenOffset,
                    time,
                    transform,
                    handle
                )
        }
        if (rect == null) {
            return
        }
        this.callback.invoke(rect)
    }

    fun removeNode() {
        val store = this.store
        val map = store.nodesById
        val id = this.id
        // If there is no entry for the id, the search falls through to the head list below.
        val current = map.get(id) as RectNode?
        if (current != null) {
            // This node heads its chain. Its successor, if any, takes over the map slot. Otherwise
            // the entry is removed.
            if (current == this) {
                val following = this.next
                this.next = null
                if (following != null) {
                    val index = map.findInsertIndex(id)
                    val values = map.values
                    map.keys[index] = id
                    values[index] = following
                    return
                }
                map.remove(id)
                // Once the last node for the id is gone, a tracked layout node is marked false in
                // its owner's rect list under its semantics id.
                val layoutNode = LayoutNodeUtils.requireLayoutNode(this.node.node)
                if (layoutNode.isTracked) {
                    OwnerLookup.requireOwner(layoutNode).getRectManager().rectList.update(layoutNode.semanticsId, false)
                    return
                }
                return
            }
            // Stores `current` back in the id's slot, then walks the chain to unlink this node
            // from its predecessor.
            val index = map.findInsertIndex(id)
            val values = map.values
            map.keys[index] = id
            values[index] = current
            var previous: RectNode = current
            while (true) {
                val following = previous.next
                if (following == null) {
                    break
                }
                if (following === this) {
                    previous.next = this.next
                    this.next = null
                    return
                }
                previous = following
            }
        }
        // Reached when the id has no map entry or when this node was not found in that chain.
        var head: RectNode? = store.head
        if (head === this) {
            store.head = this.next
            this.next = null
            return
        }
        // Walks the head list, keeping the predecessor so this node can be spliced out. If the
        // node is absent, nothing changes.
        var candidate = if (head != null) head.next else null
        while (true) {
            val before: RectNode? = head
            head = candidate
            if (head == null) {
                break
            }
            if (head === this) {
                before?.next = head.next
                this.next = null
                return
            }
            candidate = head.next
        }
    }

}
