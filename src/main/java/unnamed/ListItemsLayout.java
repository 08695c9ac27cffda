/*
 * Holds one measured pass of a horizontal list layout: its items, headers, footers, sizes,
 * padding, optional start and end spacers, and a scroll fraction. Size, index, values, reset and
 * callback calls are forwarded to the wrapped KeyedMapSource. scrolledBy tries to absorb a small
 * scroll by shifting the items already placed instead of measuring again. It returns a new layout
 * with the updated offset and fraction, or null whenever the delta does not fit. The short
 * constructor fills in defaults that make scrolledBy always return null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListItemsLayout implements KeyedMapSource {
    public final int afterContentPadding;
    public final AlignerLanguageParser measureParams;
    public final c44 placementSpec;
    /**
     * Every KeyedMapSource call on this layout goes to this object, so a scrolled copy shares it
     * with the original.
     */
    public final KeyedMapSource measurable;
    public final long anchorOffset;
    public final int beforeContentPadding;
    public final List footerItems;
    public final int crossAxisSize;
    public final FlowLayoutMeasurer endSpacer;
    public final boolean isVertical;
    public final Density2 layoutDirection;
    public final List headerItems;
    public final int firstItemOffset;
    public final List items;
    public final int itemSize;
    public final int itemSpacing;
    public final Orientation orientation;
    public final boolean reverseLayout;
    public final FlowLayoutMeasurer startSpacer;
    public final int totalSize;
    public final float scrollFraction;

    @Override
    public final Map getValues() {
        return this.measurable.getValues();
    }

    @Override
    public final void reset() {
        this.measurable.reset();
    }

    @Override
    public final Function1 getCallback() {
        return this.measurable.getCallback();
    }

    // Returns a shifted copy when the delta fits inside the current layout, otherwise null
    public final ListItemsLayout scrolledBy(int offsetDelta) {
        // stride is the distance between the starts of neighbouring items. For example, size 100
        // plus spacing 10 gives 110.
        int stride = this.itemSpacing + this.itemSize;
        if (this.isVertical) {
            return null;
        }
        List list = this.items;
        // Both spacers must be present for a shift. The start spacer is checked here, and the end
        // spacer is checked below.
        if (list.isEmpty() || this.startSpacer == null) {
            return null;
        }
        // The first item's offset must stay inside one stride. With stride 110 and offset 30, a
        // delta of 20 gives 10 and is kept, while a delta of 40 gives -10 and returns null.
        int newFirstItemOffset = this.firstItemOffset - offsetDelta;
        if (newFirstItemOffset < 0 || newFirstItemOffset >= stride) {
            return null;
        }
        float fractionDelta = 0.0f;
        if (stride != 0) {
            // With stride 110 and a delta of 20, the fraction falls by 20/110, about 0.18. A
            // fraction of 0.2 then becomes about 0.018, which stays within the open range (-0.5,
            // 0.5) checked next.
            fractionDelta = (float) offsetDelta / stride;
        }
        float newScrollFraction = this.scrollFraction - fractionDelta;
        if (this.endSpacer == null || newScrollFraction >= 0.5f || newScrollFraction <= -0.5f) {
            return null;
        }
        FlowLayoutMeasurer first = (FlowLayoutMeasurer) CollectionsKt.first(list);
        FlowLayoutMeasurer last = (FlowLayoutMeasurer) CollectionsKt.last(list);
        // For a negative delta, each bound is stride plus the end item's offset, minus the
        // matching padding. For a positive delta, each bound is the padding minus the end item's
        // offset. The smaller of the two bounds is used.
        int room = offsetDelta < 0
                ? Math.min((stride + first.mainAxisOffset) - this.beforeContentPadding, (stride + last.mainAxisOffset) - this.afterContentPadding)
                : Math.min(this.beforeContentPadding - first.mainAxisOffset, this.afterContentPadding - last.mainAxisOffset);
        int distance = offsetDelta < 0 ? -offsetDelta : offsetDelta;
        // The shift must be strictly smaller than room, so equal values also return null; for
        // example, room 20 with a delta of 20 or -20.
        if (room <= distance) {
            return null;
        }
        // Positions are shifted on the existing item objects, so the original layout's items,
        // headers and footers move too. The copy reuses the same lists.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((FlowLayoutMeasurer) it.next()).shiftPositions(offsetDelta);
        }
        List headers = this.headerItems;
        Iterator it2 = headers.iterator();
        while (it2.hasNext()) {
            ((FlowLayoutMeasurer) it2.next()).shiftPositions(offsetDelta);
        }
        Iterator it3 = this.footerItems.iterator();
        while (it3.hasNext()) {
            ((FlowLayoutMeasurer) it3.next()).shiftPositions(offsetDelta);
        }
        // reverseLayout becomes true once any positive delta is applied, and later copies keep it
        // true.
        return new ListItemsLayout(this.items, this.itemSpacing, this.itemSize, this.totalSize, this.orientation, this.beforeContentPadding, this.afterContentPadding, this.crossAxisSize, this.startSpacer, this.endSpacer, newScrollFraction, newFirstItemOffset, this.reverseLayout || offsetDelta > 0, this.measureParams, this.measurable, this.isVertical, headers, this.footerItems, this.placementSpec, this.layoutDirection, this.anchorOffset);
    }

    // Packs index (high 32 bits) and size (low 32 bits) into one long
    public final long getPackedSize() {
        // Size is masked to the low 32 bits so that a negative size does not spill into the index.
        // For example, index 3 and size 200 give 0x3000000C8.
        return ((long) this.measurable.getIndex() << 32) | (this.measurable.getSize() & 0xFFFFFFFFL);
    }

    @Override
    public final int getSize() {
        return this.measurable.getSize();
    }

    @Override
    public final int getIndex() {
        return this.measurable.getIndex();
    }

    public ListItemsLayout(List items, int itemSpacing, int itemSize, int totalSize, Orientation orientation, int beforeContentPadding, int afterContentPadding, int crossAxisSize, FlowLayoutMeasurer startSpacer, FlowLayoutMeasurer endSpacer, float scrollFraction, int firstItemOffset, boolean reverseLayout, AlignerLanguageParser measureParams, KeyedMapSource measurable, boolean isVertical, List headerItems, List footerItems, c44 placementSpec, Density2 layoutDirection, long anchorOffset) {
        this.items = items;
        this.itemSpacing = itemSpacing;
        this.itemSize = itemSize;
        this.totalSize = totalSize;
        this.orientation = orientation;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.crossAxisSize = crossAxisSize;
        this.startSpacer = startSpacer;
        this.endSpacer = endSpacer;
        this.scrollFraction = scrollFraction;
        this.firstItemOffset = firstItemOffset;
        this.reverseLayout = reverseLayout;
        this.measureParams = measureParams;
        this.measurable = measurable;
        this.isVertical = isVertical;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.placementSpec = placementSpec;
        this.layoutDirection = layoutDirection;
        this.anchorOffset = anchorOffset;
    }

    public ListItemsLayout(List items, int itemSpacing, int itemSize, int totalSize, int beforeContentPadding, int afterContentPadding, int crossAxisSize, AlignerLanguageParser measureParams, KeyedMapSource measurable, c44 placementSpec, Density2 layoutDirection, long anchorOffset) {
        // The defaults are horizontal orientation, no spacers, zero fraction and offset, not
        // reversed, not vertical, and empty header and footer lists.
        this(items, itemSpacing, itemSize, totalSize, Orientation.Horizontal, beforeContentPadding, afterContentPadding, crossAxisSize, null, null, 0.0f, 0, false, measureParams, measurable, false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), placementSpec, layoutDirection, anchorOffset);
    }
}
