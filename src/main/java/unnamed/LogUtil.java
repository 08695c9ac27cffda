/*
 * Filters log messages by a global level and a per-category bit mask and keeps every message in a
 * LogRing. Messages that pass are sent to the registered listeners or, when there are none,
 * straight to android.util.Log. logFormatted formats only messages that pass the filter, while
 * logMessage records, filters and splits long text into 1000-character pieces before dispatch. The
 * static level and mask are shared by all instances, and getRecentLogs reads the ring of
 * LoggerHolder.instance.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogUtil {
    /**
     * All 64 bits are set, so every category passes until the mask is changed. The test uses 1L <<
     * ordinal, so ordinals above 63 wrap around.
     */
    public static long logCategoryMask = -1;
    /**
     * Zero lets every level through, because the filter requires level >= logLevel.
     */
    public static int logLevel = 0;
    public final CopyOnWriteArrayList listeners;
    public final LogRing ringBuffer;

    static {
        new HashMap();
    }

    /**
     * A DefaultLogListener is registered only when DeviceSettings2.initialized is true. Otherwise
     * the list starts empty, which makes dispatch fall back to direct android.util.Log calls.
     */
    public LogUtil() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        this.listeners = copyOnWriteArrayList;
        this.ringBuffer = new LogRing();
        if (DeviceSettings2.initialized) {
            DefaultLogListener defaultLogListener = new DefaultLogListener();
            copyOnWriteArrayList.add(defaultLogListener);
        } else {
            Log.d("VB_Util", "logcat output disabled");
        }
    }

    /**
     * Starts at the current write index and visits entries.length slots with indices masked by
     * 1023, so a write index of 1000 reads slots 1000..1023 and then 0 onward. Slots with level 0
     * or below are skipped, and an entry whose toString throws is dropped.
     */
    public static ArrayList getRecentLogs() {
        LogRing ring = LoggerHolder.instance.ringBuffer;
        int capacity = ring.writeIndex.get();
        ArrayList arrayList = new ArrayList();
        FormattedLogEntry[] formattedLogEntryArr = ring.entries;
        // Walk the ring starting at the write index, wrapping around
        for (int i = 0; i < formattedLogEntryArr.length; i++) {
            FormattedLogEntry buffer = formattedLogEntryArr[(i + capacity) & 1023];
            if (buffer.level > 0) {
                try {
                    arrayList.add(buffer.toString());
                } catch (Exception e) {
                }
            }
        }
        return arrayList;
    }

    /**
     * Only the printed message is clamped. Level 10 prints ASSERT(7) but stores 10, and level 1
     * prints VERBOSE(2) but stores 1. Level 0 stores 8, which is above ASSERT, so logMessage then
     * forwards no level from 2 to 7.
     */
    public static void setLogLevel(int level) {
        try {
            StringBuilder sb = new StringBuilder("Set log level:");
            // Clamp to the android.util.Log priorities VERBOSE..ASSERT
            int lv = 7;
            if (level < 7) {
                lv = 2;
                if (level > 2) {
                    lv = level;
                }
            }
            String levelStr = null;
            switch (lv) {
                case 2: levelStr = "VERBOSE"; break;
                case 3: levelStr = "DEBUG"; break;
                case 4: levelStr = "INFO"; break;
                case 5: levelStr = "WARN"; break;
                case 6: levelStr = "ERROR"; break;
                case 7: levelStr = "ASSERT"; break;
                default: levelStr = "";
            }
            StringBuilder sb2 = new StringBuilder(levelStr);
            sb2.append('(');
            sb2.append(lv);
            sb2.append(')');
            sb.append(sb2.toString());
            String l = sb.toString();
            Log.d("VB_Util", l);
        } catch (RuntimeException unused) {
        }
        logLevel = level == 0 ? 8 : level;
    }

    /**
     * With listeners present, every listener is called and the last one's return value is
     * returned. Levels 6 and 7 both use getLightFontId, and an unknown level leaves -1.
     */
    public final int dispatch(int level, LogCategory category, String message) {
        CopyOnWriteArrayList listenerList = this.listeners;
        boolean isEmpty = listenerList.isEmpty();
        int result = -1;
        // Without listeners, write straight to logcat
        if (isEmpty) {
            switch (level) {
                case 2:
                    return Log.v(category.getTag(), message);
                case 3:
                    return Log.d(category.getTag(), message);
                case 4:
                    return Log.i(category.getTag(), message);
                case 5:
                    return Log.w(category.getTag(), message);
                case 6:
                    return Log.e(category.getTag(), message);
                case 7:
                    return Log.wtf(category.getTag(), message);
                default:
                    return -1;
            }
        }
        for (ScriptResolver listener : (CopyOnWriteArrayList<ScriptResolver>) listenerList) {
            switch (level) {
                case 2:
                    result = listener.getMediumFontId(category, message);
                    break;
                case 3:
                    result = listener.getItalicFontId(category, message);
                    break;
                case 4:
                    result = listener.getRegularFontId(category, message);
                    break;
                case 5:
                    result = listener.getBoldFontId(category, message);
                    break;
                case 6:
                case 7:
                    result = listener.getLightFontId(category, message);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * A message that passes is formatted here and recorded by logMessage. One that fails is stored
     * in the ring with its raw format string and args and -1 is returned, so String.format never
     * runs for filtered messages.
     */
    public final int logFormatted(int level, LogCategory category, String message, Object... args) {
        if (level >= logLevel && (logCategoryMask & (1L << category.ordinal())) != 0) {
            return logMessage(level, category, String.format(message, args));
        }
        this.ringBuffer.log(level, category, message, args);
        return -1;
    }

    public final int logMessage(int level, LogCategory category, String message) {
        Object[] noArgs = new Object[0];
        LogRing rb = this.ringBuffer;
        // The ring records the message before filtering, so getRecentLogs also sees filtered
        // levels and categories.
        rb.log(level, category, message, noArgs);
        category.ordinal();
        if (level >= logLevel && (logCategoryMask & (1L << category.ordinal())) != 0) {
            if (message.length() > 1000) {
                // Send long messages in chunks of 1000 characters
                int chunk = 0;
                // The loop runs len / 1000 + 1 times. For example, 2500 characters give the pieces
                // 0..1000, 1000..2000 and 2000..2500, and 0 is returned whatever dispatch
                // returned.
                while (chunk <= message.length() / 1000) {
                    int start = chunk * 1000;
                    chunk++;
                    dispatch(level, category, message.substring(start, Math.min(chunk * 1000, message.length())));
                }
                return 0;
            }
            return dispatch(level, category, message);
        }
        return -1;
    }
}
