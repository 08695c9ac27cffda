/*
 * In-memory ring buffer of 1024 preallocated log entries. log overwrites the next slot in place
 * instead of allocating, so the newest 1024 accepted calls are retained. The slot index comes from
 * an atomic counter that all callers share.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogFormats {

    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA);
    public static final String[] LEVEL_NAMES = {"?", "?", "V", "D", "I", "W", "E"};
    public final FormattedLogEntry[] entries;
    public final AtomicInteger writeIndex;

    public LogFormats() {
        final FormattedLogEntry[] entries = new FormattedLogEntry[1024];
        for (int i = 0; i < 1024; i++) {
            LogCategory category = LogCategory.Diagnostic;
            Object[] args = new Object[0];
            final FormattedLogEntry entry = new FormattedLogEntry();
            entry.level = 0;
            entry.category = category;
            entry.threadId = 0L;
            entry.timeMillis = 0L;
            entry.messageFormat = "";
            entry.messageArgs = args;
            entries[i] = entry;
        }
        this.entries = entries;
        // Starts at -1 so that the first incrementAndGet yields slot 0.
        this.writeIndex = new AtomicInteger(-1);
    }

    public final void log(int level, LogCategory category, String format, Object... args) {
        // Levels below 3 return before the counter is touched, so they use no slot.
        if (level < 3) {
            return;
        }
        // Masking with 0x3FF wraps the index around the 1024-slot ring buffer.
        int writeIdx = this.writeIndex.incrementAndGet() & 0x3FF;
        // The mask keeps the index in 0..1023 even after the counter overflows into negative
        // values; Integer.MIN_VALUE & 0x3FF is 0.
        final FormattedLogEntry entry = this.entries[writeIdx];
        entry.level = level;
        entry.category = category;
        entry.messageFormat = format;
        entry.messageArgs = args;
        entry.timeMillis = System.currentTimeMillis();
        entry.threadId = Thread.currentThread().getId();
    }
}
