/*
 * Bundles four two-argument callbacks into one Function2 and chooses the behavior from the variant
 * byte that each constructor sets. size and argument are captured values, and each branch casts
 * argument to the type its constructor stored. Variants 0 and 1, and the default branch that the
 * title constructor selects with variant 3, emit composable content and return Unit. Variant 2
 * takes a measured size and constraints, builds draggable sheet anchors from them, and picks the
 * sheet value to start at.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BranchFunction implements Function2 {
    public final byte variant;
    public final float size;
    public final Object argument;

    public BranchFunction(Object argument, float size, byte variant) {
        this.variant = variant;
        this.argument = argument;
        this.size = size;
    }

    public BranchFunction(float size, ContextElement onExpand, int i) {
        this.variant = (byte) 0;
        this.size = size;
        this.argument = onExpand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                AiHighlightUiKt.showPlaceholderCard(this.size, (ContextElement) this.argument, composer, SpreadBuilder.spreadBitPairs(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambda2 content = (ComposableLambda2) this.argument;
                Composer composer2 = (Composer) p1;
                int changed = (Integer) p2;
                // When shouldExecute declines, the group is skipped instead of recomposed. The
                // test passes bit 0 of changed, plus whether its low two bits differ from 2, so
                // changed 2 gives (0, false).
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the fourth inset is set to size; the other three are 0.
                    content.invoke(PaddingKt.insetsOf(0.0F, 0.0F, 0.0F, this.size, 7), composer2, Integer.valueOf(0));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ControllerHolder holder = (ControllerHolder) this.argument;
                Size4 layoutSize = (Size4) p1;
                int availableHeight = Constraints.maxHeight(((Constraints) p2).value);
                // The measured height is the low 32 bits of packedValue read as an int and then
                // widened to float; a packed value with high part 100 and low part 200 gives 200.
                float measuredHeight = (int) (layoutSize.packedValue & 0xffffffffL);
                Map map = new LinkedHashMap();
                SheetValue sheetValue = SheetValue.Collapsed;
                float height = availableHeight;
                // The Collapsed anchor sits size below the maximum height, so maxHeight 800 with
                // size 120 gives 680.
                map.put(sheetValue, height - this.size);
                // An Expanded anchor is added only for a positive measured height that differs
                // from size; a measured 500 puts it at 800 - 500 = 300.
                if (measuredHeight > 0.0F && measuredHeight != this.size) {
                    map.put(SheetValue.Expanded, height - measuredHeight);
                }
                MapDraggableAnchors anchors = new MapDraggableAnchors(map);
                // Ordinal 0 keeps Collapsed. Ordinal 1 picks Expanded only if that anchor was
                // added, and otherwise stays Collapsed. Any other ordinal is reported and returns
                // null instead of a pair.
                int ordinal = ((SheetValue) holder.controller.valueState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger3.reportUnexpectedValue();
                        return null;
                    }
                    if (map.containsKey(SheetValue.Expanded)) {
                        sheetValue = SheetValue.Expanded;
                    }
                }
                return TuplesKt.to(anchors, sheetValue);
            }
            default: {
                Composer composer3 = (Composer) p1;
                CaptionUtils2.captionLabel((String) this.argument, this.size, composer3, SpreadBuilder.spreadBitPairs(55));
                return Unit.INSTANCE;
            }
        }
    }

    public BranchFunction(String title, int i, float size) {
        this.variant = (byte) 3;
        this.argument = title;
        this.size = size;
    }
}
