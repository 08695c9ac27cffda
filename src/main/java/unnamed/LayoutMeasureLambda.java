/*
 * Placement callback captured during measurement. When invoked with a layout receiver, it reads
 * the layout direction from the measure scope and the alignment from the box policy. It then
 * places the measured child through SelectionColors2.drawTextSelection with the stored width and
 * height. Direction and alignment are read at each invocation, not at construction, so later
 * changes to either are picked up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutMeasureLambda implements Function1 {
    public final IndexMapper constraints;
    public final int height;
    public final BoxMeasurePolicy layoutState;
    public final MeasuredPlaceable measurable;
    public final ContentLoader measureScope;
    public final int width;

    public LayoutMeasureLambda(MeasuredPlaceable measurable, IndexMapper constraints, ContentLoader measureScope,
                               int width, int height, BoxMeasurePolicy layoutState) {
        this.measurable = measurable;
        this.constraints = constraints;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseLayoutModifier receiver = (BaseLayoutModifier) obj;
        LayoutDirection direction = measureScope.getLayoutDirection();
        Alignment2 alignment = layoutState.alignment;
        SelectionColors2.drawTextSelection(receiver, measurable, constraints, direction, width, height, alignment);
        return Unit.INSTANCE;
    }
}
