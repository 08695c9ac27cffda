/*
 * Contract for objects that expose an ImageFrameSource through getRenderInfo.
 */
package unnamed;

public interface ValueSupplier3 {
    public ImageFrameSource getRenderInfo();
}
