/*
 * Layout and semantics node for a container that scrolls along one axis, chosen by vertical.
 * measure lets the child grow without limit along that axis, then clamps the reported size to the
 * incoming constraints. It then writes the overflow, viewport size and content size into the
 * shared ScrollerState and keeps the scroll value within the new maximum. Each intrinsic query
 * passes Integer.MAX_VALUE for the scroll-axis extent and passes the given size through for the
 * cross axis. applySemantics publishes a scroll range under the key for the active axis.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ScrollAxisModifier extends ModifierNode implements IntrinsicMeasurePolicy, SemanticsModifier {
    public boolean vertical;
    public ScrollerState layoutState;

    @Override
    public final int maxIntrinsicWidth(LayoutNode node, MeasureContext measure, int height) {
        return measure.mapIndexBackward(this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNode node, MeasureContext measure, int width) {
        return measure.resolveIndex(!this.vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNode node, MeasureContext measure, int height) {
        return measure.mapIndexForward(this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final KeyedMapSource measure(LayoutScope scope, MeasureContext measure, long constraints) {
        Orientation orientation = this.vertical ? Orientation.Vertical : Orientation.Horizontal;
        ComposeHelpers8.checkScrollConstraints(constraints, orientation);

        // The scroll axis becomes unbounded: the child's maximum height is unbounded when
        // vertical, and its maximum width is unbounded when horizontal, while the cross axis keeps
        // the incoming maximum.
        int axisConstraint = this.vertical ? Integer.MAX_VALUE :
                Constraints.maxHeight(constraints);
        int widthConstraint = this.vertical ? Constraints.maxWidth(constraints) :
                Integer.MAX_VALUE;

        MeasuredPlaceable placeable = measure.findFrameAt(Constraints.createConstraints(constraints, 0, widthConstraint, 0, axisConstraint, 5));

        int finalWidth = RangesKt.coerceAtMost(placeable.width, Constraints.maxWidth(constraints));
        int finalHeight = RangesKt.coerceAtMost(placeable.height, Constraints.maxHeight(constraints));

        // extraSpace is how far the child overflows the viewport on the scroll axis. A vertical
        // child 1500 high in a maximum of 1000 gives 500; a child that fits gives 0.
        int heightDiff = placeable.height - finalHeight;
        int widthDiff = placeable.width - finalWidth;
        int extraSpace = this.vertical ? heightDiff : widthDiff;

        ScrollerState state = this.layoutState;
        AvatarRouteArgs maxState = state.maxValue;
        AvatarRouteArgs valueState = state.value;
        // The maximum is stored before the clamp below, so the current value is compared against
        // the new limit.
        maxState.setValue(extraSpace);

        // The clamp runs between enterUnobserved and restoreUnobserved with the previous receiver
        // and its observer captured first; the finally block restores them even if reading or
        // writing the value throws.
        AppMetadataReceiver previous = GenericComponentFactories.current();
        Function1 spawnObserver = null;
        if (previous != null) {
            spawnObserver = previous.fetchDone();
        }
        AppMetadataReceiver current = GenericComponentFactories.enterUnobserved(previous);
        try {
            // A value above the new maximum is pulled down to it. For example, a value of 700
            // after the overflow shrinks to 500 becomes 500, and a value of 300 is left unchanged.
            if (valueState.getValue() > extraSpace) {
                valueState.setValue(extraSpace);
            }
        } finally {
            GenericComponentFactories.restoreUnobserved(previous, current, spawnObserver);
        }

        ScrollerState sizeState = this.layoutState;
        int spaceUsed = this.vertical ? finalHeight : finalWidth;
        // The viewport size is the clamped size on the scroll axis, while the content size is the
        // child's full measured size. With the 1500-in-1000 example above, these are 1000 and
        // 1500.
        sizeState.viewportSize.setValue(spaceUsed);
        ScrollerState contentState = this.layoutState;
        int totalSpace = this.vertical ? placeable.height : placeable.width;
        contentState.contentSize.setValue(totalSpace);

        // The layout takes the clamped size, and placement of the child is handed to
        // MultiCaseFunction together with extraSpace and the placeable.
        return LayoutScope.loadDefault(scope, finalWidth, finalHeight, new MultiCaseFunction(this, extraSpace, placeable, (byte) 4));
    }

    @Override
    public final int minIntrinsicHeight(LayoutNode node, MeasureContext measure, int width) {
        return measure.clampIndex(!this.vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Two providers, built over this node with selectors 0 and 1, form the range; it is set
        // under the vertical or the horizontal key, never under both.
        receiver.set(ScrollKeys.containerFlag, Boolean.TRUE);
        ScrollAxisProvider startProvider = new ScrollAxisProvider(this, (byte) 0);
        ScrollAxisProvider endProvider = new ScrollAxisProvider(this, (byte) 1);
        ScrollAxisRange range = new ScrollAxisRange(startProvider, endProvider);

        if (this.vertical) {
            receiver.set(ScrollKeys.verticalRange, range);
        } else {
            receiver.set(ScrollKeys.horizontalRange, range);
        }
    }
}
