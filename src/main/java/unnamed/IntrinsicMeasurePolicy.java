/*
 * Derives the four intrinsic-size queries from a single measure call. Each default wraps the
 * measurable with a min or max flag and the queried dimension, and builds a measure scope from the
 * coordinator and its layout direction. It then fixes the given cross-axis size in the constraints
 * and reads one side of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends VisibilityListener {
    ConfigHolder2 measure(ContentLoader contentLoader, IndexMapper measurable, long constraints);

    /**
     * Height queries pass width as the first constraint argument together with 13, and read
     * getSize from the result.
     */
    default int maxIntrinsicHeight(NodeCoordinator nodeCoordinator, IndexMapper measurable, int width) {
        WrappingIntrinsicMeasurable wrappingIntrinsicMeasurable = new WrappingIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, (byte) 2);
        return measure(new DelegatingMeasureScope2(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrappingIntrinsicMeasurable, ConstraintsUtils.createConstraints(width, 0, 13)).getSize();
    }

    /**
     * Width queries pass height as the second argument together with 7 and read getIndex, so the
     * two axes use different constraint masks and result accessors.
     */
    default int maxIntrinsicWidth(NodeCoordinator nodeCoordinator, IndexMapper measurable, int height) {
        WrappingIntrinsicMeasurable wrappingIntrinsicMeasurable = new WrappingIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, (byte) 2);
        return measure(new DelegatingMeasureScope2(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrappingIntrinsicMeasurable, ConstraintsUtils.createConstraints(0, height, 7)).getIndex();
    }

    default int minIntrinsicHeight(NodeCoordinator nodeCoordinator, IndexMapper measurable, int width) {
        WrappingIntrinsicMeasurable wrappingIntrinsicMeasurable = new WrappingIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, (byte) 2);
        return measure(new DelegatingMeasureScope2(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrappingIntrinsicMeasurable, ConstraintsUtils.createConstraints(width, 0, 13)).getSize();
    }

    default int minIntrinsicWidth(NodeCoordinator nodeCoordinator, IndexMapper measurable, int height) {
        WrappingIntrinsicMeasurable wrappingIntrinsicMeasurable = new WrappingIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, (byte) 2);
        return measure(new DelegatingMeasureScope2(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrappingIntrinsicMeasurable, ConstraintsUtils.createConstraints(0, height, 7)).getIndex();
    }
}
