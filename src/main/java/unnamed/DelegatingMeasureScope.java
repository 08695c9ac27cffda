/*
 * Exposes a LayoutState's measure scope through the ItemCollector and LayoutScope interfaces. Unit
 * conversions, density, direction and result loading pass to the SlotMeasureScope taken from the
 * state at construction. collect resolves a keyed child against the state's node and slot maps,
 * and it changes that state (approachIds, currentApproachIndex, reusedCount, both slot maps and
 * child order), so successive calls in one pass fill approach slots in call order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingMeasureScope implements ItemCollector, LayoutScope {
    public final SlotMeasureScope measureScope;
    public final LayoutState state;

    public DelegatingMeasureScope(LayoutState state) {
        this.state = state;
        // The scope is read once here, so if LayoutState later replaces its measureScope this
        // object keeps delegating to the earlier one.
        this.measureScope = state.measureScope;
    }

    @Override
    public final long pxToSp(float f) {
        return this.measureScope.pxToSp(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.measureScope.toPxSize(j);
    }

    @Override
    public final boolean isRtl() {
        return this.measureScope.isRtl();
    }

    @Override
    public final int dpToPxInt(float f) {
        return this.measureScope.dpToPxInt(f);
    }

    @Override
    public final float spFromPxSize(long j) {
        return this.measureScope.spFromPxSize(j);
    }

    @Override
    public final LayoutResult load(int i, int i2, Map map, Function1 function1) {
        // The single-callback form passes null as the fourth argument, so function1 reaches
        // loadWithCallbacks only in its last position.
        return this.measureScope.loadWithCallbacks(i, i2, map, null, function1);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.measureScope.pxIntToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        // Computed here from getDensity rather than delegated: with density 2.0, pxToDp(10f)
        // returns 5f, and dpToPx below returns 20f for 10f.
        return f / this.measureScope.getDensity();
    }

    @Override
    public final List collect(Object obj, Function2 function2) {
        LayoutState state = this.state;
        LayoutNode2 rootNode = state.rootNode;
        KeyedNodeMap nodeMap = state.nodeMap;
        // A node already known under this key whose position among the root's layout children is
        // below maxApproachIndex is returned as is, skipping all slot bookkeeping.
        LayoutNode2 existingNode = (LayoutNode2) nodeMap.get(obj);
        if (existingNode != null && ((ArrayBackedList2) ((WrappedList) rootNode.getLayoutChildren()).source).indexOf(existingNode) < state.maxApproachIndex) {
            return existingNode.getChildrenList();
        }
        KeyedNodeMap composedSlotIds = state.composedSlotIds;
        KeyedNodeMap approachComposedSlotIds = state.approachComposedSlotIds;
        ArrayBackedList2 approachIds = state.approachIds;
        // currentApproachIndex may equal the list size, which means append, but must not exceed
        // it: with size 3, an index of 4 fails here.
        if (approachIds.size < state.currentApproachIndex) {
            ExceptionHelpers.throwIllegalArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        LayoutNode2 node = (LayoutNode2) nodeMap.get(obj);
        int size = approachIds.size;
        int index = state.currentApproachIndex;
        // With size 3 and index 3 the key is appended; with index 1, element 1 is overwritten. In
        // both cases the index then advances by one.
        if (size == index) {
            approachIds.add(obj);
        } else {
            Object[] elements = approachIds.elements;
            Object previous = elements[index];
            elements[index] = obj;
        }
        state.currentApproachIndex++;
        boolean approachComposed = approachComposedSlotIds.containsKey(obj);
        // A key that has neither a node nor an approach entry is measured fresh, and its slot id
        // is recorded.
        if (!approachComposed && node == null) {
            state.measureChild(obj, function2, false);
            composedSlotIds.put(obj, state.slotIdFor(obj));
        } else {
            // A node that exists but is not yet in the approach map is moved to the end of the
            // root's children, using the current child count as the target. It is counted as
            // reused and registered in both slot maps, and pending work is flushed if the move
            // left the children dirty.
            if (!approachComposed && node != null) {
                state.moveNode(((ArrayBackedList2) ((WrappedList) rootNode.getLayoutChildren()).source).indexOf(node), ((ArrayBackedList2) ((WrappedList) rootNode.getLayoutChildren()).source).size);
                state.reusedCount++;
                nodeMap.getValue(obj);
                approachComposedSlotIds.put(obj, node);
                composedSlotIds.put(obj, state.slotIdFor(obj));
                if (rootNode.isChildrenDirty()) {
                    state.flushPending();
                }
            }
            LayoutNode2 approachNode = (LayoutNode2) approachComposedSlotIds.get(obj);
            EditorState editorState = approachNode != null ? (EditorState) state.editorStates.get(approachNode) : null;
            // Nodes whose editor state is singleLine are remeasured with the given content
            // function even when already composed.
            if (editorState != null && editorState.singleLine) {
                state.remeasure(approachNode, obj, false, function2);
            }
        }
        // Every child item of the composed node is marked visible before the list is returned; a
        // key still absent from approachComposedSlotIds yields an empty list.
        LayoutNode2 composedNode = (LayoutNode2) approachComposedSlotIds.get(obj);
        if (composedNode != null) {
            List childList = composedNode.layoutNodeState.passDelegate.getChildList();
            int count = childList.size();
            for (int i = 0; i < count; i++) {
                ((LayoutItem) ((WrappedList) childList).get(i)).metadata.isVisible = true;
            }
            return childList;
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final float dpToPx(float f) {
        return this.measureScope.getDensity() * f;
    }

    @Override
    public final long pxSizeToDp(long j) {
        return this.measureScope.pxSizeToDp(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.measureScope.spToDp(j);
    }

    @Override
    public final int spToPxInt(long j) {
        return this.measureScope.spToPxInt(j);
    }

    @Override
    public final LayoutResult loadWithCallbacks(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.measureScope.loadWithCallbacks(i, i2, map, function1, function12);
    }
}
