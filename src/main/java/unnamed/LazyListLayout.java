/*
 * A layout node that decides whether a lazy list may lay out items beyond its bounds in a given
 * direction, and that measures its single child. Directions 5 and 6 are refused for horizontal
 * lists, 3 and 4 for vertical ones, and 1 and 2 for neither; any other value fails. measure takes
 * the frame found for the constraints and reports it through loadDefault.
 */
package unnamed;

public final class LazyListLayout extends ModifierNode implements IntrinsicMeasurePolicy, TrackingListener, NodeTrait {
    public static final LazyListLayoutCompanion Companion;
    public ModelConfig state;
    public ModelSource itemProvider;
    public ModelMode orientation;

    public final boolean canScrollBeyondBounds(Interval interval, int direction) {
        if (direction == 5 || direction == 6) {
            if (this.orientation == ModelMode.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == ModelMode.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            // Unsupported directions are reported through Logger3.fail and give false if that call
            // returns.
            Logger3.fail("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Towards the end, extending is allowed while the interval ends before the last item;
        // otherwise it is allowed while the interval starts past 0. For example, with 10 items an
        // interval ending at 8 can extend and one ending at 9 cannot.
        if (this.isReversedDirection(direction) ? interval.end < this.state.itemCount() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    // Whether the direction points towards the end of the list; left/right depend on the layout direction.
    public final boolean isReversedDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            // For direction 3, layout ordinal 0 gives false and 1 gives true; direction 4 uses the
            // opposite mapping.
            int ordinal = ModelMount.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            Logger3.unreachable();
        } else if (direction == 4) {
            int ordinal = ModelMount.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            Logger3.unreachable();
        } else {
            Logger3.fail("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader scope, IndexMapper measurable, long constraints) {
        // Passes the placeable's offsetX and offsetY to loadDefault, together with a kind 6
        // placement block for the placeable.
        MeasuredPlaceable placeable = measurable.findFrameAt(constraints);
        return ContentLoader.loadDefault(scope, placeable.offsetX, placeable.offsetY, new PlacementBlock(placeable, (byte) 6));
    }

    static {
        LazyListLayoutCompanion companion = new LazyListLayoutCompanion();
        Companion = companion;
    }
}
