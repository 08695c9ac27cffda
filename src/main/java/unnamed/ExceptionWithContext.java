package unnamed;

import java.util.concurrent.CancellationException;

public final class ExceptionWithContext extends CancellationException implements ThrowableProvider {
    public final transient ExceptionFilterContext context;

    public ExceptionWithContext(String message, ExceptionFilterContext context) {
        super(message);
        this.context = context;
    }

    @Override
    public final Throwable getThrowable() {
        String message = getMessage();
        // Returns a fresh copy with the same context, caused by this exception. A null message
        // becomes "".
        ExceptionWithContext jce = new ExceptionWithContext(message != null ? message : "", context);
        jce.initCause(this);
        return jce;
    }
}
