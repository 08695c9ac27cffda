/*
 * Runtime helpers. One assigns an owner to the recompose scopes found at anchored groups of a
 * group reader. The other two turn ordinary lists and maps into persistent ones, returning the
 * input as is when it already has the persistent type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PersistentCollections {
    public static final TouchBoundsExpansion defaultInstance = new TouchBoundsExpansion();

    public static void attachOwnerToNodes(GroupReader groupReader, List anchorList, ListenerCallback listenerCallback) {
        // An empty anchor list changes nothing.
        if (!((Collection) anchorList).isEmpty()) {
            int size = ((Collection) anchorList).size();
            for (int i2 = 0; i2 < size; i2++) {
                // A group's first slot is read only if the group owns slots, that is, if its first
                // slot index lies below the data end of the following group; otherwise the EMPTY
                // marker is used.
                int groupIndex = groupReader.getGroupIndex((Anchor) anchorList.get(i2));
                int iSlotIndexForGroup = groupReader.slotIndexForGroup(groupReader.groupAddress(groupIndex), groupReader.groups);
                int[] iArr = groupReader.groups;
                Object obj;
                if (iSlotIndexForGroup < groupReader.dataEndIndex(groupReader.groupAddress(groupIndex + 1), iArr)) {
                    int iDataIndex = groupReader.dataIndex(iSlotIndexForGroup);
                    obj = groupReader.slots[iDataIndex];
                } else {
                    obj = ComposerEmpty.EMPTY;
                }
                // Only a RecomposeScope in that slot receives the callback as owner; other values
                // are skipped.
                RecomposeScope recomposeScope = obj instanceof RecomposeScope ? (RecomposeScope) obj : null;
                if (recomposeScope != null) {
                    recomposeScope.owner = listenerCallback;
                }
            }
        }
    }

    public static final ReadOnlyList toPersistentList(ArrayList elements) {
        elements.getClass();
        // A list that is already a ReadOnlyList is returned without copying.
        ReadOnlyList readOnlyList = elements instanceof ReadOnlyList ? (ReadOnlyList) elements : null;
        if (readOnlyList != null) {
            return readOnlyList;
        }
        PersistentVector persistentVector = PersistentVector.EMPTY;
        persistentVector.getClass();
        // Small inputs skip the builder. For example, 5 elements plus the empty vector's size fit
        // within 32, so the tail is copied into an array of exactly that length and filled in
        // iteration order.
        if (elements.size() + persistentVector.size() <= 32) {
            Object[] objArr = persistentVector.tail;
            int iSize = persistentVector.size();
            Object[] objArrCopyOf = Arrays.copyOf(objArr, elements.size() + iSize);
            int iSize2 = persistentVector.size();
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                objArrCopyOf[iSize2] = it.next();
                iSize2++;
            }
            return new PersistentVector(objArrCopyOf);
        }
        Object[] tail = persistentVector.tail;
        tail.getClass();
        // Larger inputs go through a builder seeded from the empty vector with a fresh ownership
        // marker; addAll and build produce the result.
        PersistentVectorBuilder persistentVector2 = new PersistentVectorBuilder();
        persistentVector2.root = persistentVector;
        persistentVector2.vectorRoot = null;
        persistentVector2.vectorTail = tail;
        persistentVector2.rootShift = 0;
        persistentVector2.ownership = new OwnershipMarker((byte) 23);
        persistentVector2.builderRoot = null;
        persistentVector2.tail = tail;
        persistentVector2.count = persistentVector.size();
        persistentVector2.addAll(elements);
        return persistentVector2.build();
    }

    public static final PersistentOrderedMap toPersistentMap(Map map) {
        map.getClass();
        PersistentOrderedMap persistentOrderedMap = map instanceof PersistentOrderedMap ? (PersistentOrderedMap) map : null;
        if (persistentOrderedMap != null) {
            return persistentOrderedMap;
        }
        // A MapBuilder is turned into its built map. If that gives null, the entries are copied
        // into a builder started from the empty ordered map.
        MapBuilder mapBuilder = map instanceof MapBuilder ? (MapBuilder) map : null;
        PersistentOrderedMap persistentOrderedMapbuild = mapBuilder != null ? mapBuilder.build() : null;
        if (persistentOrderedMapbuild != null) {
            return persistentOrderedMapbuild;
        }
        KeyValueMap emptyOrderedMap = KeyValueMap.EMPTY;
        emptyOrderedMap.getClass();
        PersistentOrderedMapBuilder persistentOrderedMapBuilder = new PersistentOrderedMapBuilder(emptyOrderedMap);
        persistentOrderedMapBuilder.putAll(map);
        return persistentOrderedMapBuilder.build();
    }
}
