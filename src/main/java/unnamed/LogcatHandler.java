/*
 * A java.util.logging Handler that forwards records to Android logcat. publish maps the record
 * level to a logcat priority and picks a tag, either an override from LogTags.tagOverrides or the
 * first 23 characters of the logger name. It appends any stack trace and prints the message line
 * by line in pieces of at most 4000 characters. close and flush do nothing, and one shared
 * INSTANCE is exposed.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.text.StringsKt;

public final class LogcatHandler extends Handler {

    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        int priority;
        record.getClass();
        CopyOnWriteArraySet configuredLoggers = LogTags.configuredLoggers;
        String loggerName = record.getLoggerName();
        loggerName.getClass();
        int levelValue = record.getLevel().intValue();
        Level level = Level.INFO;
        // Levels above INFO map to 5 (Log.WARN), INFO itself to 4 (Log.INFO) and anything lower to
        // 3 (Log.DEBUG). So SEVERE also ends up as WARN.
        if (levelValue > level.intValue()) {
            priority = 5;
        } else if (record.getLevel().intValue() == level.intValue()) {
            priority = 4;
        } else {
            priority = 3;
        }
        String message = record.getMessage();
        message.getClass();
        Throwable thrown = record.getThrown();
        String tag = (String) LogTags.tagOverrides.get(loggerName);
        if (tag == null) {
            // Without an override, the tag is the logger name cut to 23 characters, the tag length
            // that Log.isLoggable accepts on older Android releases.
            tag = StringsKt.take(loggerName, 23);
        }
        // Records that are not loggable for this tag and priority are dropped before any stack
        // trace is rendered.
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
            }
            int length = message.length();
            int start = 0;
            // logcat truncates long entries, so print line by line in chunks of at most 4000 chars
            while (start < length) {
                int lineEnd = StringsKt.D(message, '\n', start, 4);
                // A result of -1 is taken as the end of the message, so the remaining text is
                // printed as the last piece.
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    // A long line is split. With start 0 and lineEnd 9000, the printed pieces are
                    // 0–4000, 4000–8000 and 8000–9000.
                    int end = Math.min(lineEnd, start + 4000);
                    Log.println(priority, tag, message.substring(start, end));
                    if (end < lineEnd) {
                        start = end;
                    } else {
                        // Steps past position lineEnd so that character is not printed. On the
                        // last line, start then passes length and the outer loop ends.
                        start = end + 1;
                        break;
                    }
                }
            }
        }
    }
}
