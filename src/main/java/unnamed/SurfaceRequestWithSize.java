/*
 * A Releasable that wraps either a Surface (kind 0) or a gzc request (kind 1) and hands back a
 * future for its surface. For a Surface this is an immediate value, and for a request it is field
 * f of the request.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceRequestWithSize extends Releasable {
    public final byte kind;
    public final Object wrappedSurface;

    public SurfaceRequestWithSize(Surface surface, Size size, int format) {
        super(size, format);
        this.kind = 0;
        this.wrappedSurface = surface;
    }

    public SurfaceRequestWithSize(gzc request, Size size) {
        // Request-backed instances always use format 34.
        super(size, 34);
        this.kind = 1;
        this.wrappedSurface = request;
    }

    public SurfaceRequestWithSize(Surface surface) {
        // Uses defaultSize and format 0.
        super(defaultSize, 0);
        this.kind = 0;
        this.wrappedSurface = surface;
    }

    @Override
    public final i18 getSurfaceFuture() {
        byte id = this.kind;
        switch (id) {
            case 0:
                return FutureUtils.immediateValue((Surface) this.wrappedSurface);
            default:
                return ((gzc) this.wrappedSurface).f;
        }
    }
}
