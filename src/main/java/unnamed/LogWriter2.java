/*
 * Sink contract for log entries: each implementation gets one log call per entry.
 */
package unnamed;

public interface LogWriter2 {
    /**
     * Receives the level, group, text, caller frame and any throwable for each log entry.
     */
    void log(LogLevel logLevel, LogGroup group, String str, StackTraceElement stackTraceElement, LogMessage logMessage, Throwable th);
}
