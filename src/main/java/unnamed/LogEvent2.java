/*
 * A log record holding location, level, message, cause, creation time and thread name, all fixed
 * except the thread name, which may be filled in later; format2 renders them as one line and adds
 * the cause's stack trace when there is one.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogEvent2 implements Serializable {
    private static final long VERSION_ID = -4341916115118014017L;
    private final LogLevel level;
    private final Throwable throwable;
    private String threadName;
    private final LogMessage message;
    private final StackTraceElement location;
    /**
     * Fixed at construction, not when the event is formatted.
     */
    private final long timestampMillis = System.currentTimeMillis();

    /**
     * Calling getThreadName here fills a missing name with the formatting thread's name, which
     * then sticks for every later getter.
     */
    public final String format2() {
        StringBuilder stringBuilder = new StringBuilder();
        String string = " ";
        // The fields are date-time with milliseconds, thread, level and message, separated by
        // single spaces. A new formatter is built on each call and uses the default time zone.
        stringBuilder.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS").format(new Date(this.timestampMillis))).append(string).append(this.getThreadName()).append(string).append(this.level.toString()).append(string).append(this.message.getFormattedMessage());
        // For example, parameters ("a.txt", ex) with no throwable field: ex's trace is appended,
        // while a non-null throwable given to the constructor always takes precedence.
        Object[] parameters = this.message.getParameters();
        Throwable throwable = this.throwable;
        // Fall back to a throwable passed as the last message parameter
        if (throwable == null && parameters != null && parameters[parameters.length - 1] instanceof Throwable) {
            // Only the local changes; the throwable field and getThrowable stay null.
            throwable = (Throwable)parameters[parameters.length - 1];
        }
        if (throwable != null) {
            stringBuilder.append(string);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The stack trace follows a space and is rendered with the platform default charset.
            throwable.printStackTrace(new PrintStream(stream));
            // A printed trace ends with a line separator, so the text then ends with one; without
            // a cause it has no trailing newline.
            stringBuilder.append(stream.toString());
        }
        return stringBuilder.toString();
    }

    public final LogLevel getLevel() {
        return this.level;
    }

    public final StackTraceElement getLocation() {
        return this.location;
    }

    /**
     * With a null name from the constructor, this captures whichever thread first calls the
     * getter, not necessarily the thread that logged.
     */
    public final String getThreadName() {
        String string = this.threadName;
        if (string == null) {
            // The name is cached, so later calls from any thread return this same value.
            string = Thread.currentThread().getName();
            this.threadName = string;
        }
        return string;
    }

    public final long getTimeMillis() {
        return this.timestampMillis;
    }

    public final LogMessage getMessage() {
        return this.message;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Pass a null thread name to defer it to the first getThreadName call; the timestamp is set by
     * its field initialiser before this body runs.
     */
    public LogEvent2(StackTraceElement stackTraceElement, LogLevel logLevel, LogMessage logMessage, Throwable throwable, String string) {
        this.location = stackTraceElement;
        this.level = logLevel;
        this.message = logMessage;
        this.throwable = throwable;
        this.threadName = string;
    }
}
