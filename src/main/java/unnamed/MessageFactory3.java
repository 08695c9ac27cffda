/*
 * Log message factory whose messages carry text that is already formatted. newMessage formats
 * parameters once through ParameterizedLogMessage and keeps only the resulting text and throwable,
 * so later reads don't format again.
 */
package unnamed;

public final class MessageFactory3 extends AbstractMessageFactory {
    private static final long SERIAL_VERSION = 5027639245636870500L;
    /**
     * Shared instance; both constructors pass 0 to the superclass, so they behave the same.
     */
    public static final MessageFactory3 INSTANCE = new MessageFactory3(0);

    public static class FormattedMessage implements LogMessage {
        private static final long SERIAL_VERSION = 4199272162767841280L;
        private final String message;
        private final Throwable throwable;

        public FormattedMessage(final String str, final Throwable th) {
            this.message = str;
            this.throwable = th;
        }

        @Override
        public final String getFormat() {
            return this.message;
        }

        @Override
        public final String getFormattedMessage() {
            return this.message;
        }

        /**
         * Always null, because the parameters are consumed when the message is built.
         */
        @Override
        public final Object[] getParameters() {
            return null;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }
    }

    public MessageFactory3() {
        super(0);
    }

    public MessageFactory3(int i) {
        super(0);
    }

    @Override
    public final LogMessage newMessage(final String str, final Object... objArr) {
        // A null parameter array gives a SimpleMessage; any array, even an empty one, goes through
        // formatting.
        if (objArr != null) {
            final ParameterizedLogMessage formattedMessage = new ParameterizedLogMessage(str, objArr);
            return new FormattedMessage(formattedMessage.getFormattedMessage(), formattedMessage.getThrowable());
        }
        return new SimpleMessage(str);
    }
}
