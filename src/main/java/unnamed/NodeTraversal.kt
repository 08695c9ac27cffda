/*
 * Extension helpers for a paint handle and for a tree of modifier nodes attached to host nodes,
 * plus a shared lambda constant and an observer-registration shortcut. The four visit functions
 * share one shape: they reject a detached receiver, then walk nodes whose kindSet has the same
 * kind bit. Along the way they expand ParentNode delegates into their matching children and offer
 * each KeyedNode with a matching value to the callback. Subtree visits use an explicit stack,
 * while ancestor visits climb parent links and then move from host to host through parentNode(). A
 * callback's return value can end a walk early.
 */
package unnamed

import android.graphics.BlurMaskFilter

// Bits 2, 4 and 8 of defaultsMask select the default stroke width, no mask filter and mask mode 0
fun PaintHandle.applyBlurMask(
    strokeWidth: Int,
    mask: BlurMaskFilter?,
    defaultsMask: Int
) {
    // The color is always ColorPalette.defaultColor, and only width, filter and mode depend on the
    // arguments. Example: defaultsMask 6 has bits 2 and 4 set and bit 8 clear, which gives width
    // 3, a null filter and mask mode 1.
    val color = ColorPalette.defaultColor
    val width = if (defaultsMask and 2 != 0) 3 else strokeWidth
    val maskFilter = if (defaultsMask and 4 != 0) null else mask
    val maskMode = if (defaultsMask and 8 != 0) 0 else 1
    this.setColor(color)
    this.setStrokeWidth(width)
    this.setMaskMode(maskMode)
    this.paint.setMaskFilter(maskFilter)
}

@JvmField
val defaultSpring = ContentLambda(978824581, SharedLambda(5.toByte()), false)

/**
 * Searches below the receiver, depth first, for KeyedNode instances whose value equals key. For
 * each match the callback decides whether to continue, skip the current stack entry, or stop the
 * whole walk.
 */
