/*
 * Feeds camera frames into analysis one at a time, keeping at most one newer frame waiting. offer
 * wraps a frame in a GuardedCloseable, records it as pending and starts analyzeFrame, then
 * attaches a listener that runs on a direct executor. While a frame is pending, later frames
 * replace the single stored resource instead of being analyzed. In this class, pending and
 * resource are only read or written while holding lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncResourceHolder extends FrameAnalyzer {
    public GuardedCloseable pending;
    public final Executor executor;
    public CameraFrame resource;
    public final Object lock = new Object();

    public AsyncResourceHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final CameraFrame snapshot(FrameReader frameReader) {
        return frameReader.acquireLatestImage2();
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            if (this.resource != null) {
                this.resource.close();
                this.resource = null;
            }
        }
    }

    @Override
    public final void offer(CameraFrame cameraFrame) {
        synchronized (this.lock) {
            // active comes from FrameAnalyzer; while it is false, each incoming frame is closed at
            // once instead of being kept.
            if (!active) {
                cameraFrame.close();
                return;
            }
            if (this.pending != null) {
                // Keep only the newest frame while one is being processed
                if (cameraFrame.getImageInfo().getTimestamp() <= this.pending.frame.getImageInfo().getTimestamp()) {
                    cameraFrame.close();
                    return;
                }
                // A frame newer than the pending one replaces the waiting frame, which is closed
                // first; e.g. pending at t=100 and waiting t=120, a new t=110 still replaces t=120
                // because only the pending timestamp is compared.
                CameraFrame previous = this.resource;
                if (previous != null) {
                    previous.close();
                }
                this.resource = cameraFrame;
                return;
            }
            // With nothing pending, this frame is analyzed now and becomes pending; this class
            // never clears pending itself.
            GuardedCloseable guardedCloseable2 = new GuardedCloseable(cameraFrame, this);
            this.pending = guardedCloseable2;
            FutureResult result = analyzeFrame(guardedCloseable2);
            MediaInfo3 callable3 = new MediaInfo3((byte) 13, guardedCloseable2);
            DirectExecutors direct = DirectExecutors.getInstance();
            result.addListener(new TaskRunnable2(result, callable3, (byte) 0), direct);
        }
    }
}
