/*
 * Creates LogMessage values from formatted text, plain text or any object.
 */
package unnamed;

public interface MessageFactory5 {
    LogMessage format(String text, Object... params);

    LogMessage named(String text);

    LogMessage of(Object obj);
}
