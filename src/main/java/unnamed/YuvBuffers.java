/*
 * Presents a Y buffer and two chroma buffers as an image with fixed planes and dimensions. The
 * first constructor argument goes to the base class, and everything else is set once at
 * construction and only read afterwards.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Image proxy backed by three plane buffers. */
public final class YuvBuffers extends ClosingImageProxy {
  public final int width;
  public final int height;
  public final ImagePlane[] planes;

  public YuvBuffers(
      CameraFrame imageReferenceCounter,
      ByteBuffer yBuffer,
      ByteBuffer uBuffer,
      ByteBuffer vBuffer,
      int uvWidth,
      int yHeight) {
    super(imageReferenceCounter);

    // The Y plane uses a BufferPlane constructor that takes the width first, while the U and V
    // planes use one that takes the buffer first.
    planes =
        new ImagePlane[] {
          new BufferPlane(uvWidth, yBuffer),
          new BufferPlane(uBuffer, uvWidth),
          new BufferPlane(vBuffer, uvWidth)
        };
    // The width is the uvWidth argument, the same value each plane receives, while the height
    // comes from yHeight.
    width = uvWidth;
    height = yHeight;
  }

  @Override
  public ImagePlane[] getPlanes() {
    // Returns the array itself, so changes made by a caller show up in later calls.
    return planes;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }
}
