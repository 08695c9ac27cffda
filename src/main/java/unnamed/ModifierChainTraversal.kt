/*
 * Walks the owner's modifier chain and attaches a shared TrackingState to each
 * TrackingModifierNode found where kindMask includes the bit with value 8. The outer loop follows
 * nextInChain from head, and it runs only when the sentinel's aggregateMask has that bit. For each
 * matching entry, an inner loop descends through ParentNode delegates, keeping a lazily made
 * pending list of nodes still to visit. The state lives in resultRef, so once invoke returns the
 * caller sees the last state that was created.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class ModifierChainTraversal(
    val owner: AccessibilityNode,
    val resultRef: Ref.ObjectRef<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        val modifiers = owner.modifiers
        // When the aggregate mask lacks bit 8, the whole walk is skipped.
        if (modifiers.sentinel.aggregateMask and 8 != 0) {
            var current: ModifierNode? = modifiers.head
            while (current != null) {
                if (current.kindMask and 8 != 0) {
                    var node: ModifierNode? = current
                    var pending: ArrayBackedList2<ModifierNode>? = null
                    while (node != null) {
                        if (node is TrackingModifierNode) {
                            val tracking: TrackingModifierNode = node
                            val needsState = tracking.needsState()
                            // A node that needs state replaces resultRef.element with a fresh
                            // TrackingState marked isNew. Later nodes that do not need one attach
                            // to that same state.
                            if (needsState) {
                                val state = TrackingState()
                                resultRef.element = state
                                state.isNew = true
                            }
                            // A dirty node sets changed on whatever state resultRef currently
                            // holds, which may have been created for an earlier node.
                            if (tracking.isDirty()) {
                                (resultRef.element as TrackingState).changed = true
                            }
                            tracking.attachState(resultRef.element as ResultCallback6)
                        } else if (node.kindMask and 8 != 0 && node is ParentNode) {
                            val parentNode: ParentNode = node
                            var delegate: ModifierNode? = parentNode.child
                            var i = 0
                            // A single matching delegate is visited directly; more are queued.
                            while (delegate != null) {
                                // Example: with delegates A (match), B (no match) and C (match), A
                                // becomes node with i = 1 and B is skipped. At C, i becomes 2, A
                                // and C are added to pending in that order, and node is cleared.
                                if (delegate.kindMask and 8 != 0) {
                                    i += 1
                                    if (i == 1) {
                                        node = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = ArrayBackedList2<ModifierNode>(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (node != null) {
                                            pending.add(node)
                                            node = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.next
                            }
                            // With exactly one matching delegate, the loop continues with it
                            // directly and pending is untouched. With none or several, control
                            // reaches the pop below.
                            if (i == 1) {
                                continue
                            }
                        }
                        // The next node comes from pending. When this gives null, the inner walk
                        // for this chain entry ends.
                        node = ModifierNodeHelper.pop(pending)
                    }
                }
                current = current.nextInChain
            }
        }
    }
}
