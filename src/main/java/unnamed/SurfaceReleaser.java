/*
 * Consumer that runs once a SurfaceResult arrives: it tears down a SurfaceTexture and its Surface
 * and tells the owning SurfaceManager that one fewer surface is open. The result value itself is
 * only cast and is not used further.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ValueConsumer {
    public final SurfaceManager owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(SurfaceManager owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object p) {
        SurfaceResult surfaceResult = (SurfaceResult) p;
        // The frame listener is cleared before release so that no callback arrives for a texture
        // that is being released.
        this.texture.setOnFrameAvailableListener(null);
        this.texture.release();
        this.surface.release();
        SurfaceManager manager = this.owner;
        // The count is decremented before checkRelease so that the check sees the updated number.
        manager.openSurfaceCount--;
        manager.checkRelease();
    }
}
