/*
 * Releases surface resources once a result is delivered, with kind choosing the cleanup. Kind 0
 * releases a Surface and its SurfaceTexture. Every other kind closes a SurfaceResource, drops its
 * entry from the owning session's surfaces map and, if a Surface was mapped to it, removes that
 * Surface from the session's output config.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCleanupConsumer implements ResultConsumer {
    public final byte kind;
    public final Object owner;
    public final Object resource;

    /**
     * Arguments come as owner, resource, kind, unlike the field order.
     */
    public SurfaceCleanupConsumer(Object owner, Object resource, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        Object resource = this.resource;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                Surface surface = (Surface) owner;
                SurfaceTexture texture = (SurfaceTexture) resource;
                // value is only cast, so a wrong type still fails here with a ClassCastException.
                SurfaceResult result = (SurfaceResult) value;
                surface.release();
                texture.release();
                return;
            }

            case 1: {
                SurfaceSession session = (SurfaceSession) owner;
                SurfaceResource surfaceResource = (SurfaceResource) resource;
                SurfaceOutputEvent surfaceOutput = (SurfaceOutputEvent) value;

                // The resource is closed before its mapping is removed; remove returns null when
                // it had no entry, and then the output config is left alone.
                surfaceResource.close();

                // The surfaces map lets us get the android.view.Surface back from the resource
                Surface surface = (Surface) session.surfaces.remove(surfaceResource);
                if (surface != null) {
                    SurfaceConfig outputConfig = session.outputConfig;
                    Checks.checkState(true, outputConfig.primary);
                    Checks.checkNotNull(outputConfig.fallback);
                    outputConfig.removeSurface(surface, true);
                }
                return;
            }

            // Any kind other than 0 or 1 lands here and repeats case 1's steps on a
            // SurfaceSessionAlt owner.
            default: {
                SurfaceSessionAlt session = (SurfaceSessionAlt) owner;
                SurfaceResource surfaceResource = (SurfaceResource) resource;
                SurfaceOutputEvent surfaceOutput = (SurfaceOutputEvent) value;

                surfaceResource.close();

                // The surfaces map lets us get the android.view.Surface back from the resource
                Surface surface = (Surface) session.surfaces.remove(surfaceResource);
                if (surface != null) {
                    SurfaceConfig outputConfig = session.outputConfig;
                    Checks.checkState(true, outputConfig.primary);
                    Checks.checkNotNull(outputConfig.fallback);
                    outputConfig.removeSurface(surface, true);
                }
                return;
            }
        }
    }
}
