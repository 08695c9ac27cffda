/*
 * Combines a list of IndexMapper entries into single values by taking maxima. Each of the four int
 * methods asks every entry for a value derived from the same input and returns the largest, or 0
 * for an empty list. Method b first builds a MeasuredPlaceable for each entry whose current value
 * carries a true flag, then for the rest. It takes width and height either from the last flagged
 * entry or from the largest offsets, stores that pair in the shared state unless isRtl() is true,
 * and hands everything to a CellShifter through ContentLoader.loadDefault.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CompositeMeasurePolicy implements gc8
{
    /**
     * Shared state whose valueState receives the packed width and height after each call to b,
     * except when isRtl() is true.
     */
    public final TransitionStateHolder state;

    public CompositeMeasurePolicy(final TransitionStateHolder state) {
        this.state = state;
    }

    @Override
    public final int a(final LayoutDirectionAware layoutDirectionAware, final List list, int i) {
        // Keeps a running maximum of mapIndexBackward(i) over every entry. Only a strictly greater
        // compareTo result replaces it, so ties keep the earlier value. Example: entries giving 3,
        // 7, 7 yield 7 from the second entry.
        Object maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        }
        else {
            Object intValue = ((IndexMapper)list.get(0)).mapIndexBackward(i);
            final int lastIndex = CollectionsKt.getLastIndex(list);
            maxValue = intValue;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    final Integer i2 = ((IndexMapper)list.get(index)).mapIndexBackward(i);
                    maxValue = intValue;
                    if (((Comparable)i2).compareTo(intValue) > 0) {
                        maxValue = i2;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                    intValue = maxValue;
                }
            }
        }
        // An empty list leaves maxValue null, so the result is 0 instead of an unboxing failure.
        if (maxValue == null) {
            return 0;
        }
        return (int)maxValue;
    }

    @Override
    public final ConfigHolder2 b(final ContentLoader contentLoader, final List list, final long bitmap) {
        final int size = list.size();
        // One slot per list entry, with slot i always matching list index i; slots stay null until
        // one of the two passes below fills them.
        final MeasuredPlaceable[] array = new MeasuredPlaceable[size];
        final Collection collection = (Collection)list;
        final int size2 = collection.size();
        int i = 0;
        long n = 0L;
        while (i < size2) {
            final IndexMapper indexMapper = (IndexMapper)list.get(i);
            final Object currentValue = indexMapper.currentValue();
            Object o;
            // Only entries whose currentValue is a FlagHolder whose flag's getValue() is true are
            // placed in this first pass.
            if (currentValue instanceof FlagHolder) {
                o = currentValue;
            }
            else {
                o = null;
            }
            Object o2;
            if (o != null) {
                o2 = (oec)((FlagHolder)o).flag;
            }
            else {
                o2 = null;
            }
            long n2 = n;
            if (o2 != null) {
                n2 = n;
                if ((boolean)((oec)o2).getValue()) {
                    final MeasuredPlaceable findFrameAt = indexMapper.findFrameAt(bitmap);
                    array[i] = findFrameAt;
                    // Packs offsetX into the high 32 bits and offsetY into the low 32; the mask
                    // stops a negative offsetY from overwriting the high half. Example: offsetX
                    // 100, offsetY 40 gives 100L << 32 | 40. When several entries qualify, n keeps
                    // the last one's pair.
                    n2 = ((long)findFrameAt.offsetX << 32 | findFrameAt.offsetY & 0xFFFFFFFFL);
                }
            }
            ++i;
            n = n2;
        }
        // The second pass places every entry skipped above, all with the same bitmap, so no slot
        // is left unvisited.
        for (int size3 = collection.size(), j = 0; j < size3; ++j) {
            final IndexMapper indexMapper2 = (IndexMapper)list.get(j);
            if (array[j] == null) {
                array[j] = indexMapper2.findFrameAt(bitmap);
            }
        }
        int n3;
        // When isRtl() is true, width is the high half of n, taken from the last flagged entry. It
        // is 0 if no entry was flagged, since n starts at 0.
        if (contentLoader.isRtl()) {
            n3 = (int)(n >> 32);
        }
        else {
            // Otherwise width is the largest offsetX over all slots, with a null slot counting as
            // 0 and ties keeping the earlier placeable. Example: offsets 20, 50, 50 pick the
            // second slot and give 50.
            Object maxPlaceable;
            if (size == 0) {
                maxPlaceable = null;
            }
            else {
                maxPlaceable = array[0];
                final int lastIndex = ArraysKt.getLastIndex(array);
                // With a single slot, array[0] is used directly and the comparison loop is
                // skipped.
                if (lastIndex != 0) {
                    int offsetX = 0;
                    if (maxPlaceable != null) {
                        offsetX = ((MeasuredPlaceable)maxPlaceable).offsetX;
                    }
                    if (1 <= lastIndex) {
                        int m = 1;
                        while (true) {
                            final MeasuredPlaceable measuredPlaceable2 = array[m];
                            int offsetX2;
                            if (measuredPlaceable2 != null) {
                                offsetX2 = measuredPlaceable2.offsetX;
                            }
                            else {
                                offsetX2 = 0;
                            }
                            Object o3 = maxPlaceable;
                            int n4 = offsetX;
                            if (offsetX < offsetX2) {
                                o3 = measuredPlaceable2;
                                n4 = offsetX2;
                            }
                            if (m == lastIndex) {
                                maxPlaceable = o3;
                                break;
                            }
                            ++m;
                            maxPlaceable = o3;
                            offsetX = n4;
                        }
                    }
                }
            }
            // An empty list leaves no placeable, so width falls back to 0.
            if (maxPlaceable != null) {
                n3 = ((MeasuredPlaceable)maxPlaceable).offsetX;
            }
            else {
                n3 = 0;
            }
        }
        // Height is chosen the same way: the low half of n when isRtl() is true, otherwise the
        // largest offsetY, again with ties keeping the earlier slot.
        if (contentLoader.isRtl()) {
            n = (n & 0xFFFFFFFFL);
        }
        else {
            Object measuredPlaceable4;
            if (size == 0) {
                measuredPlaceable4 = null;
            }
            else {
                measuredPlaceable4 = array[0];
                final int lastIndex2 = ArraysKt.getLastIndex(array);
                if (lastIndex2 != 0) {
                    int offsetY = 0;
                    if (measuredPlaceable4 != null) {
                        offsetY = ((MeasuredPlaceable)measuredPlaceable4).offsetY;
                    }
                    if (1 <= lastIndex2) {
                        int n5 = 1;
                        while (true) {
                            final MeasuredPlaceable measuredPlaceable5 = array[n5];
                            int offsetY2;
                            if (measuredPlaceable5 != null) {
                                offsetY2 = measuredPlaceable5.offsetY;
                            }
                            else {
                                offsetY2 = 0;
                            }
                            Object o4 = measuredPlaceable4;
                            int n6 = offsetY;
                            if (offsetY < offsetY2) {
                                o4 = measuredPlaceable5;
                                n6 = offsetY2;
                            }
                            if (n5 == lastIndex2) {
                                measuredPlaceable4 = o4;
                                break;
                            }
                            ++n5;
                            measuredPlaceable4 = o4;
                            offsetY = n6;
                        }
                    }
                }
            }
            if (measuredPlaceable4 != null) {
                n = ((MeasuredPlaceable)measuredPlaceable4).offsetY;
            }
            else {
                n = 0L;
            }
        }
        // In the isRtl() branch the mask leaves a non-negative long, and this cast turns it back
        // into the signed offsetY. Example: offsetY -1 is masked to 4294967295 and casts back to
        // -1.
        final int n7 = (int)n;
        // The size goes to the shared state only when isRtl() is false, packed width-high and
        // height-low in the same layout as n.
        if (!contentLoader.isRtl()) {
            ((oec)this.state.valueState).setValue(new Size4((long)n3 << 32 | ((long)n7 & 0xFFFFFFFFL)));
        }
        // The CellShifter is given the filled slot array, this policy and the chosen width and
        // height.
        return ContentLoader.loadDefault(contentLoader, n3, n7, new CellShifter(array, this, n3, n7));
    }

    @Override
    public final int c(final LayoutDirectionAware layoutDirectionAware, final List list, int i) {
        Object maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        }
        else {
            // Same maximum search as a, but over mapIndexForward(i); ties keep the earlier value
            // and an empty list gives 0.
            Object intValue = ((IndexMapper)list.get(0)).mapIndexForward(i);
            final int lastIndex = CollectionsKt.getLastIndex(list);
            maxValue = intValue;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    final Integer i2 = ((IndexMapper)list.get(index)).mapIndexForward(i);
                    maxValue = intValue;
                    if (((Comparable)i2).compareTo(intValue) > 0) {
                        maxValue = i2;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                    intValue = maxValue;
                }
            }
        }
        if (maxValue == null) {
            return 0;
        }
        return (int)maxValue;
    }

    @Override
    public final int d(final LayoutDirectionAware layoutDirectionAware, final List list, int i) {
        Object maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        }
        else {
            // Same maximum search as a, but over resolveIndex(i); ties keep the earlier value and
            // an empty list gives 0.
            Object intValue = ((IndexMapper)list.get(0)).resolveIndex(i);
            final int lastIndex = CollectionsKt.getLastIndex(list);
            maxValue = intValue;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    final Integer i2 = ((IndexMapper)list.get(index)).resolveIndex(i);
                    maxValue = intValue;
                    if (((Comparable)i2).compareTo(intValue) > 0) {
                        maxValue = i2;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                    intValue = maxValue;
                }
            }
        }
        if (maxValue == null) {
            return 0;
        }
        return (int)maxValue;
    }

    @Override
    public final int e(final LayoutDirectionAware layoutDirectionAware, final List list, int i) {
        Object maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        }
        else {
            // Same maximum search as a, but over clampIndex(i); ties keep the earlier value and an
            // empty list gives 0.
            Object intValue = ((IndexMapper)list.get(0)).clampIndex(i);
            final int lastIndex = CollectionsKt.getLastIndex(list);
            maxValue = intValue;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    final Integer i2 = ((IndexMapper)list.get(index)).clampIndex(i);
                    maxValue = intValue;
                    if (((Comparable)i2).compareTo(intValue) > 0) {
                        maxValue = i2;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                    intValue = maxValue;
                }
            }
        }
        if (maxValue == null) {
            return 0;
        }
        return (int)maxValue;
    }
}
