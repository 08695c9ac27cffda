/*
 * Mutable holder for viewport height, content height and which scroll directions are possible.
 */
package unnamed;

public final class ScrollInfo {
    public int viewportHeight;
    public int contentHeight;
    public boolean canScrollForward;
    public boolean canScrollBackward;
}
