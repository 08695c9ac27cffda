/*
 * Tracks, for one pointer-input modifier node and its child observers, which pointer ids the node
 * follows, and turns each event's changes into that node's local coordinates. hitTest runs first.
 * It finds the PointerInputNode2 in the modifier chain, converts the tracked changes into
 * hitResult, prunes ids no longer reported, adjusts the action type for hover and decides whether
 * the event repeats the last one. dispatchPointerEvents then sends the Initial pass down the tree
 * and the Main pass back up, and finishPointerInput sends the Final pass, calls updateState and
 * clears the per-event state. Those two read lastHitResult and pointerModifier, which hitTest
 * sets, so hitTest must come first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Observer extends Node2 {
    public final ModifierNode modifierNode;
    /**
     * Ids of the pointers this observer follows, held in a long array whose first position entries
     * are live.
     */
    public final TaggedBuffer pointerIds;
    /**
     * Converted changes for the current event, keyed by pointer id. hitTest fills it and
     * finishPointerInput clears it; while it is empty both dispatch methods skip this node.
     */
    public final LongKeyedSparseMap hitResult = new LongKeyedSparseMap(2);
    /**
     * Coordinator of the last PointerInputNode2 met in the chain during hitTest. It maps positions
     * and supplies the node size, and finishPointerInput sets it back to null.
     */
    public MeasureScope pointerModifier;
    /**
     * Whether the selected pointer counts as inside this node. hitTest recomputes it for touch
     * events and clears it for other events, and updateState resets it to false.
     */
    public boolean hoverActive = true;
    /**
     * The value hoverActive had at the last updateState; hitTest compares against it to see
     * whether hover changed.
     */
    public boolean hadHover;
    /**
     * True when the previous event ended with action type 5; it starts out true.
     */
    public boolean hasPointerUp = true;
    /**
     * Event built by the last hitTest; both dispatch methods send it to the handlers, and the next
     * hitTest compares positions with it.
     */
    public MotionEventInfo lastHitResult;

    public Observer(ModifierNode modifierNode) {
        this.modifierNode = modifierNode;
        TaggedBuffer ids = new TaggedBuffer((byte) 5);
        // The id array starts with two slots.
        ids.data = new long[2];
        this.pointerIds = ids;
    }

    @Override
    public final boolean hitTest(
        LongKeyedSparseMap changedPointers,
        LayoutCoordinates parentCoordinates,
        SharedStateHolder state,
        boolean isTouchEvent
    ) {
        // The base hit test result is kept as childChanged; further down it stops an unchanged
        // event from being treated as a repeat.
        boolean childChanged = super.hitTest(changedPointers, parentCoordinates, state, isTouchEvent);
        ModifierNode currentModifierNode = this.modifierNode;
        if (currentModifierNode.isAttached) {
            // Walks the pointer input nodes (kind bit 0x10), descending into delegating parents.
            ArrayBackedList2 visited = null;
            // A lone qualifying child is followed directly. With two or more, the current node and
            // all the qualifying children go onto visited, and nextNode takes the next one; the
            // walk ends when nextNode returns null. When several PointerInputNode2 nodes are met,
            // the last one's coordinator is kept.
            while (currentModifierNode != null) {
                if (currentModifierNode instanceof PointerInputNode2) {
                    this.pointerModifier = ModifierNodeHelper.requireCoordinator((PointerInputNode2) currentModifierNode, 16);
                } else if ((currentModifierNode.kindMask & 0x10) != 0 && currentModifierNode instanceof ParentNode) {
                    ModifierNode child = ((ParentNode) currentModifierNode).firstChild;
                    int count = 0;
                    for (; child != null; child = child.next) {
                        if ((child.kindMask & 0x10) != 0) {
                            if (++count == 1) {
                                currentModifierNode = child;
                            } else {
                                if (visited == null) {
                                    visited = new ArrayBackedList2(new ModifierNode[16]);
                                }
                                if (currentModifierNode != null) {
                                    visited.add(currentModifierNode);
                                    currentModifierNode = null;
                                }
                                visited.add(child);
                            }
                        }
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                currentModifierNode = ModifierNodeHelper.nextNode(visited);
            }

            // Without a PointerInputNode2 in the chain nothing is converted and the method returns
            // true.
            if (this.pointerModifier != null) {
                int length2 = changedPointers.size();
                for (int j2 = 0; j2 < length2; j2++) {
                    long id = changedPointers.keyAt(j2);
                    PointerInputChange changedPointer = (PointerInputChange) changedPointers.valueAt(j2);
                    // Only pointers already in pointerIds are converted; other changed pointers
                    // are ignored here.
                    if (pointerIds.containsLong(id)) {
                        long positionOnScreen = changedPointer.previousPosition;
                        List historical = changedPointer.historical;
                        long position = changedPointer.position;
                        // Both coordinates of a packed position must be finite.
                        boolean valid1 = ((36028792732385279L + (0x7fffffff7fffffffL & positionOnScreen)) & 0x8000000080000000L) == 0;
                        boolean valid2 = ((36028792732385279L + (0x7fffffff7fffffffL & position)) & 0x8000000080000000L) == 0;
                        // A change whose previous or current position fails the finiteness test is
                        // dropped entirely, so its id gets no hitResult entry.
                        if (valid1 && valid2) {
                            if (historical == null) {
                                historical = CollectionsKt.emptyList();
                            }
                            int listSize = ((Collection) historical).size();
                            ArrayList newList2 = new ArrayList(listSize);
                            int length1 = ((Collection) historical).size();
                            for (int j = 0; j < length1; j++) {
                                HistoricalChange historical2 = (HistoricalChange) historical.get(j);
                                long pos = historical2.position;
                                // The same test is applied to each historical sample; failing
                                // samples are left out of the copied history instead of dropping
                                // the whole change.
                                boolean historicalValid = ((36028792732385279L + (0x7fffffff7fffffffL & pos)) & 0x8000000080000000L) == 0;
                                if (historicalValid) {
                                    long transformed = historical2.uptimeMillis;

                                    long p1 = historical2.id;
                                    MeasureScope mapper = this.pointerModifier;
                                    mapper.getClass();
                                    // Historical positions are mapped from parentCoordinates into
                                    // this node's coordinates, while their ids and uptimes are
                                    // copied unchanged.
                                    long t2 = mapper.transformCoords(parentCoordinates, pos);
                                    long p2 = transformed;
                                    newList2.add(new HistoricalChange(p1, t2, p2));
                                }
                            }
                            MeasureScope mapping = this.pointerModifier;
                            mapping.getClass();
                            // Previous and current positions are mapped the same way; every other
                            // field is copied as it is.
                            long prevVal = mapping.transformCoords(parentCoordinates, positionOnScreen);
                            MeasureScope mapObjB = this.pointerModifier;
                            mapObjB.getClass();
                            long currentVal = mapObjB.transformCoords(parentCoordinates, position);
                            long objId = changedPointer.id;
                            long time = changedPointer.uptimeMillis;
                            boolean currentPressed = changedPointer.pressed;
                            long prevTime = changedPointer.previousUptimeMillis;
                            boolean prevPressed = changedPointer.previousPressed;
                            int pointerType = changedPointer.type;
                            long scrollDelta = changedPointer.scrollDelta;
                            float pressure = changedPointer.pressure;
                            long historicalUptime = changedPointer.historicalUptimeMillis;
                            PointerInputChange context = new PointerInputChange(
                                objId,
                                time,
                                currentVal,
                                currentPressed,
                                pressure,
                                prevTime,
                                prevVal,
                                prevPressed,
                                pointerType,
                                newList2,
                                scrollDelta,
                                historicalUptime
                            );
                            // The copy points to the original's parent, or to the original itself
                            // when that is null, so a copy of a copy still refers back to the
                            // first change.
                            context.parent = changedPointer.parent != null ? changedPointer.parent : changedPointer;
                            context.parent = changedPointer.parent != null ? changedPointer.parent : changedPointer;
                            hitResult.put(id, context);
                        }
                    }
                }

                // No usable change: every tracked id and child observer is forgotten and true is
                // returned.
                if (hitResult.isEmpty()) {
                    pointerIds.position = 0;
                    this.children.clear();
                    return true;
                } else {
                    // Walks the tracked ids from last to first and removes any id absent from
                    // changedPointers by shifting the later entries left; going backwards keeps
                    // the not-yet-visited indices valid. Example: ids [3,7,9] with changes for 3
                    // and 9: index 2 keeps 9, index 1 drops 7 leaving [3,9], and index 0 keeps 3.
                    int i = pointerIds.position;
                    int i2 = i - 1;
                    if (i2 >= 0) {
                        while (true) {
                            long key = ((long[]) pointerIds.data)[i2];
                            if (changedPointers.indexOfKey(key) < 0) {
                                int endIdx = pointerIds.position;
                                if (i2 < endIdx) {
                                    int k = i2;
                                    int lastIdx = endIdx - 1;
                                    long[] keySet = (long[]) pointerIds.data;
                                    while (k < lastIdx) {
                                        int next = k + 1;
                                        keySet[k] = keySet[next];
                                        k = next;
                                    }
                                    --pointerIds.position;
                                }
                            }
                            // Stops after index 0 so i2 never goes negative.
                            if (i2 == 0) {
                                break;
                            }
                            --i2;
                        }
                    }

                    // The event list takes the converted changes in hitResult's key order.
                    int hitGroups = hitResult.size();
                    ArrayList hitGroupList = new ArrayList(hitGroups);
                    int groupCount = hitResult.size();
                    for (int idx = 0; idx < groupCount; idx++) {
                        hitGroupList.add(hitResult.valueAt(idx));
                    }

                    MotionEventInfo eventInfo = new MotionEventInfo(hitGroupList, state);
                    MotionEventInfo infoRef = eventInfo;
                    Object positionMatch;
                    // Picks the first change whose id the state reports as selected. When there is
                    // none, positionMatch is null and the hover and action adjustments are
                    // skipped.
                    Iterator iterator = hitGroupList.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            positionMatch = null;
                            break;
                        }
                        Object item = iterator.next();
                        positionMatch = item;
                        long selectedId = ((PointerInputChange) item).id;
                        if (state.isSelectedAt(selectedId)) {
                            break;
                        }
                    } while (true);

                    PointerInputChange currentPointerChange = (PointerInputChange) positionMatch;
                    if (currentPointerChange != null) {
                        boolean currentState = currentPointerChange.pressed;
                        // Non-touch events clear hoverActive.
                        if (!isTouchEvent) {
                            this.hoverActive = false;
                        } else {
                            boolean currentHover = this.hoverActive;
                            // For touch events, a pointer not yet counted as hovering gets its
                            // hover state from a bounds test, but only if it is pressed now or was
                            // pressed before.
                            if (!currentHover && (currentState || currentPointerChange.previousPressed)) {
                                MeasuredElement scope = this.pointerModifier;
                                scope.getClass();
                                long scopeSize = scope.packedSize;
                                long posVal = currentPointerChange.position;
                                // The position packs x in the high 32 bits and y in the low 32
                                // bits as float bits; the size packs width and height as ints in
                                // the same way. Example: size 100×50 and position (120,10): x
                                // exceeds 100, so inside is false.
                                float posX = Float.intBitsToFloat((int) (posVal >> 32));
                                float posY = Float.intBitsToFloat((int) (posVal & 0xFFFFFFFFL));
                                boolean inside = !(posY > ((int) (scopeSize & 0xFFFFFFFFL))
                                        | (posX > ((int) (scopeSize >> 32)) | posX < 0.0f | posY < 0.0f));
                                this.hoverActive = inside;
                            }
                        }

                        boolean hoverState = this.hoverActive;
                        boolean hadState = this.hadHover;
                        int action = eventInfo.actionType;
                        // When hover differs from the last updateState and the action is 3, 4 or
                        // 5, the action becomes 4 on gaining hover and 5 on losing it.
                        if (hoverState != hadState && (action == 3 || action == 4 || action == 5)) {
                            infoRef.actionType = hoverState ? 4 : 5;
                        } else {
                            // Otherwise a 4 turns into 3 if hover was already held and the
                            // previous event did not end as 5, and a 5 turns into 3 while the
                            // pointer is hovering and pressed.
                            if (action == 4 && hadState && !this.hasPointerUp) {
                                infoRef.actionType = 3;
                            } else if (action == 5 && hoverState && currentState) {
                                infoRef.actionType = 3;
                            }
                        }
                    }

                    boolean shouldSkip = false;
                    // When the base hit test reported no change and the action is 3, the event
                    // counts as a repeat if the previous event has as many changes and each
                    // position equals its counterpart in order; the method then returns false.
                    if (!childChanged && infoRef.actionType == 3) {
                        MotionEventInfo prev = this.lastHitResult;
                        if (prev != null && prev.list.size() == infoRef.list.size()) {
                            int listSize2 = infoRef.list.size();
                            shouldSkip = true;
                            for (int m = 0; m < listSize2; m++) {
                                PointerInputChange change1 = (PointerInputChange) prev.list.get(m);
                                PointerInputChange change2 = (PointerInputChange) infoRef.list.get(m);
                                if (Bounds.equalsPacked(change1.position, change2.position)) {
                                    continue;
                                }
                                shouldSkip = false;
                                break;
                            }
                        }
                    }

                    // lastHitResult is replaced even for a repeat, so the next comparison is
                    // against this event.
                    this.lastHitResult = infoRef;
                    return !shouldSkip;
                }
            }
        }
        // A detached node, or a chain with no PointerInputNode2, gives true.
        return true;
    }

    @Override
    public final void updateState(SharedStateHolder state) {
        super.updateState(state);
        // With no event from hitTest there is nothing to update.
        MotionEventInfo info = this.lastHitResult;
        if (info == null) {
            return;
        } else {
            boolean wasHovering = this.hoverActive;
            // Current hover is saved into hadHover before it is reset below, so the next hitTest
            // can detect a change.
            this.hadHover = wasHovering;
            int listSize = info.list.size();
            for (int i = 0; i < listSize; i++) {
                PointerInputChange change = (PointerInputChange) info.list.get(i);
                boolean isPressed = change.pressed;
                boolean isSelected = state.isSelectedAt(change.id);
                // A pointer that is not pressed stops being tracked if it is not selected or hover
                // is not active; pressed pointers are always kept.
                if ((!isPressed && !isSelected) || (!isPressed && !wasHovering)) {
                    pointerIds.removeLong(change.id);
                }
            }

            // hoverActive restarts at false, and hasPointerUp records whether this event ended as
            // action 5, for the next hitTest's action adjustment.
            this.hoverActive = false;
            this.hasPointerUp = info.actionType == 5;
        }
    }

    /**
     * Detaches the children first, then cancels each PointerInputNode2 in this observer's modifier
     * chain, walking the chain the same way hitTest does.
     */
    public final void detach() {
        ArrayBackedList2 childList = this.children;
        Object[] elements = childList.elements;
        int childCount = childList.size;
        for (int i = 0; i < childCount; i++) {
            ((Observer) elements[i]).detach();
        }

        ArrayBackedList2 visited = null;
        ModifierNode node = this.modifierNode;

        while (node != null) {
            if (node instanceof PointerInputNode2) {
                ((PointerInputNode2) node).cancel();
            } else if ((node.kindMask & 0x10) != 0 && node instanceof ParentNode) {
                ModifierNode child = ((ParentNode) node).firstChild;
                int count = 0;

                while (child != null) {
                    if ((child.kindMask & 0x10) != 0) {
                        ++count;
                        if (count == 1) {
                            node = child;
                        } else {
                            if (visited == null) {
                                visited = new ArrayBackedList2(new ModifierNode[16]);
                            }

                            if (node != null) {
                                visited.add(node);
                                node = null;
                            }

                            visited.add(child);
                        }
                    }

                    child = child.next;
                }

                if (count == 1) {
                    continue;
                }
            }

            node = ModifierNodeHelper.nextNode(visited);
        }
    }

    /**
     * Sends the Final pass to this node's handlers and then to the children, but only when there
     * are hit results and the node is attached. It always calls updateState, clears hitResult and
     * sets pointerModifier to null, so the next event starts again from hitTest. Returns true only
     * if the Final pass ran.
     */
    public final boolean finishPointerInput(SharedStateHolder state) {
        boolean skip = false;
        if (!hitResult.isEmpty()) {
            ModifierNode currentModifierNode = this.modifierNode;
            if (currentModifierNode.isAttached) {
                MotionEventInfo eventInfo = this.lastHitResult;
                // Each getClass call throws NullPointerException if hitTest left lastHitResult or
                // pointerModifier null.
                eventInfo.getClass();
                MeasuredElement measureScope = this.pointerModifier;
                measureScope.getClass();
                // The node's packed size is passed to every handler together with the event.
                long packedSize = measureScope.packedSize;

                ModifierNode invokeRunnable = currentModifierNode;
                ArrayBackedList2 currentHitResult = null;

                while (invokeRunnable != null) {
                    if (invokeRunnable instanceof PointerInputNode2) {
                        ((PointerInputNode2) invokeRunnable).onPointerEvent(
                            eventInfo,
                            DispatcherKind.Final,
                            packedSize
                        );
                    } else if ((invokeRunnable.kindMask & 0x10) != 0 && invokeRunnable instanceof ParentNode) {
                        ModifierNode next = ((ParentNode) invokeRunnable).firstChild;
                        int length = 0;

                        while (next != null) {
                            if ((next.kindMask & 0x10) != 0) {
                                ++length;
                                if (length == 1) {
                                    invokeRunnable = next;
                                } else {
                                    if (currentHitResult == null) {
                                        currentHitResult = new ArrayBackedList2(new ModifierNode[16]);
                                    }

                                    if (invokeRunnable != null) {
                                        currentHitResult.add(invokeRunnable);
                                        invokeRunnable = null;
                                    }

                                    currentHitResult.add(next);
                                }
                            }

                            next = next.next;
                        }

                        if (length == 1) {
                            continue;
                        }
                    }

                    invokeRunnable = ModifierNodeHelper.nextNode(currentHitResult);
                }

                // Children get the Final pass only while this node is still attached after its own
                // handlers run; their return values are not used.
                if (currentModifierNode.isAttached) {
                    ArrayBackedList2 childList = this.children;
                    Object[] elements = childList.elements;
                    int childCount = childList.size;
                    for (int i = 0; i < childCount; i++) {
                        ((Observer) elements[i]).finishPointerInput(state);
                    }
                }

                skip = true;
            }
        }

        updateState(state);
        hitResult.clear();
        pointerModifier = null;
        return skip;
    }

    /**
     * The Initial pass reaches this node's handlers before the children, and the Main pass reaches
     * them after the children, so a parent sees Initial first and a child sees Main first. Returns
     * false when there are no hit results or the node is detached, and true otherwise.
     */
    public final boolean dispatchPointerEvents(SharedStateHolder state, boolean isTouchEvent) {
        if (!hitResult.isEmpty()) {
            ModifierNode currentModifierNode = this.modifierNode;
            if (currentModifierNode.isAttached) {
                boolean result = false;
                MotionEventInfo eventInfo = this.lastHitResult;
                eventInfo.getClass();
                MeasuredElement measureScope = this.pointerModifier;
                measureScope.getClass();
                long packedSize = measureScope.packedSize;

                ModifierNode matchedPointerId = currentModifierNode;
                ArrayBackedList2 matchedHitGroup = null;

                while (matchedPointerId != null) {
                    if (matchedPointerId instanceof PointerInputNode2) {
                        ((PointerInputNode2) matchedPointerId).onPointerEvent(
                            eventInfo,
                            DispatcherKind.Initial,
                            packedSize
                        );
                    } else if ((matchedPointerId.kindMask & 0x10) != 0 && matchedPointerId instanceof ParentNode) {
                        ModifierNode nextNode = ((ParentNode) matchedPointerId).firstChild;
                        int depth = 0;

                        while (nextNode != null) {
                            if ((nextNode.kindMask & 0x10) != 0) {
                                ++depth;
                                if (depth == 1) {
                                    matchedPointerId = nextNode;
                                } else {
                                    if (matchedHitGroup == null) {
                                        matchedHitGroup = new ArrayBackedList2(new ModifierNode[16]);
                                    }

                                    if (matchedPointerId != null) {
                                        matchedHitGroup.add(matchedPointerId);
                                        matchedPointerId = null;
                                    }

                                    matchedHitGroup.add(nextNode);
                                }
                            }

                            nextNode = nextNode.next;
                        }

                        if (depth == 1) {
                            continue;
                        }
                    }

                    matchedPointerId = ModifierNodeHelper.nextNode(matchedHitGroup);
                }

                // Each later phase runs only while the node is still attached after the phase
                // before it.
                if (currentModifierNode.isAttached) {
                    ArrayBackedList2 childList = this.children;
                    Object[] elements = childList.elements;
                    int childCount = childList.size;
                    for (int i = 0; i < childCount; i++) {
                        Observer child = (Observer) elements[i];
                        this.pointerModifier.getClass();
                        child.dispatchPointerEvents(state, isTouchEvent);
                    }
                }

                if (currentModifierNode.isAttached) {
                    ModifierNode invokeRunnable = currentModifierNode;
                    ArrayBackedList2 currentHitResult = null;

                    while (invokeRunnable != null) {
                        if (invokeRunnable instanceof PointerInputNode2) {
                            ((PointerInputNode2) invokeRunnable).onPointerEvent(
                                eventInfo,
                                DispatcherKind.Main,
                                packedSize
                            );
                        } else if ((invokeRunnable.kindMask & 0x10) != 0 && invokeRunnable instanceof ParentNode) {
                            ModifierNode next = ((ParentNode) invokeRunnable).firstChild;
                            int length = 0;

                            while (next != null) {
                                if ((next.kindMask & 0x10) != 0) {
                                    ++length;
                                    if (length == 1) {
                                        invokeRunnable = next;
                                    } else {
                                        if (currentHitResult == null) {
                                            currentHitResult = new ArrayBackedList2(new ModifierNode[16]);
                                        }

                                        if (invokeRunnable != null) {
                                            currentHitResult.add(invokeRunnable);
                                            invokeRunnable = null;
                                        }

                                        currentHitResult.add(next);
                                    }
                                }

                                next = next.next;
                            }

                            if (length == 1) {
                                continue;
                            }
                        }

                        invokeRunnable = ModifierNodeHelper.nextNode(currentHitResult);
                    }
                }

                result = true;
                return result;
            }
        }

        return false;
    }

    /**
     * If this observer tracks pointerId but is not in hitNodes, it stops tracking that id and
     * drops its hit result. Observers that are in hitNodes, or that do not track the id, are left
     * unchanged. The same check then runs on every child.
     */
    public final void addPointerHit(long pointerId, NodeList hitNodes) {
        if (pointerIds.containsLong(pointerId)
            && hitNodes.indexOf(this) < 0) {
            pointerIds.removeLong(pointerId);
            hitResult.remove(pointerId);
        }

        ArrayBackedList2 childList = this.children;
        Object[] elements = childList.elements;
        int childCount = childList.size;
        for (int i = 0; i < childCount; i++) {
            ((Observer) elements[i]).addPointerHit(pointerId, hitNodes);
        }
    }

    @Override
    public final String toString() {
        // Shows the modifier node, the children and the tracked ids; the hit state is not
        // included.
        return "Node(modifierNode=" + this.modifierNode + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ')';
    }
}
