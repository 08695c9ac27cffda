/*
 * Measures five groups of children for one layout pass and hands all results to a LayoutPlacement.
 * Groups three, one, four and five are measured with one shared constraint; group two is measured
 * after group one, because its constraint uses the largest offsetY found in group one. For each
 * group the largest offsetX or offsetY is picked, with 0 for an empty group, and the incoming
 * maximum width and height are passed as the layout size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GridMeasurePolicy implements MeasurePolicy3 {
    /**
     * This and the other fields go unchanged into each LayoutPlacement; measure reads them for
     * nothing else.
     */
    public final Function0 contentProvider;
    /**
     * Narrowed to a byte, so a column count above 127 wraps, for example 128 becomes -128.
     */
    public final byte columns;
    public final float spacing;
    public final ControllerHolder insets;

    public GridMeasurePolicy(final Function0 contentProvider, final int columns, final float spacing, final ControllerHolder insets) {
        this.contentProvider = contentProvider;
        this.columns = (byte) columns;
        this.spacing = spacing;
        this.insets = insets;
    }

    @Override
    public final ConfigHolder2 measure(final ContentLoader contentLoader, final List list, long j) {
        // The list is cast to ArrayList, so another List type fails with ClassCastException;
        // indexes 0 to 4 must each hold a List of IndexMapper items.
        ArrayList slots = (ArrayList) list;
        List firstMeasurables = (List) slots.get(0);
        List secondMeasurables = (List) slots.get(1);
        List thirdMeasurables = (List) slots.get(2);
        List fourthMeasurables = (List) slots.get(3);
        List fifthMeasurables = (List) slots.get(4);
        // width and height are the incoming maxima; looseConstraints is derived from j by fz3.copy
        // and reused for every group but the second.
        int width = fz3.maxWidth(j);
        int height = fz3.maxHeight(j);
        long looseConstraints = fz3.copy(j, 0, 0, 0, 0, 10);

        ArrayList thirdPlaceables = new ArrayList<>(thirdMeasurables.size());
        int thirdCount = ((Collection) thirdMeasurables).size();
        // Each child is measured once through findFrameAt, and results keep the child order.
        for (int i = 0; i < thirdCount; i++) {
            thirdPlaceables.add(((IndexMapper) thirdMeasurables.get(i)).findFrameAt(looseConstraints));
        }
        ArrayList firstPlaceables = new ArrayList<>(firstMeasurables.size());
        int firstCount = ((Collection) firstMeasurables).size();
        for (int i = 0; i < firstCount; i++) {
            firstPlaceables.add(((IndexMapper) firstMeasurables.get(i)).findFrameAt(looseConstraints));
        }

        // largest offsetY among the first group
        Object firstLargestY;
        if (firstPlaceables.isEmpty()) {
            firstLargestY = null;
        } else {
            firstLargestY = firstPlaceables.get(0);
            int largest = ((MeasuredPlaceable) firstLargestY).offsetY;
            int lastIndex = CollectionsKt.getLastIndex(firstPlaceables);
            // Strict < keeps the earliest child when several tie for the largest value.
            for (int i = 1; i <= lastIndex; i++) {
                Object candidate = firstPlaceables.get(i);
                int value = ((MeasuredPlaceable) candidate).offsetY;
                if (largest < value) {
                    largest = value;
                    firstLargestY = candidate;
                }
            }
        }
        MeasuredPlaceable firstPlaceable = (MeasuredPlaceable) firstLargestY;
        // An empty first group yields 0, so the second group's limit is the full height.
        int firstOffsetY = firstPlaceable != null ? firstPlaceable.offsetY : 0;

        // the second group is limited to the height left over by the first group
        long secondConstraints = fz3.copy(looseConstraints, 0, 0, 0, height - firstOffsetY, 7);
        ArrayList secondPlaceables = new ArrayList<>(secondMeasurables.size());
        int secondCount = ((Collection) secondMeasurables).size();
        for (int i = 0; i < secondCount; i++) {
            secondPlaceables.add(((IndexMapper) secondMeasurables.get(i)).findFrameAt(secondConstraints));
        }

        ArrayList fourthPlaceables = new ArrayList<>(fourthMeasurables.size());
        int fourthCount = ((Collection) fourthMeasurables).size();
        for (int i = 0; i < fourthCount; i++) {
            fourthPlaceables.add(((IndexMapper) fourthMeasurables.get(i)).findFrameAt(looseConstraints));
        }

        // largest offsetX among the fourth group
        Object fourthLargestX;
        if (fourthPlaceables.isEmpty()) {
            fourthLargestX = null;
        } else {
            fourthLargestX = fourthPlaceables.get(0);
            int largest = ((MeasuredPlaceable) fourthLargestX).offsetX;
            int lastIndex = CollectionsKt.getLastIndex(fourthPlaceables);
            for (int i = 1; i <= lastIndex; i++) {
                Object candidate = fourthPlaceables.get(i);
                int value = ((MeasuredPlaceable) candidate).offsetX;
                if (largest < value) {
                    fourthLargestX = candidate;
                    largest = value;
                }
            }
        }
        MeasuredPlaceable fourthPlaceableX = (MeasuredPlaceable) fourthLargestX;
        // The fourth and fifth groups each give both their largest offsetX and largest offsetY,
        // found separately, so the two may come from different children.
        int fourthOffsetX = fourthPlaceableX != null ? fourthPlaceableX.offsetX : 0;

        // largest offsetY among the fourth group
        Object fourthLargestY;
        if (fourthPlaceables.isEmpty()) {
            fourthLargestY = null;
        } else {
            fourthLargestY = fourthPlaceables.get(0);
            int largest = ((MeasuredPlaceable) fourthLargestY).offsetY;
            int lastIndex = CollectionsKt.getLastIndex(fourthPlaceables);
            for (int i = 1; i <= lastIndex; i++) {
                Object candidate = fourthPlaceables.get(i);
                int value = ((MeasuredPlaceable) candidate).offsetY;
                if (largest < value) {
                    largest = value;
                    fourthLargestY = candidate;
                }
            }
        }
        MeasuredPlaceable fourthPlaceableY = (MeasuredPlaceable) fourthLargestY;
        int fourthOffsetY = fourthPlaceableY != null ? fourthPlaceableY.offsetY : 0;

        ArrayList fifthPlaceables = new ArrayList<>(fifthMeasurables.size());
        int fifthCount = ((Collection) fifthMeasurables).size();
        for (int i = 0; i < fifthCount; i++) {
            fifthPlaceables.add(((IndexMapper) fifthMeasurables.get(i)).findFrameAt(looseConstraints));
        }

        // largest offsetX among the fifth group
        Object fifthLargestX;
        if (fifthPlaceables.isEmpty()) {
            fifthLargestX = null;
        } else {
            fifthLargestX = fifthPlaceables.get(0);
            int largest = ((MeasuredPlaceable) fifthLargestX).offsetX;
            int lastIndex = CollectionsKt.getLastIndex(fifthPlaceables);
            for (int i = 1; i <= lastIndex; i++) {
                Object candidate = fifthPlaceables.get(i);
                int value = ((MeasuredPlaceable) candidate).offsetX;
                if (largest < value) {
                    fifthLargestX = candidate;
                    largest = value;
                }
            }
        }
        MeasuredPlaceable fifthPlaceableX = (MeasuredPlaceable) fifthLargestX;
        int fifthOffsetX = fifthPlaceableX != null ? fifthPlaceableX.offsetX : 0;

        // largest offsetY among the fifth group
        Object fifthLargestY;
        if (fifthPlaceables.isEmpty()) {
            fifthLargestY = null;
        } else {
            fifthLargestY = fifthPlaceables.get(0);
            int largest = ((MeasuredPlaceable) fifthLargestY).offsetY;
            int lastIndex = CollectionsKt.getLastIndex(fifthPlaceables);
            for (int i = 1; i <= lastIndex; i++) {
                Object candidate = fifthPlaceables.get(i);
                int value = ((MeasuredPlaceable) candidate).offsetY;
                if (largest < value) {
                    largest = value;
                    fifthLargestY = candidate;
                }
            }
        }
        MeasuredPlaceable fifthPlaceableY = (MeasuredPlaceable) fifthLargestY;
        int fifthOffsetY = fifthPlaceableY != null ? fifthPlaceableY.offsetY : 0;

        // All placeable lists and offsets go into one LayoutPlacement; the argument order
        // interleaves the groups, so changes here must follow that constructor's parameter order
        // exactly.
        return ContentLoader.loadDefault(contentLoader, width, height,
                new LayoutPlacement(this.contentProvider, this.columns, contentLoader, width, fourthOffsetX, this.spacing, fourthOffsetY,
                        fifthOffsetX, this.insets, fifthOffsetY, height, secondPlaceables, firstPlaceables, thirdPlaceables,
                        fourthPlaceables, fifthPlaceables, firstOffsetY));
    }
}
