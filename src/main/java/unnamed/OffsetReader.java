package unnamed;

public abstract class OffsetReader {
    /**
     * Builds a root-space rect from the mapped top-left and the local point (width, height) mapped
     * to root.
     */
    public static final FloatRect readOffset(LayoutCoordinates coordinates) {
        FloatRect boundsInWindow = WeChatBindingHelper.transformBoundsToRoot(coordinates, true);
        long topLeft = coordinates.localToRoot(boundsInWindow.packedTopLeft());
        float width = boundsInWindow.width;
        float height = boundsInWindow.height;
        // The two floats are packed into one long, the first in the high 32 bits.
        return ProjectScreensKt.rectFromCorners(topLeft, coordinates.localToRoot((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
    }
}
