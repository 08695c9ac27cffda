/*
 * Wraps the platform camera service behind an implementation picked by SDK level and caches camera
 * characteristics per camera id. create chooses the implementation. getCameraCharacteristics fills
 * the cache lazily while holding a lock on the map, and getCameraIdList2 reads ids straight from
 * the underlying CameraManager.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.ArrayMap;

public final class CameraManagerCompat {
    /**
     * Keyed by camera id with an initial capacity of 4; every access to it synchronizes on this
     * map.
     */
    public final ArrayMap cameraCharacteristicsCache = new ArrayMap(4);
    public final AvatarHolder cameraManagerImpl;

    public CameraManagerCompat(AvatarHolder cameraManagerImpl) {
        this.cameraManagerImpl = cameraManagerImpl;
    }

    public static CameraManagerCompat create(Context context) {
        AvatarHolder impl;
        int sdk = Build.VERSION.SDK_INT;
        // SDK 30 and up gets CameraManagerApi30, exactly 29 gets CameraOpener, and anything lower
        // gets the base AvatarHolder; for example, SDK 28 falls through to AvatarHolder.
        if (sdk >= 30) {
            impl = new CameraManagerApi30(context);
        } else if (sdk >= 29) {
            impl = new CameraOpener(context);
        } else {
            impl = new AvatarHolder(context);
        }
        return new CameraManagerCompat(impl);
    }

    public final CameraSession getCameraCharacteristics(String cameraId) throws CameraException {
        CameraSession cameraSession;
        synchronized (this.cameraCharacteristicsCache) {
            cameraSession = (CameraSession) this.cameraCharacteristicsCache.get(cameraId);
            if (cameraSession == null) {
                try {
                    CameraCharacteristics cameraCharacteristics = this.cameraManagerImpl.getCameraCharacteristics2(cameraId);
                    cameraSession = new CameraSession(cameraCharacteristics, cameraId);
                    // An entry is stored only after a successful lookup, so a failed id is queried
                    // again on the next call, while later calls for a cached id return the same
                    // CameraSession.
                    this.cameraCharacteristicsCache.put(cameraId, cameraSession);
                } catch (AssertionError e) {
                    // An AssertionError from the lookup is rethrown as CameraException, keeping
                    // its message and cause.
                    throw new CameraException(e.getMessage(), e);
                }
            }
        }
        return cameraSession;
    }

    public final String[] getCameraIdList2() throws CameraException {
        AvatarHolder impl = this.cameraManagerImpl;
        try {
            // delegate is cast to CameraManager, and CameraAccessException becomes
            // CameraException; the id list is not cached.
            return ((CameraManager) impl.delegate).getCameraIdList();
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }
}
