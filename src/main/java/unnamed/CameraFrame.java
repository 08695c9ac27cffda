/*
 * Read-only view of one camera image, giving its planes, format, size and track info; it is closed
 * after use.
 */
package unnamed;

import android.media.Image;

public interface CameraFrame extends AutoCloseable {
    ImagePlane[] getPlanes();

    MediaTrackInfo getImageInfo();

    Image getImage();

    int getFormat();

    int getWidth();

    int getHeight();
}
