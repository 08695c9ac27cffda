/*
 * Declares a logging contract on top of h58 in which every call names a LogLevel and a Group2
 * marker. Level checks come as isEnabled overloads for zero to ten message parameters plus a
 * varargs form, and as isEnabledWithThrowable for four message types. Writes come as logMessage
 * and logMessageWithThrowable overloads that also take a leading fqcn string. No method has a
 * default body, so every implementation must supply all of them.
 */
package unnamed;

/**
 * Logger API taking a level, a marker and message arguments.
 */
public interface LevelMarkerLogger extends h58 {

    /**
     * The overloads from here through the ten-parameter form differ only in how many parameters
     * follow the message. The fixed-arity forms let callers avoid the array that the varargs form
     * allocates.
     */
    boolean isEnabled(LogLevel level, Group2 group, String message);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3, Object param4);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3, Object param4, Object param5);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9);

    boolean isEnabled(LogLevel level, Group2 group, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9, Object param10);

    /**
     * Varargs fallback for any number of parameters, including more than ten. The parameters
     * arrive as one Object array.
     */
    boolean isEnabled(LogLevel level, Group2 group, String message, Object... params);

    /**
     * Every write method takes fqcn first, ahead of level and marker, while the isEnabled checks
     * take no fqcn.
     */
    void logMessage(String fqcn, LogLevel level, Group2 marker, String message);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2);

    /**
     * Java overload resolution prefers a fixed-arity logMessage over this varargs form whenever
     * the argument count matches one of them.
     */
    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object... params);

    /**
     * Accepts LazyArg values in place of plain Object parameters, under its own method name.
     */
    void logMessageWithLazyArgs(String fqcn, LogLevel level, Group2 marker, String message, LazyArg<?>... params);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3, Object param4);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3, Object param4, Object param5);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9);

    void logMessage(String fqcn, LogLevel level, Group2 marker, String message, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9, Object param10);

    /**
     * The checks that carry a Throwable are overloaded on the message type: Object, CharSequence,
     * String and LogMessage.
     */
    boolean isEnabledWithThrowable(LogLevel level, Group2 marker, Object message, Throwable t);

    boolean isEnabledWithThrowable(LogLevel level, Group2 marker, CharSequence message, Throwable t);

    boolean isEnabledWithThrowable(LogLevel level, Group2 marker, String message, Throwable t);

    boolean isEnabledWithThrowable(LogLevel level, Group2 marker, LogMessage message, Throwable t);

    /**
     * Under this name the write methods that carry a Throwable accept Object, CharSequence,
     * LogMessage, ValueProvider5 and LazyArg messages.
     */
    void logMessageWithThrowable(String fqcn, LogLevel level, Group2 marker, Object message, Throwable t);

    void logMessageWithThrowable(String fqcn, LogLevel level, Group2 marker, CharSequence message, Throwable t);

    /**
     * The String form carries the name logMessageWithThrowable2, so a call to
     * logMessageWithThrowable with a String message resolves to the CharSequence or Object
     * overload instead.
     */
    void logMessageWithThrowable2(String fqcn, LogLevel level, Group2 marker, String message, Throwable t);

    void logMessageWithThrowable(String fqcn, LogLevel level, Group2 marker, LogMessage message, Throwable t);

    /**
     * Has the same parameters as the LogMessage overload of logMessageWithThrowable but a
     * different name, so an implementation defines the two separately.
     */
    void logMessageWithThrowable2(String fqcn, LogLevel level, Group2 marker, LogMessage message, Throwable t);

    void logMessageWithThrowable(String fqcn, LogLevel level, Group2 marker, ValueProvider5 message, Throwable t);

    void logMessageWithThrowable(String fqcn, LogLevel level, Group2 marker, LazyArg<?> message, Throwable t);
}
