/*
 * Cancellation exception marking a flow aborted once no more elements are needed, keeping the
 * scope that raised it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(CoroutineScope3 coroutineScope3) {
        super("Flow was aborted, no more elements needed");
        this.owner = coroutineScope3;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace skips stack capture.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