fun VisibilityListener.visitSubtreeByKey(
    key: String?,
    callback: (KeyedNode) -> TraversalResult
) {
    // The cast makes a receiver that is not a ModifierNode fail with ClassCastException, and a
    // detached node is rejected before any walking starts.
    if (!(this as ModifierNode).node.isAttached) {
        ExceptionHelpers.throwIllegalState("visitSubtreeIf called on an unattached node")
    }

    // A work stack with initial capacity 16. A root with no child is seeded through addChildren;
    // otherwise the walk starts from its child chain.
    val invocations = ArrayBackedList2(arrayOfNulls<ModifierNode>(16))
    val root = (this as ModifierNode).node
    val firstChild = root.child
    if (firstChild == null) {
        ModifierNodeHelper.addChildren(invocations, root)
    } else {
        invocations.add(firstChild)
    }

    whileLoop@
    while (true) {
        // Entries are taken from the end, so the most recently pushed entry is visited first, and
        // an empty stack ends the walk.
        var size = invocations.size
        if (size == 0) {
            return
        }
        size--
        val packet = invocations.removeAt(size)
        // aggregateChildKindSet lets a whole entry be passed over when nothing in it has the kind
        // bit; its children are still pushed afterwards.
        if (packet.aggregateChildKindSet and 0b0100_0000_0000_0000_0000 != 0) {
            var layer: ModifierNode? = packet
            // Follows the entry's child chain and stops at the first detached node.
            while (layer != null && layer.isAttached) {
                if (layer.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                    var node: ModifierNode? = layer
                    var siblings: ArrayBackedList2<ModifierNode>? = null
                    while (node != null) {
                        // A node that matches nothing keeps ContinueTraversal, so non-matching
                        // KeyedNodes never end the walk.
                        var traversalResult = TraversalResult.ContinueTraversal
                        when {
                            node is KeyedNode -> {
                                // Only a KeyedNode with a matching value reaches the callback.
                                // Because this branch comes first, a KeyedNode is never expanded
                                // as a ParentNode.
                                if (key == node.value) {
                                    traversalResult = callback(node)
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return // Stop traversing
                                }
                                // Skipping jumps to the next stack entry. That drops the rest of
                                // this chain and the local siblings list, and it also bypasses
                                // pushing this entry's children.
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue@whileLoop // Do not traverse children
                                }
                            }

                            // For a delegating node, its children that have the kind bit are
                            // collected by starting at firstChild and following each child's child
                            // link.
                            node.kindSet and 0b0100_0000_0000_0000_0000 != 0 -> {
                                if (node is ParentNode) {
                                    var child = node.firstChild
                                    var count = 0

                                    while (child != null) {
                                        if (child.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                                            count++
                                            if (count == 1) {
                                                node = child
                                            } else {
                                                if (siblings == null) {
                                                    siblings = ArrayBackedList2(arrayOfNulls(16))
                                                }
                                                if (node != null) {
                                                    siblings.add(node)
                                                    node = null
                                                }
                                                siblings.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With zero matches, node is still the ParentNode itself, so
                                    // falling through to popOrNull moves on.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                            }
                        }

                        // Takes the next queued sibling, and the inner loop ends once this yields
                        // null.
                        node = ModifierNodeHelper.popOrNull(siblings)
                    }
                }
                layer = layer.child
            }
        }

        // Children are pushed whether or not the entry had the kind bit, unless the callback
        // skipped or stopped.
        ModifierNodeHelper.addChildren(invocations, packet)
    }
}

/**
 * Same walk as visitSubtreeByKey, except the receiver's own value serves as the key, and a
 * KeyedNode must also have exactly the receiver's runtime class.
 */
fun KeyedNode.visitSubtreeByType(
    callback: (KeyedNode) -> TraversalResult
) {
    if (!(this as ModifierNode).node.isAttached) {
        ExceptionHelpers.throwIllegalState("visitSubtreeIf called on an unattached node")
    }

    val invocations = ArrayBackedList2(arrayOfNulls<ModifierNode>(16))
    val root = (this as ModifierNode).node
    val firstChild = root.child
    if (firstChild == null) {
        ModifierNodeHelper.addChildren(invocations, root)
    } else {
        invocations.add(firstChild)
    }

    whileLoop@
    while (true) {
        var size = invocations.size
        if (size == 0) {
            return
        }
        size--
        val packet = invocations.removeAt(size)
        if (packet.aggregateChildKindSet and 0b0100_0000_0000_0000_0000 != 0) {
            var layer: ModifierNode? = packet
            while (layer != null && layer.isAttached) {
                if (layer.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                    var node: ModifierNode? = layer
                    var siblings: ArrayBackedList2<ModifierNode>? = null
                    while (node != null) {
                        var traversalResult = TraversalResult.ContinueTraversal
                        when {
                            node is KeyedNode -> {
                                // Comparing javaClass means subclasses and other KeyedNode types
                                // with an equal value are not passed to the callback.
                                if (this.value == node.value && this.javaClass == node.javaClass) {
                                    traversalResult = callback(node)
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return // Stop traversing
                                }
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue@whileLoop // Do not traverse children
                                }
                            }

                            node.kindSet and 0b0100_0000_0000_0000_0000 != 0 -> {
                                if (node is ParentNode) {
                                    var child = node.firstChild
                                    var count = 0

                                    while (child != null) {
                                        if (child.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                                            count++
                                            if (count == 1) {
                                                node = child
                                            } else {
                                                if (siblings == null) {
                                                    siblings = ArrayBackedList2(arrayOfNulls(16))
                                                }
                                                if (node != null) {
                                                    siblings.add(node)
                                                    node = null
                                                }
                                                siblings.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                            }
                        }

                        node = ModifierNodeHelper.popOrNull(siblings)
                    }
                }
                layer = layer.child
            }
        }

        ModifierNodeHelper.addChildren(invocations, packet)
    }
}

/**
 * Walks upward from the receiver's parent, first through the rest of its own host's modifier chain
 * and then through each enclosing host starting from its modifiers tail. KeyedNodes whose value
 * equals key are offered to the callback, and a false return ends the whole walk.
 */
fun VisibilityListener.visitAncestorsByKey(
    key: Any?,
    callback: (KeyedNode) -> Boolean
) {
    if (!(this as ModifierNode).node.isAttached) {
        ExceptionHelpers.throwIllegalState("visitAncestors called on an unattached node")
    }

    // ancestor starts one above the receiver, so the receiver itself is never offered; requireHost
    // supplies the host whose chain holds it.
    var ancestor: ModifierNode? = (this as ModifierNode).node.parent
    var properties: HostNode? = ModifierNodeHelper.requireHost(this)
    while (properties != null) {
        // A host whose head aggregate lacks the kind bit is skipped entirely, and ancestor is then
        // reset from the next host.
        if (properties.modifiers.head.aggregateChildKindSet and 0b0100_0000_0000_0000_0000 != 0) {
            while (ancestor != null) {
                if (ancestor.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                    var node: ModifierNode? = ancestor
                    var siblings: ArrayBackedList2<ModifierNode>? = null
                    while (node != null) {
                        when {
                            node is KeyedNode -> {
                                var shouldVisitChildren = true
                                if (key == node.value) {
                                    shouldVisitChildren = callback(node)
                                }
                                if (!shouldVisitChildren) {
                                    return // stop traversing here
                                }
                            }

                            // Delegates are expanded as in the subtree walks, so a ParentNode's
                            // matching children are offered in its place.
                            node.kindSet and 0b0100_0000_0000_0000_0000 != 0 -> {
                                if (node is ParentNode) {
                                    var child = node.firstChild
                                    var count = 0
                                    while (child != null) {
                                        if (child.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                                            count++
                                            if (count == 1) {
                                                node = child
                                            } else {
                                                if (siblings == null) {
                                                    siblings = ArrayBackedList2(arrayOfNulls(16))
                                                }
                                                if (node != null) {
                                                    siblings.add(node)
                                                    node = null
                                                }
                                                siblings.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                            }
                        }

                        node = ModifierNodeHelper.popOrNull(siblings)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        // Moves to the enclosing host and restarts from the tail of its modifiers. A null parent
        // host ends the loop, and a null tail skips that host's chain.
        properties = properties.parentNode()
        ancestor = properties?.modifiers?.tail
    }
}

/**
 * Ancestor counterpart of visitSubtreeByType, where a match needs both the receiver's value and
 * its exact class.
 */
fun KeyedNode.visitAncestorsByType(
    callback: (KeyedNode) -> Boolean
) {
    if (!(this as ModifierNode).node.isAttached) {
        ExceptionHelpers.throwIllegalState("visitAncestors called on an unattached node")
    }

    var ancestor: ModifierNode? = (this as ModifierNode).node.parent
    var properties: HostNode? = ModifierNodeHelper.requireHost(this)
    while (properties != null) {
        if (properties.modifiers.head.aggregateChildKindSet and 0b0100_0000_0000_0000_0000 != 0) {
            while (ancestor != null) {
                if (ancestor.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                    var node: ModifierNode? = ancestor
                    var siblings: ArrayBackedList2<ModifierNode>? = null
                    while (node != null) {
                        when {
                            node is KeyedNode -> {
                                var shouldVisitChildren = true
                                if (this.value == node.value && this.javaClass == node.javaClass) {
                                    shouldVisitChildren = callback(node)
                                }
                                if (!shouldVisitChildren) {
                                    return // stop traversing here
                                }
                            }

                            node.kindSet and 0b0100_0000_0000_0000_0000 != 0 -> {
                                if (node is ParentNode) {
                                    var child = node.firstChild
                                    var count = 0
                                    while (child != null) {
                                        if (child.kindSet and 0b0100_0000_0000_0000_0000 != 0) {
                                            count++
                                            if (count == 1) {
                                                node = child
                                            } else {
                                                if (siblings == null) {
                                                    siblings = ArrayBackedList2(arrayOfNulls(16))
                                                }
                                                if (node != null) {
                                                    siblings.add(node)
                                                    node = null
                                                }
                                                siblings.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                            }
                        }

                        node = ModifierNodeHelper.popOrNull(siblings)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        properties = properties.parentNode()
        ancestor = properties?.modifiers?.tail
    }
}

/**
 * Registers through observe, with owner, a DispatchCallback that wraps callback together with this
 * receiver and a byte tag of 0.
 */
fun ObservableData.dispatchChildren(
    owner: ObserverOwner,
    callback: Consumer3
) {
    observe(owner, DispatchCallback(callback, this@dispatchChildren, 0.toByte()))
}
