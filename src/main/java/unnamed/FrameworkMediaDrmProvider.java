/*
 * Supplies ExoPlayer with a media DRM instance for a given scheme UUID by delegating to
 * FrameworkMediaDrm.a.
 */
package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.a(uuid);
    }
}
