/*
 * Holds two separate PointBuffer instances, up and down, created with each instance.
 */
package unnamed;

public final class DualBuffer extends ComposeUiHelpers {
    public final PointBuffer up = new PointBuffer();
    public final PointBuffer down = new PointBuffer();
}
