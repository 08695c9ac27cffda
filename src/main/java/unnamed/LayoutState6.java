/*
 * Holds mutable layout-cursor fields with a debug toString. toString reports available, current
 * position, item and layout direction, and the start and end lines, leaving out infinite,
 * stopInFocusable and recycleChildren.
 */
package unnamed;

public final class LayoutState6 {
    public boolean infinite;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean stopInFocusable;
    public boolean recycleChildren;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(available);
        sb.append(", mCurrentPosition=");
        sb.append(currentPosition);
        sb.append(", mItemDirection=");
        sb.append(itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(layoutDirection);
        sb.append(", mStartLine=");
        sb.append(startLine);
        sb.append(", mEndLine=");
        return CameraHelpers.appendIntAndChar(sb, endLine, '}');
    }
}
