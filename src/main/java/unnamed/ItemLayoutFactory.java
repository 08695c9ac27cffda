/*
 * Builds a FlowLayoutMeasurer for the item at one index, reusing per-index measurement results
 * cached in the IntObjectMap2, so an index is measured only once while its entry stays in the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemLayoutFactory {
    public static final FlowLayoutMeasurer createItemLayout(MeasureScopeDelegate measureScope, int n, long l, LazyItemProvider lazyItemProvider, long l2, VerticalBias verticalBias, no7 layoutDirection, int n2, IntObjectMap2 intObjectMap2) {
        ModelMode modelMode = ModelMode.Vertical;
        Object object = lazyItemProvider.getItem(n);
        List list = (List)intObjectMap2.get(n);
        // On a cache miss each measured entry is mapped through findFrameAt with the same long l,
        // and the list is stored even when empty, so later calls for this index skip measureItem.
        if (list == null) {
            List list2 = measureScope.measureItem(n);
            int n3 = list2.size();
            ArrayList arrayList = new ArrayList(n3);
            for (int i = 0; i < n3; ++i) {
                arrayList.add(((IndexMapper)list2.get(i)).findFrameAt(l));
            }
            intObjectMap2.put(n, arrayList);
            list = arrayList;
        }
        return new FlowLayoutMeasurer(n, n2, list, l2, object, verticalBias, layoutDirection);
    }
}
