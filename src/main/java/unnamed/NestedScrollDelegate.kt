/*
 * Forwards fling velocities from a nested-scroll child to the nearest matching
 * ParentNestedScrollNode above it in the layout tree. dispatchPreFling and dispatchPostFling both
 * find their target through findAncestorNode, starting from parentNode. Post-flings go to
 * fallbackNode when no ancestor is found, while pre-flings then report zero. Callers get the
 * coroutine scope for these suspend calls from getCoroutineScope, which asks
 * coroutineScopeProvider; by default that reads the mutable scope field, so scope must be set
 * before a non-null scope can come back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDelegate {

    /**
     * Node whose nearest matching ancestor receives the dispatched flings.
     */
    var parentNode: ParentNestedScrollNode? = null

    /**
     * Node that receives post-flings when no matching ancestor is found.
     */
    var fallbackNode: ParentNestedScrollNode? = null

    /**
     * Returns what coroutineScopeProvider yields. When that is null, it logs an error that asks
     * for the dispatcher to be attached to Modifier.nestedScroll and returns null rather than
     * throwing.
     */
    fun getCoroutineScope(): CoroutineScope? {
        return coroutineScopeProvider()?.also { return it }
            ?: run {
                Logger.logError("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
                null
            }
    }

    /**
     * Scope read by the default coroutineScopeProvider; stays null until assigned.
     */
    var scope: CoroutineScope? = null

    /**
     * The lambda reads scope on each call, not once at construction, so later assignments to scope
     * are seen. Replacing the lambda bypasses scope entirely.
     */
    var coroutineScopeProvider: () -> CoroutineScope? = { scope }

    /**
     * Asks the nearest matching ancestor how much of available it consumes before this node
     * flings. With a null or detached parentNode, or no ancestor found, returns Velocity(0L),
     * meaning nothing consumed; fallbackNode is not consulted here.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val parent = findAncestorNode(parentNode) ?: return Velocity(0L)
        val parentPreFling = parent.onPreFling(available)
        return parentPreFling
    }

    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // Stays Velocity(0L) when neither an ancestor nor fallbackNode exists.
        var parentPostFling = Velocity(0L)
        val parent = findAncestorNode(parentNode)
        // fallbackNode receives the post-fling only when the ancestor search returns null, for
        // example when parentNode is null or detached.
        if (parent == null) {
            val fallback = fallbackNode
            if (fallback != null) {
                parentPostFling = fallback.onPostFling(
                    consumed = consumed,
                    available = available,
                )
            }
        } else {
            val ancestor = findAncestorNode(parentNode)
            if (ancestor != null) {
                parentPostFling = ancestor.onPostFling(
                    consumed = consumed,
                    available = available,
                )
            }
        }
        return parentPostFling
    }

    /**
     * Walks up from [start] through the layout tree and returns the nearest ancestor node of the
     * same class with the same traverse key, or null if [start] is missing or not attached.
     * The mask 0x40000 selects traversable nodes.
     */
    private fun findAncestorNode(start: ParentNestedScrollNode?): ParentNestedScrollNode? {
        // A null or detached start yields null, which both dispatch methods treat as having no
        // ancestor.
        if (start == null || !start.isAttached) {
            return null
        }
        if (!start.node.isAttached) {
            throwIllegalStateException("visitAncestors called on an unattached node")
        }
        // The search begins at the modifier node just above start within its own layout node, so
        // start itself is never returned.
        var node: Modifier.Node? = start.node.parent
        var layout: LayoutNode? = start.requireLayoutNode()
        while (layout != null) {
            // Skips a whole layout node when its modifier chain holds no node with this kind bit,
            // which avoids the inner walk.
            if (layout.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
                while (node != null) {
                    if (node.kindSet and 0x40000 != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        // Depth-first walk over current and its delegates. A single matching
                        // delegate is followed in place, while two or more are pushed on stack to
                        // be visited later.
                        while (current != null) {
                            if (current is TraversableNode) {
                                // Matches only when both the traverse key and the exact runtime
                                // class equal those of start, so a subclass of
                                // ParentNestedScrollNode is never returned.
                                if (start.traverseKey == current.traverseKey &&
                                    ParentNestedScrollNode::class.java == current.javaClass
                                ) {
                                    return current as ParentNestedScrollNode
                                }
                            } else if (current.kindSet and 0x40000 != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, current already points at
                                // it, so the loop examines it next without popping.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = stack.pop()
                        }
                    }
                    node = node.parent
                }
            }
            // After the current layout node is exhausted, the walk moves to the parent layout node
            // and resumes from the tail of its modifier chain.
            layout = layout.parent
            node = layout?.nodes?.tail
        }
        // Reached only after the root layout node has been searched without a match.
        return null
    }
}
