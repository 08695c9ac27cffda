/*
 * Moves focus between ExportItem focus targets and runs their enter and exit callbacks.
 * requestFocus gathers the focus-target ancestors of both the current and the requested item,
 * clears the old item through clearFocus, and walks both lists to rebuild the ActiveParent chain
 * before making the receiver Active. clearFocus and freeFocus release focus down the active-child
 * chain or out of the captured state. performCustomRequestFocus and performCustomClearFocus walk
 * up or down that chain to run onEnter and onExit and report None, Cancelled or Redirected. Shared
 * state is each item's focus state, read by ordinal, plus the focus owner's active item, which
 * requestFocus rechecks after every transition.
 */
package unnamed;

public abstract class FocusTransactionsKt {
    // Focus state ordinals: 1 is ActiveParent, 2 is Captured.
    public static final boolean clearFocus(ExportItem receiver, boolean forced) {
        // Ordinals 0 and 3 return true and change nothing. Ordinal 1 first clears its active child
        // recursively: the innermost item returns true untouched, then each ActiveParent above it
        // moves to Inactive as the recursion unwinds. Ordinal 2 yields only when forced and even
        // then keeps its state.
        int ordinal = receiver.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ExportItem activeChild = FocusTraversal.findActiveChild(receiver);
                // A missing active child counts as success, so an ordinal-1 item with no child
                // still becomes Inactive.
                if (activeChild != null ? clearFocus(activeChild, forced) : true) {
                    receiver.transitionFocus(ToggleEvent.ActiveParent, ToggleEvent.Inactive);
                    return true;
                }
                // If a descendant refuses, for example one at ordinal 2 with forced false, this
                // item keeps ActiveParent and false propagates upward.
                return false;
            }
            if (ordinal == 2) {
                return forced;
            }
            if (ordinal != 3) {
                ErrorHelpers.noWhenBranchMatched();
                return false;
            }
        }
        return true;
    }

    public static final boolean freeFocus(ExportItem receiver) {
        // Only ordinal 2 changes state, going from Captured back to Active and reporting true.
        // Ordinal 0 reports true unchanged, and ordinals 1 and 3 report false.
        int ordinal = receiver.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ModifierNodeHelper.requireOwner(receiver).getFocusOwner();
                    receiver.transitionFocus(ToggleEvent.Captured, ToggleEvent.Active);
                    return true;
                }
                if (ordinal != 3) {
                    ErrorHelpers.noWhenBranchMatched();
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public static final FocusResult performCustomClearFocus(ExportItem receiver, int direction) {
        // Descends to the innermost active item first, which returns None without a callback. On
        // the way back up it runs the onExit of each ActiveParent until one gives a non-None
        // result. Ordinal 2 returns Cancelled, so a captured item blocks the clear; ordinals 0 and
        // 3 return None.
        int ordinal = receiver.getFocusState().ordinal();
        if (ordinal != 0) {
            FocusResult result = null;
            if (ordinal == 1) {
                ExportItem activeChild = FocusTraversal.findActiveChild(receiver);
                if (activeChild != null) {
                    FocusResult childResult = performCustomClearFocus(activeChild, direction);
                    FocusResult none = FocusResult.None;
                    // result stays null only when the child returned None. Any other child result,
                    // such as Cancelled from a captured descendant, is returned as is without
                    // running this item's onExit.
                    if (childResult != none) {
                        result = childResult;
                    }
                    if (result == null) {
                        // guards against re-entering the exit callback
                        if (!receiver.processingExit) {
                            // The flag is reset in finally, so it clears on every return below and
                            // when onExit throws; a nested call made during onExit sees it set and
                            // returns None.
                            receiver.processingExit = true;
                            try {
                                FocusProperties properties = receiver.getFocusProperties();
                                FocusEnterExitScope scope = new FocusEnterExitScope(direction);
                                FocusManager focusOwner = (FocusManager) ModifierNodeHelper.requireOwner(receiver).getFocusOwner();
                                // The active item is sampled before and after the callback to see
                                // whether onExit moved focus.
                                ExportItem previousItem = focusOwner.getActiveItem();
                                properties.onExit.invoke(scope);
                                ExportItem currentItem = focusOwner.getActiveItem();
                                if (scope.isCanceled) {
                                    FocusRequestTarget cancelTarget = FocusRequestTarget.cancelTarget;
                                    return FocusResult.Cancelled;
                                }
                                // An unchanged or null active item means no redirect happened, so
                                // the result is None.
                                if (previousItem == currentItem || currentItem == null) {
                                    return none;
                                }
                                // Moved focus counts as Cancelled when redirectTarget is the same
                                // object as defaultTarget, and as Redirected otherwise.
                                if (FocusRequestTarget.redirectTarget == FocusRequestTarget.defaultTarget) {
                                    return FocusResult.Cancelled;
                                }
                                return FocusResult.Redirected;
                            } finally {
                                receiver.processingExit = false;
                            }
                        }
                        return none;
                    }
                    return result;
                }
                // An ActiveParent must have a focused child; without one the helper is called and
                // null is returned if it returns.
                ErrorHelpers.illegalState("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return FocusResult.Cancelled;
            }
            if (ordinal != 3) {
                ErrorHelpers.noWhenBranchMatched();
                return null;
            }
        }
        return FocusResult.None;
    }

    public static final FocusResult performCustomEnter(ExportItem receiver, int direction) {
        // guards against re-entering the enter callback
        if (!receiver.processingEnter) {
            receiver.processingEnter = true;
            // The flag is reset in finally whatever path is taken; a re-entrant call while onEnter
            // runs skips the callback and returns None.
            try {
                FocusProperties properties = receiver.getFocusProperties();
                FocusEnterExitScope scope = new FocusEnterExitScope(direction);
                FocusManager focusOwner = (FocusManager) ModifierNodeHelper.requireOwner(receiver).getFocusOwner();
                // Same before/after test as in performCustomClearFocus: a canceled scope gives
                // Cancelled, and a move to a different non-null item gives Redirected, or
                // Cancelled when redirectTarget equals defaultTarget.
                ExportItem previousItem = focusOwner.getActiveItem();
                properties.onEnter.invoke(scope);
                ExportItem currentItem = focusOwner.getActiveItem();
                if (scope.isCanceled) {
                    FocusRequestTarget cancelTarget = FocusRequestTarget.cancelTarget;
                    return FocusResult.Cancelled;
                }
                if (previousItem != currentItem && currentItem != null) {
                    if (FocusRequestTarget.redirectTarget == FocusRequestTarget.defaultTarget) {
                        return FocusResult.Cancelled;
                    }
                    return FocusResult.Redirected;
                }
            } finally {
                receiver.processingEnter = false;
            }
        }
        return FocusResult.None;
    }

    public static final FocusResult performCustomRequestFocus(ExportItem receiver, int direction) {
        // Ordinals 0 and 2 return None. Ordinal 1 delegates to performCustomClearFocus on the
        // active child, so only exit callbacks below it run. Ordinal 3 finds the nearest
        // focus-target ancestor and runs enter callbacks from the outermost non-active ancestor
        // inward; the receiver's own onEnter is not run here.
        int ordinal = receiver.getFocusState().ordinal();
        if (ordinal != 0) {
            FocusResult result = null;
            if (ordinal == 1) {
                ExportItem activeChild = FocusTraversal.findActiveChild(receiver);
                if (activeChild != null) {
                    return performCustomClearFocus(activeChild, direction);
                }
                ErrorHelpers.illegalState("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Walking ancestors needs an attached node; otherwise an exception is thrown
                    // before any traversal.
                    if (!receiver.node.isAttached) {
                        ExceptionHelpers.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    // find the nearest ancestor focus target (node kind 0x400)
                    ModifierNode node = receiver.node.parent;
                    // The search starts at the receiver's parent in its own modifier chain and
                    // then moves to the tail of each parent layout node's chain, visiting nodes
                    // from nearest to farthest.
                    LayoutNode layoutNode = ModifierNodeHelper.requireLayoutNode(receiver);
                    ModifierNode found;
                    search:
                    while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // The head's aggregate kind set lets a whole layout node be skipped when
                        // none of its modifiers carries the focus-target bit.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                            for (; node != null; node = node.parent) {
                                if ((node.kindSet & 0x400) != 0) {
                                    found = node;
                                    ArrayBackedList2 stack = null;
                                    // Depth-first search through delegate children of a matching
                                    // ParentNode. A single matching child is followed directly via
                                    // continue, while two or more are pushed on a stack created on
                                    // demand with 16 slots. The first ExportItem reached ends the
                                    // entire search through the labelled break.
                                    while (found != null) {
                                        if (found instanceof ExportItem) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x400) != 0 && found instanceof ParentNode) {
                                            ModifierNode child = ((ParentNode) found).childHead;
                                            int count = 0;
                                            for (; child != null; child = child.child) {
                                                if ((child.kindSet & 0x400) != 0) {
                                                    // At the first match found moves to that child; at
                                                    // the second, the child already in found and the new
                                                    // one both go on the stack, and any later matches
                                                    // are pushed too.
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new ArrayBackedList2(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // When found is not a matching ParentNode, or none of its
                                        // children matched, the next candidate is popped; once
                                        // that yields null, the for loop continues with
                                        // node.parent.
                                        found = ModifierNodeHelper.popFromStack(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeModifiers nodes = layoutNode.nodes;
                            if (nodes != null) {
                                node = nodes.tail;
                                continue;
                            }
                        }
                        // When the parent layout node has no node chain, node is nulled so the for
                        // loop is skipped and the walk moves on to the next parent.
                        node = null;
                    }
                    ExportItem ancestor = (ExportItem) found;
                    // No focus-target ancestor means there is nothing to enter, so the result is
                    // None.
                    if (ancestor == null) {
                        return FocusResult.None;
                    }
                    int ancestorOrdinal = ancestor.getFocusState().ordinal();
                    // An ancestor at ordinal 0 gets its onEnter run. At ordinal 1 it is asked
                    // again, which runs exit callbacks below it. Ordinal 2 gives Cancelled.
                    // Ordinal 3 first recurses further up and runs this ancestor's onEnter only
                    // when that outer walk returns None.
                    if (ancestorOrdinal != 0) {
                        if (ancestorOrdinal != 1) {
                            if (ancestorOrdinal != 2) {
                                if (ancestorOrdinal == 3) {
                                    FocusResult ancestorResult = performCustomRequestFocus(ancestor, direction);
                                    if (ancestorResult != FocusResult.None) {
                                        result = ancestorResult;
                                    }
                                    if (result == null) {
                                        return performCustomEnter(ancestor, direction);
                                    }
                                    return result;
                                }
                                ErrorHelpers.noWhenBranchMatched();
                                return null;
                            }
                            return FocusResult.Cancelled;
                        }
                        return performCustomRequestFocus(ancestor, direction);
                    }
                    return performCustomEnter(ancestor, direction);
                }
                ErrorHelpers.noWhenBranchMatched();
                return null;
            }
        }
        return FocusResult.None;
    }

    public static final boolean requestFocus(ExportItem receiver) {
        FocusManager focusManager = (FocusManager) ModifierNodeHelper.requireOwner(receiver).getFocusOwner();
        ExportItem focusedItem = focusManager.getActiveItem();
        ToggleEvent requestedState = receiver.getFocusState();
        // A request on the item that already has focus just re-applies its current state and
        // succeeds.
        if (focusedItem == receiver) {
            receiver.transitionFocus(requestedState, requestedState);
            return true;
        }
        // Grouping is (focused item exists and does not allow focus) or receiver allows focus or
        // the root has focus; when all three fail, nothing changes and false is returned.
        if (focusedItem != null && !focusedItem.isFocusAllowed || receiver.isFocusAllowed || ((FocusManager) ModifierNodeHelper.requireOwner(receiver).getFocusOwner()).rootState.hasFocus()) {
            // focus targets among the ancestors of the currently focused item
            ArrayBackedList2 previousAncestors;
            if (focusedItem != null) {
                // Lists focus targets from nearest to farthest ancestor of focusedItem. It uses
                // the same traversal as performCustomRequestFocus but collects every ExportItem
                // instead of stopping at the first.
                previousAncestors = new ArrayBackedList2(new ExportItem[16]);
                if (!focusedItem.node.isAttached) {
                    ExceptionHelpers.throwIllegalState("visitAncestors called on an unattached node");
                }
                ModifierNode node = focusedItem.node.parent;
                LayoutNode layoutNode = ModifierNodeHelper.requireLayoutNode(focusedItem);
                while (layoutNode != null) {
                    if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                        for (; node != null; node = node.parent) {
                            if ((node.kindSet & 0x400) != 0) {
                                ModifierNode current = node;
                                ArrayBackedList2 stack = null;
                                while (current != null) {
                                    if (current instanceof ExportItem) {
                                        previousAncestors.add((ExportItem) current);
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof ParentNode) {
                                        ModifierNode child = ((ParentNode) current).childHead;
                                        int count = 0;
                                        for (; child != null; child = child.child) {
                                            if ((child.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ArrayBackedList2(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(child);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = ModifierNodeHelper.popFromStack(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        NodeModifiers nodes = layoutNode.nodes;
                        if (nodes != null) {
                            node = nodes.tail;
                            continue;
                        }
                    }
                    node = null;
                }
            } else {
                previousAncestors = null;
            }
            // focus targets among the receiver's ancestors that are not ancestors of the focused item
            Object[] ancestors = new ExportItem[16];
            if (!receiver.node.isAttached) {
                ExceptionHelpers.throwIllegalState("visitAncestors called on an unattached node");
            }
            ModifierNode node = receiver.node.parent;
            LayoutNode layoutNode = ModifierNodeHelper.requireLayoutNode(receiver);
            // Turns false when focusedItem is itself an ancestor of the receiver; that item is
            // then not cleared and instead becomes an ActiveParent below.
            boolean active = true;
            int ancestorsNewSize = 0;
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                    for (; node != null; node = node.parent) {
                        if ((node.kindSet & 0x400) != 0) {
                            ModifierNode current = node;
                            ArrayBackedList2 stack = null;
                            while (current != null) {
                                if (current instanceof ExportItem) {
                                    ExportItem ancestor = (ExportItem) current;
                                    Boolean contained;
                                    if (previousAncestors != null) {
                                        // Shared ancestors are removed from previousAncestors and
                                        // never added here, so each list keeps only its own chain
                                        // and the common part keeps its state. Example: old item X
                                        // under P under R, receiver Y under Q under P under R;
                                        // previousAncestors ends empty and ancestors holds only Q.
                                        contained = previousAncestors.remove(ancestor);
                                    } else {
                                        contained = null;
                                    }
                                    if (contained == null || !contained) {
                                        int newSize = ancestorsNewSize + 1;
                                        // When full, the array grows to max(newSize, twice the old
                                        // length); the 17th entry, for example, turns 16 slots
                                        // into 32.
                                        if (ancestors.length < newSize) {
                                            int oldSize = ancestors.length;
                                            Object[] newArray = new Object[Math.max(newSize, oldSize * 2)];
                                            System.arraycopy(ancestors, 0, newArray, 0, oldSize);
                                            ancestors = newArray;
                                        }
                                        ancestors[ancestorsNewSize] = ancestor;
                                        ancestorsNewSize = newSize;
                                    }
                                    if (ancestor == focusedItem) {
                                        active = false;
                                    }
                                } else if ((current.kindSet & 0x400) != 0 && current instanceof ParentNode) {
                                    ModifierNode child = ((ParentNode) current).childHead;
                                    int count = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ArrayBackedList2(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = ModifierNodeHelper.popFromStack(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParent();
                if (layoutNode != null) {
                    NodeModifiers nodes = layoutNode.nodes;
                    if (nodes != null) {
                        node = nodes.tail;
                        continue;
                    }
                }
                node = null;
            }
            // The old item is cleared without force, so one at ordinal 2 blocks the move and false
            // is returned. No clearing is needed when focusedItem is absent or is an ancestor of
            // the receiver.
            if (!active || focusedItem == null || clearFocus(focusedItem, false)) {
                ComposeViewUtils.observeReads(receiver, new SwitchableFunction0((byte) 10, receiver));
                // Receiver ordinals 1 and 3 make the focus owner run clearFocusForItem on the
                // receiver; ordinals 0 and 2 skip it.
                int ordinal = receiver.getFocusState().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ErrorHelpers.noWhenBranchMatched();
                                return false;
                            }
                            ((FocusManager) ModifierNodeHelper.requireOwner(receiver).getFocusOwner()).clearFocusForItem(receiver);
                        }
                    } else {
                        ((FocusManager) ModifierNodeHelper.requireOwner(receiver).getFocusOwner()).clearFocusForItem(receiver);
                    }
                }
                // clearFocus returns true for an item at ordinal 0 without any transition, so the
                // old item is moved from Active to Inactive here.
                if (active && focusedItem != null) {
                    focusedItem.transitionFocus(ToggleEvent.Active, ToggleEvent.Inactive);
                }
                // The old chain's remaining ancestors go from ActiveParent to Inactive, farthest
                // first. The loop stops with false as soon as the owner's active item is no longer
                // the receiver.
                if (previousAncestors != null) {
                    int index = previousAncestors.size - 1;
                    Object[] elements = previousAncestors.elements;
                    if (index < elements.length) {
                        for (; index >= 0; index--) {
                            ExportItem ancestor = (ExportItem) elements[index];
                            if (focusManager.getActiveItem() != receiver) {
                                return false;
                            }
                            ancestor.transitionFocus(ToggleEvent.ActiveParent, ToggleEvent.Inactive);
                        }
                    }
                }
                // ancestors is walked from its last entry, the outermost new ancestor, down to the
                // nearest one. Each becomes ActiveParent from Inactive, or from Active when it is
                // the old focused item, with the same active-item check before each step.
                ancestorsNewSize--;
                if (ancestorsNewSize < ancestors.length) {
                    for (; ancestorsNewSize >= 0; ancestorsNewSize--) {
                        ExportItem ancestor = (ExportItem) ancestors[ancestorsNewSize];
                        if (focusManager.getActiveItem() != receiver) {
                            return false;
                        }
                        ancestor.transitionFocus(ancestor == focusedItem ? ToggleEvent.Active : ToggleEvent.Inactive, ToggleEvent.ActiveParent);
                    }
                }
                // The receiver becomes Active last, and success needs it to still be the owner's
                // active item both before and after that transition.
                if (focusManager.getActiveItem() == receiver) {
                    receiver.transitionFocus(requestedState, ToggleEvent.Active);
                    if (focusManager.getActiveItem() == receiver) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
