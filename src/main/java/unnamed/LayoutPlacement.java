/*
 * Places measured items when layout runs. The constructor captures the sizes, the measurer, five
 * item lists and a holder whose controller keeps the current placement side. invoke reads the live
 * size from sizeProvider, derives an anchor for the top items from the alignment and offset, and
 * derives one for the bottom items from the side. It then places every list: leading items at (0,
 * spacing), center and trailing items at the origin, and top and bottom items at their anchors.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class LayoutPlacement implements Function1 {
    public final Function0 sizeProvider;
    /**
     * Stored narrowed to a byte: 0 puts the top items 16 in from the start, 1 centres them, and
     * any other value puts them 16 in from the end.
     */
    public final byte alignment;
    public final LayoutScope measurer;
    public final int width;
    public final int itemSize;
    public final float offset;
    public final int gap;
    public final int padding;
    public final ControllerHolder state;
    public final int extent;
    public final int margin;
    public final ArrayList leadingItems;
    public final ArrayList centerItems;
    public final ArrayList trailingItems;
    public final ArrayList topItems;
    public final ArrayList bottomItems;
    public final int spacing;

    public LayoutPlacement(Function0 sizeProvider, int alignment, LayoutScope measurer, int width, int itemSize, float offset, int gap, int padding, ControllerHolder state, int extent, int margin, ArrayList leadingItems, ArrayList centerItems, ArrayList trailingItems, ArrayList topItems, ArrayList bottomItems, int spacing) {
        this.sizeProvider = sizeProvider;
        this.alignment = (byte) alignment;
        this.measurer = measurer;
        this.width = width;
        this.itemSize = itemSize;
        this.offset = offset;
        this.gap = gap;
        this.padding = padding;
        this.state = state;
        this.extent = extent;
        this.margin = margin;
        this.leadingItems = leadingItems;
        this.centerItems = centerItems;
        this.trailingItems = trailingItems;
        this.topItems = topItems;
        this.bottomItems = bottomItems;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(final Object obj) {
        BaseLayoutModifier placementScope = (BaseLayoutModifier) obj;
        // The size is read again on every placement pass and rounded, e.g. 499.6 becomes 500.
        int rounded = MathKt.roundToInt(((Number) this.sizeProvider.invoke()).floatValue());
        byte currentAlignment = this.alignment;
        PixelDensity density = this.measurer;
        int totalWidth = this.width;
        // Horizontal anchor for the top items, e.g. width 1080 and itemSize 200 give 440 when
        // centred, or 880 minus the 16 inset when aligned to the end.
        int topX = currentAlignment == 0 ? density.roundToPx(16.0f) : currentAlignment == 1 ? (totalWidth - this.itemSize) / 2 : (totalWidth - this.itemSize) - density.roundToPx(16.0f);
        // If the offset in pixels is under half the gap, the top items go a full gap plus the 16
        // inset above rounded; otherwise half a gap above. For example, rounded 500 with gap 40
        // gives 460 minus the inset, or 480.
        int topY = density.toPx(this.offset) < this.gap / 2 ? (rounded - this.gap) - density.roundToPx(16.0f) : rounded - (this.gap / 2);
        // Bottom items are centred horizontally by taking half the space left after padding.
        int bottomX = (totalWidth - this.padding) / 2;
        // Side 0 puts the bottom items extent above topY; side 1 puts them extent before margin.
        int ordinal = ((PlacementSide) ((MutableState) this.state.controller.placementState).getValue()).ordinal();
        int currentExtent = this.extent;
        int bottomY;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any other ordinal goes to noWhenBranchMatched, and nothing is placed.
                Errors.noWhenBranchMatched();
                return null;
            }
            bottomY = this.margin - currentExtent;
        } else {
            bottomY = topY - currentExtent;
        }
        ArrayList leading = this.leadingItems;
        int leadingSize = leading.size();
        for (int index = 0; index < leadingSize; index++) {
            BaseLayoutModifier.place(placementScope, (MeasuredPlaceable) leading.get(index), 0, this.spacing);
        }
        ArrayList center = this.centerItems;
        int centerSize = center.size();
        for (int index = 0; index < centerSize; index++) {
            BaseLayoutModifier.place(placementScope, (MeasuredPlaceable) center.get(index), 0, 0);
        }
        ArrayList trailing = this.trailingItems;
        int trailingSize = trailing.size();
        for (int index = 0; index < trailingSize; index++) {
            BaseLayoutModifier.place(placementScope, (MeasuredPlaceable) trailing.get(index), 0, 0);
        }
        ArrayList top = this.topItems;
        int topSize = top.size();
        for (int index = 0; index < topSize; index++) {
            BaseLayoutModifier.place(placementScope, (MeasuredPlaceable) top.get(index), topX, topY);
        }
        ArrayList bottom = this.bottomItems;
        int bottomSize = bottom.size();
        for (int index = 0; index < bottomSize; index++) {
            BaseLayoutModifier.place(placementScope, (MeasuredPlaceable) bottom.get(index), bottomX, bottomY);
        }
        return Unit.INSTANCE;
    }
}
