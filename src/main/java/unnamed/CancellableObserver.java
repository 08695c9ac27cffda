package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener that can be cancelled so that later results are no longer forwarded
 * to the delegate.
 */
public final class CancellableObserver implements ChangeListener4 {
    public final AtomicBoolean cancelled;
    public final ChangeListener4 delegate;

    public CancellableObserver(final ChangeListener4 delegate) {
        super();
        this.cancelled = new AtomicBoolean(false);
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(final CameraCaptureConfig cameraCaptureConfig) {
        // Checked before each delivery; a cancel that races with a call already past this check
        // does not stop that call.
        if (!this.cancelled.get()) {
            this.delegate.onChanged(cameraCaptureConfig);
        }
    }

    /**
     * Cancellation is one-way: nothing resets the flag.
     */
    public final void cancel() {
        this.cancelled.set(true);
    }
}
