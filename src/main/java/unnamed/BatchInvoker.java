/*
 * Builds a placement callback that runs every element of two node lists against one
 * BaseLayoutModifier receiver. While the calls run, the receiver's placeable flag is set to true,
 * and it is set back to false once both lists are done. Variant 0 casts the elements to
 * LazyListItem and calls placeItems; any other variant casts them to Applier and calls apply. Both
 * paths pass the same forced flag, read the owner's value afterwards and return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchInvoker implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the element type and method: 0 means LazyListItem.placeItems, and any other value
     * means Applier.apply.
     */
    public final byte variant;
    public final MutableState2 owner;
    /**
     * Visited first, in index order, before extraNodes.
     */
    public final ArrayList nodes;
    public final List extraNodes;
    /**
     * Passed unchanged to every per-node call.
     */
    public final boolean forced;

    public BatchInvoker(MutableState2 mutableState2, ArrayList arrayList, List list, boolean z, byte b) {
        this.variant = b;
        this.owner = mutableState2;
        this.nodes = arrayList;
        this.extraNodes = list;
        this.forced = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke = null;
        MutableState2 mutableState2 = this.owner;
        // Both branches follow the same order: set the flag, run nodes, run extraNodes, clear the
        // flag, then read the owner.
        switch (this.variant) {
            case 0:
                BaseLayoutModifier lazyListMeasureResult = (BaseLayoutModifier) obj;
                // Raised before any node runs, so each node's call sees the receiver marked
                // placeable.
                lazyListMeasureResult.placeable = true;
                // The size is read once before the loop, so the list must not grow or shrink while
                // its nodes are running.
                int size = this.nodes.size();
                for (int i = 0; i < size; i++) {
                    ((LazyListItem) this.nodes.get(i)).placeItems(lazyListMeasureResult, this.forced);
                }
                int size2 = this.extraNodes.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyListItem) this.extraNodes.get(i2)).placeItems(lazyListMeasureResult, this.forced);
                }
                invoke = kotlin.Unit.INSTANCE;
                lazyListMeasureResult.placeable = false;
                // The returned value is discarded; the call is made after the flag has been
                // cleared.
                mutableState2.getValue();
                return invoke;
            default:
                BaseLayoutModifier measureScopeWithActive = (BaseLayoutModifier) obj;
                measureScopeWithActive.placeable = true;
                // Same two loops as variant 0, but each element must be an Applier or the cast
                // throws ClassCastException.
                int size3 = this.nodes.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((Applier) this.nodes.get(i3)).apply(measureScopeWithActive, this.forced);
                }
                int size4 = this.extraNodes.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((Applier) this.extraNodes.get(i4)).apply(measureScopeWithActive, this.forced);
                }
                invoke = kotlin.Unit.INSTANCE;
                measureScopeWithActive.placeable = false;
                mutableState2.getValue();
                return invoke;
        }
    }
}
