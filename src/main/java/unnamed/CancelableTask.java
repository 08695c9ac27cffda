/*
 * Wraps a TaskHandle whose reset cancels the handle and then always throws, so reset never returns
 * normally.
 */
package unnamed;

public final class CancelableTask extends TimbrePreviewComponents {
    public final TaskHandle delegate;

    public CancelableTask(TaskHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void reset() {
        try {
            this.delegate.cancel();
            // Raised after cancel succeeds. The catch then passes this exception, or any error
            // thrown by cancel, through rethrowUnchecked without wrapping it.
            throw new TaskCancelledException();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows the throwable as-is, without declaring or wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
