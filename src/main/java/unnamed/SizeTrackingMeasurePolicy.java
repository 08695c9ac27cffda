/*
 * Compose measure policy that sizes its layout to the largest child and publishes that size to
 * shared state. measure() measures every child with the same constraints and writes the resulting
 * size into sizeState's state value. Lookahead passes take priority over later normal passes
 * through the hasLookaheadSize flag. Each of the four intrinsic methods returns the largest
 * intrinsic value among the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SizeTrackingMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Set on the first lookahead pass and never cleared. After that, normal passes stop writing
     * the size, so a lookahead size is not overwritten.
     */
    public boolean hasLookaheadSize;
    public final StoreHolder sizeState;

    public SizeTrackingMeasurePolicy(StoreHolder sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionAware scope, List measurables, int availableHeight) {
        // Empty children give 0. Otherwise the loop runs from index 1 to the last index inclusive
        // and keeps the largest clampIndex result, so children reporting 40, 90 and 60 give 90.
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((IndexMapper) measurables.get(0)).clampIndex(availableHeight);
        int lastIndex = CollectionsKt.getLastIndex(measurables);
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                int value = ((IndexMapper) measurables.get(index)).clampIndex(availableHeight);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader Measure, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = ((Collection) measurables).size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int index = 0; index < size; index++) {
            // Each child's offsetX and offsetY feed the width and height maxima, and an empty list
            // gives a 0 by 0 layout.
            MeasuredPlaceable placeable = ((IndexMapper) measurables.get(index)).findFrameAt(constraints);
            maxWidth = Math.max(maxWidth, placeable.offsetX);
            maxHeight = Math.max(maxHeight, placeable.offsetY);
            placeables.add(placeable);
        }
        boolean lookingAhead = Measure.isLookingAhead();
        StoreHolder sizeState = this.sizeState;
        // Packs width into the high and height into the low 32 bits
        if (lookingAhead) {
            this.hasLookaheadSize = true;
            StateValue selectedColor = sizeState.selectedColor;
            // Height is masked to its low 32 bits so a negative value cannot sign-extend over the
            // width half. For width 300 and height 200, the packed value is 300 << 32 | 200.
            Size4 packedSize = new Size4(maxHeight & 0xffffffffL | (long) maxWidth << 32);
            ((MutableStateValue) selectedColor).setValue(packedSize);
        } else if (!this.hasLookaheadSize) {
            StateValue selectedColor = sizeState.selectedColor;
            Size4 packedSize = new Size4(maxHeight & 0xffffffffL | (long) maxWidth << 32);
            ((MutableStateValue) selectedColor).setValue(packedSize);
        }
        // The layout takes the maximum width and height, and the collected placeables are handed
        // on to ElementAction for placement.
        return ContentLoader.loadDefault(Measure, maxWidth, maxHeight, new ElementAction(placeables, (byte) 2));
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionAware scope, List measurables, int availableWidth) {
        // Same maximum over children as the width intrinsic, using mapIndexForward with the
        // available width.
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((IndexMapper) measurables.get(0)).mapIndexForward(availableWidth);
        int lastIndex = CollectionsKt.getLastIndex(measurables);
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                int value = ((IndexMapper) measurables.get(index)).mapIndexForward(availableWidth);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionAware scope, List measurables, int availableHeight) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((IndexMapper) measurables.get(0)).resolveIndex(availableHeight);
        int lastIndex = CollectionsKt.getLastIndex(measurables);
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                int value = ((IndexMapper) measurables.get(index)).resolveIndex(availableHeight);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionAware scope, List measurables, int availableWidth) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((IndexMapper) measurables.get(0)).mapIndexBackward(availableWidth);
        int lastIndex = CollectionsKt.getLastIndex(measurables);
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                int value = ((IndexMapper) measurables.get(index)).mapIndexBackward(availableWidth);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }
}
