/*
 * Creates log messages for AbstractMessageFactory. Callers pick a newMessage overload by parameter
 * count, from one to ten. Each overload returns a fresh ParameterizedLogMessage, and createVarargs
 * covers every other count. The class declares no instance fields, so the shared INSTANCE and any
 * new instance act the same. All methods are final, and none formats the text or checks the
 * pattern against the parameter count.
 */
package unnamed;

/**
 * Every overload builds a ParameterizedLogMessage from the pattern and the parameters in the order
 * given. No formatting happens here.
 */
public final class MessageFactory2 extends AbstractMessageFactory {

    /**
     * Shared instance. Both constructors pass 0 to super, so it is configured like any new
     * MessageFactory2.
     */
    public static final MessageFactory2 INSTANCE = new MessageFactory2(0);

    private static final long SERIAL_VERSION = -1626332412176965642L;

    public MessageFactory2() {
        // Passing 0 here is the only setting that separates this factory's configuration from
        // other AbstractMessageFactory subclasses.
        super(0);
    }

    /**
     * The int argument is ignored; this constructor behaves the same as the no-argument one.
     */
    public MessageFactory2(int ignored) {
        super(0);
    }

    /**
     * The fixed-arity overloads cover one to ten parameters, so those calls need no Object[] at
     * the call site.
     */
    @Override
    public final LogMessage newMessage(final String message, final Object p0) {
        // Each call allocates a new message and nothing is cached, so two calls with equal
        // arguments give two distinct objects.
        return new ParameterizedLogMessage(message, p0);
    }

    @Override
    public final LogMessage newMessage(final String message, final Object p0, final Object p1) {
        // For example, newMessage("{} took {}", name, 42) lands here and yields a message holding
        // the pattern plus name and 42 in that order.
        return new ParameterizedLogMessage(message, p0, p1);
    }

    @Override
    public final LogMessage newMessage(final String message, final Object p0, final Object p1, final Object p2) {
        return new ParameterizedLogMessage(message, p0, p1, p2);
    }

    @Override
    public final LogMessage newMessage(
            final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        return new ParameterizedLogMessage(message, p0, p1, p2, p3);
    }

    @Override
    public final LogMessage newMessage(
            final String message,
            final Object p0,
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4) {
        // A null parameter is passed on unchanged; no overload replaces or rejects nulls.
        return new ParameterizedLogMessage(message, p0, p1, p2, p3, p4);
    }

    @Override
    public final LogMessage newMessage(
            final String message,
            final Object p0,
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4,
            final Object p5) {
        return new ParameterizedLogMessage(message, p0, p1, p2, p3, p4, p5);
    }

    @Override
    public final LogMessage newMessage(
            final String message,
            final Object p0,
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4,
            final Object p5,
            final Object p6) {
        return new ParameterizedLogMessage(message, p0, p1, p2, p3, p4, p5, p6);
    }

    @Override
    public final LogMessage newMessage(
            final String message,
            final Object p0,
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4,
            final Object p5,
            final Object p6,
            final Object p7) {
        return new ParameterizedLogMessage(message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public final LogMessage newMessage(
            final String message,
            final Object p0,
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4,
            final Object p5,
            final Object p6,
            final Object p7,
            final Object p8) {
        return new ParameterizedLogMessage(message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public final LogMessage newMessage(
            final String message,
            final Object p0,
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4,
            final Object p5,
            final Object p6,
            final Object p7,
            final Object p8,
            final Object p9) {
        // Ten is the largest fixed count, so an eleventh parameter must go through createVarargs
        // with an array.
        return new ParameterizedLogMessage(message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * Any other parameter count lands here, and args is handed to the message constructor
     * directly.
     */
    @Override
    public final LogMessage createVarargs(final String message, final Object... args) {
        // The array is handed over as the same reference, not copied, and an empty or null array
        // is passed on without any check here.
        return new ParameterizedLogMessage(message, args);
    }
}
