package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Every instance reports the same empty stack trace instead of capturing the thrower's frames.
 */
public final class LightweightCancellationException extends CancellationException {

    // Skips capturing the stack trace to keep cancellation cheap.
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(ModifierUtils.EMPTY_STACK_TRACE);
        return this;
    }

    public LightweightCancellationException(String message) {
        super(message);
    }

}
