/*
 * A Runnable whose mode picks one step of closing a capture session. Mode 0 reports the session as
 * closed through onClosed. Any other mode lists the session as closing, closes the underlying
 * CameraCaptureSession and queues a mode-0 instance on the session's executor, so the closed
 * report runs later on that executor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;

public final class CameraSessionCloser implements Runnable {

    public final byte mode;
    public final SessionState cameraCaptureSessionImpl;

    public CameraSessionCloser(SessionState cameraCaptureSessionImpl, byte mode) {
        this.mode = mode;
        this.cameraCaptureSessionImpl = cameraCaptureSessionImpl;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.cameraCaptureSessionImpl.onClosed(this.cameraCaptureSessionImpl);
                break;
            default:
                this.cameraCaptureSessionImpl.log("Session call super.close()");
                // A missing holder throws here, before the session is added to the repository.
                CaptionComposables.checkNotNull(this.cameraCaptureSessionImpl.holder, "Need to call openCaptureSession before using this API.");
                // Register the session as closing in the repository
                SessionRepository repository = this.cameraCaptureSessionImpl.repository;
                // closingSessions is shared, so it is changed only under the repository lock; the
                // session is listed before close() is called.
                synchronized (repository.lock) {
                    ((LinkedHashSet) repository.closingSessions).add(this.cameraCaptureSessionImpl);
                }
                ((CameraCaptureSession) ((TaggedDelegate) cameraCaptureSessionImpl.holder.tag).delegate).close();
                this.cameraCaptureSessionImpl.executor.execute(new CameraSessionCloser(this.cameraCaptureSessionImpl, (byte) 0));
        }
    }
}
