/*
 * Cancellation signal raised when an anchored drag ends, built without a real stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * An exception thrown when anchored drag finishes.
 */
public final class AnchoredDragCancellationException extends CancellationException {

    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }

    /**
     * Skips stack capture by setting the trace to StackTraceUtils.EMPTY instead of the current
     * frames.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraceUtils.EMPTY);
        return this;
    }
}
