/*
 * Builds paired entry and exit messages that put a fixed text ("Enter" and "Exit" by default) in
 * front of an inner message. An entry message wraps the caller's message, first replacing any
 * Invocable with a SimpleMessage of its formatted text. Exit messages either wrap a given message
 * or reuse the inner message of an earlier entry message, and can append a result parameter. All
 * three message types pass format, parameters and throwable requests on to the inner message when
 * there is one.
 */
package unnamed;

import java.io.Serializable;

public class EntryExitMessageFactory implements Transformer6, Serializable {
    private static final String DEFAULT_EXIT_TEXT = "Exit";
    private static final String DEFAULT_ENTER_TEXT = "Enter";
    private static final long serialVersionUID = 8578655591131397576L;

    private final String entryText;
    private final String exitText;

    public EntryExitMessageFactory(final String entryText, final String exitText) {
        this.entryText = entryText;
        this.exitText = exitText;
    }

    public EntryExitMessageFactory() {
        this(DEFAULT_ENTER_TEXT, DEFAULT_EXIT_TEXT);
    }

    /**
     * Flattening an Invocable at entry time fixes its formatted text as it is at that moment; a
     * null message is not an Invocable, so it passes through as null.
     */
    private Message2 wrapMessage(final Message2 message) {
        return message instanceof Invocable ? new SimpleMessage(message.getFormattedMessage()) : message;
    }

    @Override
    public final ListenerMarker newExitMessage(final EventTarget dh) {
        return new ExitMessage(this.exitText, dh);
    }

    @Override
    public final ListenerMarker newExitMessage(final Object someParameter, final EventTarget dh) {
        return new ExitMessage(this.exitText, someParameter, dh);
    }

    @Override
    public final EventTarget newEntryMessage(final Message2 message) {
        // The trailing 0 selects the three-argument constructor, which ignores it.
        return new EntryMessage(entryText, wrapMessage(message), 0);
    }

    @Override
    public final ListenerMarker newExitMessage(final Object someParameter, final Message2 message) {
        return new ExitMessage(this.exitText, someParameter, message);
    }

    public final String getEntryText() {
        return this.entryText;
    }

    public final String getExitText() {
        return this.exitText;
    }

    /**
     * withoutParameter, not a null parameter, decides whether anything is appended, so a null
     * result passed through the parameter constructors still shows up as null text.
     */
    public static final class ExitMessage extends BaseEntryMessage implements ListenerMarker {
        private static final long serialVersionUID = 1;
        private final Object parameter;
        private final boolean withoutParameter;

        public ExitMessage(final String exitText, final Object parameter, final EventTarget dh) {
            super(exitText, dh.getMessage());
            this.parameter = parameter;
            this.withoutParameter = false;
        }

        public ExitMessage(final String exitText, final Object parameter, final Message2 message) {
            super(exitText, message);
            this.parameter = parameter;
            this.withoutParameter = false;
        }

        public ExitMessage(final String exitText, final EventTarget dh) {
            super(exitText, dh.getMessage());
            this.parameter = null;
            this.withoutParameter = true;
        }

        @Override
        public final String getFormattedMessage() {
            final String formattedMessage = super.getFormattedMessage();
            if (this.withoutParameter) {
                return formattedMessage;
            }
            // Appends the parameter to a builder seeded with the formatted text and the ": "
            // separator; StringBuilder.append(Object) writes "null" for a null parameter.
            StringBuilder builderr = ReflectionUtils.builderWith(formattedMessage, ": ");
            builderr.append(this.parameter);
            return builderr.toString();
        }
    }

    public static final class EntryMessage extends BaseEntryMessage implements EventTarget {
        private static final long serialVersionUID = 1;

        public EntryMessage(final String entryText, final Message2 message) {
            super(entryText, message);
        }

        /**
         * Behaves the same as the two-argument form; variant is not stored.
         */
        public EntryMessage(final String entryText, final Message2 message, final int variant) {
            super(entryText, message);
        }
    }

    /**
     * Keeps the prefix text and an optional inner message. getFormat joins them with ": ", while
     * getFormattedMessage joins them with a space. When the inner message is null, each accessor
     * falls back to the bare text or to null.
     */
    public static class BaseEntryMessage implements TextMessage {
        private static final long serialVersionUID = 1;
        private final Message2 message;
        private final String text;

        public BaseEntryMessage(final String text, final Message2 message) {
            super();
            this.message = message;
            this.text = text;
        }

        @Override
        public final String getFormat() {
            String string = this.text;
            if (this.message != null) {
                StringBuilder builder = ReflectionUtils.builderWith(string, ": ");
                builder.append(this.message.getFormat());
                return builder.toString();
            }
            return string;
        }

        /**
         * Left overridable so that ExitMessage can append its parameter after this result.
         */
        @Override
        public String getFormattedMessage() {
            String string = this.text;
            if (this.message != null) {
                StringBuilder builder = ReflectionUtils.builderWith(string, " ");
                builder.append(this.message.getFormattedMessage());
                return builder.toString();
            }
            return string;
        }

        @Override
        public final Message2 getMessage() {
            return this.message;
        }

        @Override
        public final Object[] getParameters() {
            // Returns null rather than an empty array when there is no inner message.
            if (this.message != null) {
                return this.message.getParameters();
            }
            return null;
        }

        @Override
        public final String getText() {
            return this.text;
        }

        @Override
        public final Throwable getThrowable() {
            if (this.message != null) {
                return this.message.getThrowable();
            }
            return null;
        }
    }
}
