/*
 * Groups layout helpers. It holds five prebuilt composable lambdas and three index checks that
 * report bad list positions or ranges. visitAncestors searches up the modifier tree for the
 * nearest enclosing ExportItem; when there is none in the same lazy layout, it grows that layout
 * one item at a time in the requested direction and offers each growth step to a callback. Two
 * toast helpers show short toasts and do nothing when given null input.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

object LayoutUtils2 {
    val contentOne: ComposableLambda2 = ComposableLambda2(-554382822, SwitchableComposable(0), false)

    val contentTwo: ComposableLambda2 = ComposableLambda2(-1355579884, RuleSetFactoryA(5), false)

    val contentThree: ComposableLambda2 = ComposableLambda2(-661242421, RuleSetFactoryA(6), false)

    val contentFour: ComposableLambda2 = ComposableLambda2(-1065606132, RuleSetFactoryA(7), false)

    val contentFive: ComposableLambda2 = ComposableLambda2(-1289233422, SwitchableComposable(1), false)

    /**
     * Valid indexes run from 0 to size - 1; for example, index 3 with size 3 is reported.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            Logger3.indexOutOfBounds(ViewUtils.buildIndexedKey(index, size, "index: ", ", size: "))
        }
    }

    /**
     * Unlike checkElementIndex, this accepts index equal to size, so index 3 with size 3 passes
     * and only 4 is reported.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            Logger3.indexOutOfBounds(ViewUtils.buildIndexedKey(index, size, "index: ", ", size: "))
        }
    }

    /**
     * Bounds are checked before order: (2, 5, 4) reports a range error because 5 > 4, and (3, 2,
     * 4) reports fromIndex > toIndex. The return keeps the second message from following the
     * first.
     */
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            ThrowingDispatcher.rangeOutOfBounds(
                size,
                CameraHelpers.buildRangeMessage(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
            )
            return
        }
        if (fromIndex > toIndex) {
            Logger3.illegalArgument(ViewUtils.buildIndexedKey(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
        }
    }

    /**
     * The caller supplies the direction code and the callback, and the result is the first
     * non-null callback value, the callback's result for an empty scope, or null. The layout
     * search is limited to twice the number of visible items, and never more than the item count.
     */
    fun visitAncestors(focusModifier: ExportItem, direction: Int, onVisit: Function1<Any?, Any?>): Any? {
        if (!focusModifier.node.isAttached) {
            ExceptionHelpers.illegalState("visitAncestors called on an unattached node")
        }
        var modifierNode2: ModifierNode? = focusModifier.node.parent
        var nodeCoordinator: LayoutNode2? = ModifierNodeHelper.requireLayoutNode(focusModifier)
        var ancestor: ModifierNode? = null
        // Look for the nearest ancestor node of kind 1024
        search@ while (true) {
            if (nodeCoordinator == null) {
                break
            }
            // The aggregate kind set of the head tells whether any node in this layout node's
            // chain has kind 1024, so layout nodes without one are skipped whole.
            if ((nodeCoordinator.nodes.head.aggregateKindSet and 1024) != 0) {
                while (modifierNode2 != null) {
                    if ((modifierNode2.kindSet and 1024) != 0) {
                        var modifierNode: ModifierNode? = modifierNode2
                        var mutableVector: ArrayBackedList2? = null
                        while (modifierNode != null) {
                            if (modifierNode is ExportItem) {
                                ancestor = modifierNode
                                break@search
                            }
                            // A delegating node with exactly one matching delegate is followed in
                            // place. With several, they are all stacked in mutableVector and later
                            // taken off one by one by pop.
                            if ((modifierNode.kindSet and 1024) != 0 && (modifierNode is ParentNode)) {
                                var delegate = modifierNode.delegate
                                var matchCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 1024) != 0) {
                                        matchCount++
                                        if (matchCount == 1) {
                                            modifierNode = delegate
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = ArrayBackedList2(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (modifierNode != null) {
                                                mutableVector.add(modifierNode)
                                                modifierNode = null
                                            }
                                            mutableVector.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (matchCount == 1) {
                                    continue
                                }
                            }
                            modifierNode = ModifierNodeHelper.pop(mutableVector)
                        }
                    }
                    modifierNode2 = modifierNode2.parent
                }
            }
            nodeCoordinator = nodeCoordinator.parentNode()
            // The search continues from the tail of the parent layout node's chain, moving upward
            // again through the parent links.
            modifierNode2 = nodeCoordinator?.nodes?.tail
        }
        val focusModifier2 = ancestor as? ExportItem
        // The beyond-bounds search runs only when no ExportItem ancestor was found, or when the
        // one found belongs to a different layout parent.
        if (focusModifier2 == null || focusModifier2.layoutParent() != focusModifier.layoutParent()) {
            val lazyLayoutFocusedItemOwner = focusModifier.layoutParent()
            if (lazyLayoutFocusedItemOwner != null) {
                // Codes 1 and 2 are swapped, and codes 3 to 6 pass through unchanged. Any other
                // code is reported as unsupported, and the method returns null.
                val layoutDirection = when (direction) {
                    5 -> 5
                    6 -> 6
                    3 -> 3
                    4 -> 4
                    1 -> 2
                    2 -> 1
                    else -> {
                        Logger3.illegalState("Unsupported direction for beyond bounds layout")
                        return null
                    }
                }
                val layout = lazyLayoutFocusedItemOwner as LazyListLayout
                // An empty list, no visible items or a disabled layout skips the search. The
                // callback still runs once, with the empty scope.
                if (layout.state.itemCount() <= 0 || !layout.state.hasVisibleItems() || !layout.isEnabled) {
                    return onVisit.invoke(LazyListLayout.emptyScope)
                }
                // The search starts from the last index when moving forward and from the first
                // index otherwise. It registers a one-item interval there.
                val start = if (layout.isForward(layoutDirection)) layout.state.lastIndex() else layout.state.firstIndex()
                val item = Ref.ObjectRef<Interval>()
                val initial = Interval(start, start)
                layout.intervalInfo.intervals.add(initial)
                item.element = initial
                var result: Any? = null
                // Example: with 5 visible items and 8 in total, the limit is min(10, 8) = 8 steps;
                // with 30 items it would be 10.
                val limit = (layout.state.visibleCount() * 2).coerceAtMost(layout.state.itemCount())
                var attempts = 0
                while (result == null && layout.hasMoreContent(item.element, layoutDirection) && attempts < limit) {
                    val current = item.element
                    var newStart = current.start
                    var newEnd = current.end
                    if (layout.isForward(layoutDirection)) {
                        newEnd++
                    } else {
                        newStart--
                    }
                    val expanded = Interval(newStart, newEnd)
                    // The expanded interval is added before the old one is removed, so the set
                    // never loses this search's interval between the two calls.
                    layout.intervalInfo.intervals.add(expanded)
                    layout.intervalInfo.intervals.remove(item.element)
                    item.element = expanded
                    attempts++
                    ModifierNodeHelper.requireLayoutNode(layout).requestRemeasure()
                    result = onVisit.invoke(ElementCheck(layout, item, layoutDirection))
                }
                // The interval is dropped and a remeasure requested on every exit path after the
                // loop, so the extra items laid out for the search are released.
                layout.intervalInfo.intervals.remove(item.element)
                ModifierNodeHelper.requireLayoutNode(layout).requestRemeasure()
                return result
            }
        }
        return null
    }

    /**
     * Shows a short toast with the text of the resource, and does nothing when context is null.
     */
    fun showToastResource(context: Context?, res: Int) {
        if (context != null) {
            val text = context.getString(res)
            if (text != null) {
                ToastBuilder().apply {
                    message = text.toString()
                    showLong = false
                }.show(context)
            }
        }
    }

    fun showToast(context: Context?, message: CharSequence?) {
        if (message != null && context != null) {
            val text = message.toString()
            ToastBuilder().apply {
                this.message = text
                showLong = false
            }.show(context)
        }
    }
}
