/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public final class SpeechException extends Exception {

    public SpeechException(String message) {
        super(message);
    }

    public SpeechException(String message, Throwable cause) {
        super(message, cause);
    }
}
