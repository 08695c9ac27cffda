/*
 * Builds a CancellationException that carries a Job. getThrowable returns a fresh copy with the
 * same message, or "" when there is none, and sets this instance as the copy's cause.
 */
package unnamed;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class ExceptionWithContext extends CancellationException implements ThrowableProvider {
    /**
     * Transient, so the Job is not serialized and is null in a deserialized copy.
     */
    public final transient Job context;

    public ExceptionWithContext(String message, Job context) {
        super(message);
        this.context = context;
    }

    @Override
    public final Throwable getThrowable() {
        String message = getMessage();
        ExceptionWithContext jce = new ExceptionWithContext(message != null ? message : "", context);
        jce.initCause(this);
        return jce;
    }
}
