/*
 * Writes a throwable's header and its stack trace into a builder supplied by the caller.
 */
package unnamed;

public interface ThrowableFormatter {
    void appendHeader(StringBuilder out);

    void appendStackTrace(StringBuilder out, StackTraceElement[] stackTrace);
}
