/*
 * Logger whose level checks, level query and message output all go to a wrapped ExtendedLogger,
 * while BaseLogger keeps this logger's own name and message factory. Every override is final and
 * returns or does exactly what the delegate does, so filtering and output are decided by the
 * delegate alone. The constructor does not check the delegate, and a null one makes every
 * overridden call throw NullPointerException.
 */
package unnamed;

/**
 * Logger that forwards level checks and message logging to another
 * {@link ExtendedLogger}.
 */
public class DelegatingLogger extends BaseLogger {

    private static final long serialVersion = 1L;

    /**
     * Protected so subclasses can reach the wrapped logger; it is set once in the constructor and
     * is final.
     */
    protected final ExtendedLogger delegate;

    /**
     * The name and message factory go to BaseLogger; only the delegate decides levels and output.
     */
    public DelegatingLogger(final ExtendedLogger delegate, final String name, final MessageFactory5 messageFactory) {
        super(name, messageFactory);
        this.delegate = delegate;
    }

    /**
     * The overloads with zero to ten separate parameters call the delegate's matching fixed-arity
     * overloads, so no varargs array is built for these checks. This ten-parameter form is the
     * largest.
     */
    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1) {
        return this.delegate.isEnabled(level, marker, message, p0, p1);
    }

    @Override
    public final void logMessage(final String fqcn, final LogLevel level, final Group2 marker, final Message message, final Throwable t) {
        // fqcn, marker, message and throwable are all passed through unchanged, so the delegate
        // receives the class name the caller supplied.
        this.delegate.logMessage(fqcn, level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message) {
        return this.delegate.isEnabled(level, marker, message);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final Message message, final Throwable t) {
        // The Message, CharSequence, Object and String forms that take a throwable each forward to
        // the delegate overload with the same parameter types.
        return this.delegate.isEnabled(level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final CharSequence message, final Throwable t) {
        return this.delegate.isEnabled(level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2, final Object p3, final Object p4) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2, final Object p3) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object... params) {
        // The varargs form passes the same params array on to the delegate.
        return this.delegate.isEnabled(level, marker, message, params);
    }

    @Override
    public final LogLevel getLevel() {
        // The reported level is always the delegate's current level.
        return this.delegate.getLevel();
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2, final Object p3, final Object p4, final Object p5) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0, final Object p1,
            final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Object p0) {
        return this.delegate.isEnabled(level, marker, message, p0);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final Object message, final Throwable t) {
        return this.delegate.isEnabled(level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(final LogLevel level, final Group2 marker, final String message, final Throwable t) {
        return this.delegate.isEnabled(level, marker, message, t);
    }
}
