/*
 * Base for vision detectors that share a reference-counted SharedDetectorTask. Construction takes
 * a reference and starts loading on the executor, and close gives the reference back once.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VisionDetectorBase implements Closeable, Observable2 {
    public static final TaggedLogger TAG = new TaggedLogger("MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final SharedDetectorTask client;
    public final TaggedDelegate task;
    public final Executor executor;

    public VisionDetectorBase(SharedDetectorTask client, Executor executor) {
        this.client = client;
        this.task = new TaggedDelegate((byte) 19);
        this.executor = executor;
        client.refCount.incrementAndGet();
        CancelSignal signal = (CancelSignal) this.task.delegate;
        // The load is tied to the task's CancelSignal, and CameraLauncher.FAILURE_HANDLER is
        // attached as a listener to its result.
        client.load(executor, DetectorCallables.LOAD, signal).addListener(CameraLauncher.FAILURE_HANDLER);
    }

    @Override
    @OnLifecycle(LifecycleEventKind.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes every close call after the first return early, including the ON_DESTROY
        // lifecycle call; the task is released before the client.
        if (this.closed.getAndSet(true)) {
            return;
        }
        this.task.release3();
        this.client.release(this.executor);
    }
}
