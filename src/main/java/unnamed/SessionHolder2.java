package unnamed;

import androidx.camera.core.ForwardingImageProxy;

public final class SessionHolder2 extends ReleasableState {
    public ForwardingImageProxy.OnImageCloseListener session;

    /**
     * Drops the session reference, and calling again leaves it null.
     */
    @Override
    public final void release() {
        this.session = null;
    }
}
