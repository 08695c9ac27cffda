/*
 * Records log calls in a fixed ring of reused entries, overwriting the oldest and keeping each
 * call's format and arguments unformatted.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The last 1024 log calls, kept unformatted (LogUtil.getRecentLogs formats them for a diagnostics
 * report). writeIndex counts every call; the slot is writeIndex & 1023, so the slot at writeIndex
 * holds the oldest entry.
 */
public final class LogRing {
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * Indexed by android.util.Log priority (2 VERBOSE .. 7 ASSERT); 0 marks an unused slot.
     */
    public static final String[] LEVEL_NAMES = {"", "", "V", "D", "I", "W", "E", "A"};

    public final FormattedLogEntry[] entries = new FormattedLogEntry[1024];
    public final AtomicInteger writeIndex = new AtomicInteger();

    /**
     * Preallocates every slot, so log only overwrites fields and each slot's lock object never
     * changes.
     */
    public LogRing() {
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new FormattedLogEntry();
        }
    }

    public final void log(int level, LogCategory category, String message, Object[] args) {
        // Each caller gets its own count. After the int wraps past Integer.MAX_VALUE, the mask
        // still yields slots in order, because 2^32 is a multiple of 1024.
        FormattedLogEntry entry = entries[writeIndex.getAndIncrement() & 1023];
        // Locking the entry keeps one call's fields together for a reader that locks the same
        // entry.
        synchronized (entry) {
            entry.level = level;
            entry.category = category;
            entry.threadId = Thread.currentThread().getId();
            entry.timeMillis = System.currentTimeMillis();
            entry.messageFormat = message;
            entry.messageArgs = args;
        }
    }
}
