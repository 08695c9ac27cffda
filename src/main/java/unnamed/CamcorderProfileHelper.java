/*
 * Interface for camcorder profile lookup by camera id and quality, so that an implementation can
 * be swapped in.
 */
package unnamed;

import android.media.CamcorderProfile;

public interface CamcorderProfileHelper {
    /**
     * Both methods take the same cameraId and quality pair.
     */
    CamcorderProfile get(int cameraId, int quality);

    boolean hasProfile(int cameraId, int quality);
}
