/*
 * Places one row of measured placeables and keeps the result in positions, two ints per item: the
 * main-axis coordinate at even indexes and the cross-axis coordinate at odd ones. The constructor
 * records the largest offsetY and allocates the array. placeItems fills it by laying items one
 * after another from a start offset, advancing by each offsetX and aligning each item with
 * verticalAlignment. shiftPositions then moves the whole row along the main axis. The constructor
 * sets reverse to false, so the non-reverse layout is the one taken.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FlowLayoutMeasurer implements MeasuredItem {
    public int mainAxisOffset;
    public final int crossAxisSize;
    public final List items;
    public final long spacing;
    public final Object key;
    public final VerticalBias verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean reverse;
    public final int maxCrossAxisSize;
    public final int[] positions;
    /**
     * Stays Integer.MIN_VALUE until placeItems runs.
     */
    public int crossAxisOffset;

    public FlowLayoutMeasurer(int crossAxisSize, int lineIndex, List items, long spacing, Object key, VerticalBias verticalAlignment, LayoutDirection layoutDirection) {
        ModelMode orientation = ModelMode.Vertical;
        this.crossAxisSize = crossAxisSize;
        this.items = items;
        this.spacing = spacing;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        ModelMode placementOrientation = ModelMode.Vertical;
        int index = 0;
        this.reverse = false;
        int size = ((Collection) items).size();
        // Starts at 0, so an empty list gives maxCrossAxisSize 0 and a zero-length positions
        // array.
        int maxSize = 0;
        for (; index < size; index++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) items.get(index);
            maxSize = Math.max(maxSize, !this.reverse ? placeable.offsetY : placeable.offsetX);
        }
        this.maxCrossAxisSize = maxSize;
        this.positions = new int[this.items.size() * 2];
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    public final void shiftPositions(int delta) {
        this.mainAxisOffset += delta;
        int[] positions = this.positions;
        int length = positions.length;
        for (int index = 0; index < length; index++) {
            boolean reverse = this.reverse;
            // With reverse false only even indexes move: delta 3 turns [0, 5, 10, 7] into [3, 5,
            // 13, 7].
            if (reverse && index % 2 == 1 || !reverse && index % 2 == 0) {
                positions[index] += delta;
            }
        }
    }

    /**
     * Example: start 0 and item offsetX values 10 and 20 put the items at main-axis 0 and 10.
     */
    public final void placeItems(int mainAxisOffset, int crossAxisSizeAvailable, int mainAxisSizeAvailable) {
        this.mainAxisOffset = mainAxisOffset;
        boolean reverse = this.reverse;
        this.crossAxisOffset = reverse ? mainAxisSizeAvailable : crossAxisSizeAvailable;
        List items = this.items;
        int size = ((Collection) items).size();
        for (int index = 0; index < size; index++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) items.get(index);
            int position = index * 2;
            int[] positions = this.positions;
            int mainAxisSize;
            if (reverse) {
                float free = (crossAxisSizeAvailable - placeable.offsetX) / 2.0F;
                float absoluteAlignmentBias = 0.0F;
                if (this.layoutDirection != LayoutDirection.Ltr) {
                    absoluteAlignmentBias = 0.0F * -1.0F;
                }
                positions[position] = Math.round((1.0F + absoluteAlignmentBias) * free);
                position++;
                positions[position] = mainAxisOffset;
                mainAxisSize = placeable.offsetY;
            } else {
                positions[position] = mainAxisOffset;
                position++;
                VerticalBias verticalAlignment = this.verticalAlignment;
                // A null alignment is reported and throwUnreachable is called; the return stops
                // filling the remaining positions.
                if (verticalAlignment == null) {
                    LayoutLog.error("null verticalAlignment");
                    UnknownFieldHandler.throwUnreachable();
                    return;
                }
                // The cross-axis position comes from aligning the item's offsetY within
                // mainAxisSizeAvailable.
                positions[position] = verticalAlignment.alignOffset(placeable.offsetY, mainAxisSizeAvailable);
                mainAxisSize = placeable.offsetX;
            }
            // Only the parameter advances, so the mainAxisOffset field keeps the starting offset.
            mainAxisOffset += mainAxisSize;
        }
    }
}
