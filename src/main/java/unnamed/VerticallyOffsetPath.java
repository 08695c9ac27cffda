/*
 * Wrapper that reports itself as a placeholder and forwards moveTo to its delegate with y reduced
 * by offsetY; an offset of 10 turns y 25 into 15, while x and value pass through unchanged.
 */
package unnamed;

public final class VerticallyOffsetPath extends ScriptDataHelper {
    public final PathSegment delegate;
    public final float offsetY;

    public VerticallyOffsetPath(PathSegment delegate, float offsetY) {
        super((byte) 0);
        this.delegate = delegate;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean isPlaceholder() {
        return true;
    }

    @Override
    public final void moveTo(float x, float y, float value, PathBuilder pathBuilder) {
        this.delegate.moveTo(x, y - this.offsetY, value, pathBuilder);
    }
}
