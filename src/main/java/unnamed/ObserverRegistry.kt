/*
 * Keeps a tree of Node wrappers over modifier nodes and sends hit events through it. attach merges
 * each id's list of nodes into the tree as one path, sharing any matching prefix. dispatch runs
 * two passes over the root's children. While dispatching is true, removeTarget and refresh only
 * set pending flags, and dispatch runs that deferred work once both passes end.
 */
package unnamed

class ObserverRegistry(
    val owner: OwnerCoordinates,
) {
    val nodes = ParentNode()
    /**
     * Holds, per id, the nodes touched by an attach with isReuse set, and is emptied at the end of
     * every attach.
     */
    val keyedSets = LongMap<ItemList<Node>>(10)
    var dispatching = false
    var pendingUpdate = false
    var pendingRemoval = false
    var pendingCleanup = false
    val deferredRemovals = ItemList<ModifierNode>()

    /**
     * Inactive nodes are skipped without changing the current parent. For example, with root→A→B
     * and list [A, C] for id 5, A is matched and gains id 5, then C is not found under A and is
     * added as A's new child. After the first miss, every later node is created new, even if an
     * equal one exists.
     */
    fun attach(id: Long, nodes: List<ModifierNode>, isReuse: Boolean) {
        val nodeCount = nodes.size
        val root = this.nodes
        var curParent: ParentNode = root
        var matchedPrefix = true
        var i = 0

        while (i < nodeCount) {
            val node = nodes[i]

            if (node.isActive) {
                // Every active node, matched or new, gets a fresh reference back to this registry.
                node.modifierRef = ModifierNodeRef(this, node, 8)

                var found: Node? = null
                if (matchedPrefix) {
                    // Look up the existing child through full modifier equality.
                    val children = curParent.children
                    for (j in 0..<children.size) {
                        val candidate = children.content[j] as Node
                        if (candidate.node == node) {
                            found = candidate
                            break
                        }
                    }

                    if (found != null) {
                        // Prefix reuse: reuse existing node, add current id to it for dispatch.
                        found.active = true
                        found.observer.add(id)
                        if (isReuse) {
                            var keyedChangeset: ItemList<Node>? = keyedSets.get(id)
                            if (keyedChangeset == null) {
                                keyedChangeset = ItemList()
                                keyedSets.put(id, keyedChangeset)
                            }
                            keyedChangeset.add(found)
                        }

                        curParent = found
                        i++
                        continue
                    } else {
                        // Prefix diverged: end prefix matching.
                        matchedPrefix = false
                    }
                }

                // Create a new node (after diverged or first-time: no existing candidate to reuse)
                val childNode = Node(node)

                childNode.observer.add(id)

                if (isReuse) {
                    var keyedChangeset: ItemList<Node>? = keyedSets.get(id)
                    if (keyedChangeset == null) {
                        keyedChangeset = ItemList()
                        keyedSets.put(id, keyedChangeset)
                    }
                    keyedChangeset.add(childNode)
                }

                curParent.children.add(childNode)
                curParent = childNode
            }

            i++
        }

        // Hand every id's collected nodes to each child of the root
        if (isReuse) {
            // Walks the occupied entries of keyedSets group by group, where a slot holds an entry
            // when its byte is below 128. slotCount is 8 for every group before lastIndex and 7
            // for the last one, because ((g - last).inv() ushr 31) gives 0 when g < last and 1
            // when g == last.
            val keys = keyedSets.keys
            val values = keyedSets.values
            val metadata = keyedSets.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var word = metadata[groupIndex]
                    // Skip groups that hold no occupied slot
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (j in 0..<slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val slot = (groupIndex shl 3) + j
                                val key = keys[slot]
                                @Suppress("UNCHECKED_CAST")
                                val changeset = values[slot] as ItemList<Node>
                                val rootChildren = root.children
                                for (k in 0..<rootChildren.size) {
                                    (rootChildren.content[k] as Node).syncKeyed(key, changeset)
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (groupIndex == lastIndex) {
                        break
                    }
                    groupIndex++
                }
            }
        }

        keyedSets.clear()
    }

    /**
     * Returns false, with no passes and no flags touched, when the root refuses to attach the
     * event. Otherwise the result is true if any child returns true in either pass.
     */
    fun dispatch(event: HitEvent, isPositive: Boolean): Boolean {
        val nodes = this.nodes
        val children = nodes.children

        if (!nodes.attachTo(event.changes, owner, event, isPositive)) return false

        var handled = false
        // Calls made by nodes during the two passes see this flag and defer their removals and
        // refreshes.
        dispatching = true

        // First pass over the children
        for (i in 0..<children.size) {
            val touching = (children.content[i] as Node).dispatchEvents(event, isPositive)

            if (touching || handled) {
                handled = true
            }
        }

        // Second pass over the children
        for (i in 0..<children.size) {
            val touching = (children.content[i] as Node).finish(event)

            if (touching || handled) {
                handled = true
            }
        }

        nodes.detachKey(event)

        dispatching = false

        // Run the work deferred while dispatching

        if (pendingRemoval) {
            pendingRemoval = false
            for (i in 0..<deferredRemovals.size) {
                removeTarget(deferredRemovals.get(i))
            }
            deferredRemovals.clear()
        }

        if (pendingUpdate) {
            pendingUpdate = false
            refresh()
        }

        if (pendingCleanup) {
            pendingCleanup = false
            nodes.children.clearAll()
        }

        return handled
    }

    /**
     * Detaches each root child and then clears the list, so the tree is rebuilt by later attach
     * calls.
     */
    fun refresh() {
        if (dispatching) {
            // Refresh again once dispatching is over
            pendingUpdate = true
            return
        }

        val children = nodes.children

        // Detach every child
        for (i in 0..<children.size) {
            (children.content[i] as Node).detach()
        }

        // Leave the clearing to the pending cleanup
        if (pendingCleanup) {
            pendingCleanup = true
            return
        }

        // Clear all children
        nodes.children.clearAll()
    }

    /**
     * Removes every child equal to target, at any depth, using an iterative depth-first walk on a
     * reused stack. A matched child is dropped with its whole subtree, and its subtree is not
     * visited.
     */
    fun removeTarget(target: ModifierNode) {
        // Remove later if calls from within dispatch phase
        if (dispatching) {
            pendingRemoval = true
            deferredRemovals.add(target)
            return
        }

        val root = nodes
        val stack = root.removalStack
        stack.clear()
        stack.add(root)
        while (stack.isNotEmpty()) {
            val node = stack.removeAt(stack.size - 1) as ParentNode
            var i = 0
            while (i < node.children.size) {
                val child = node.children.content[i] as Node
                if (child.node == target) {
                    // Remove the subtree holding the target
                    node.children.remove(child)
                    child.detach()
                } else {
                    stack.add(child)
                    i++
                }
            }
        }
    }
}
