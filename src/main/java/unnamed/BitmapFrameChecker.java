/*
 * Watches for frames whose format is -1 arriving in bursts and logs a warning when five of them
 * fall within five seconds, repeating that warning at most once every five seconds. The
 * elapsed-realtime timestamps of such frames are kept in a sliding window of the latest five;
 * other frames leave all state untouched.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;

public final class BitmapFrameChecker {
    public static final TagLogger TAG_LOGGER = new TagLogger("StreamingFormatChecker", "");
    public final LinkedList<Long> timestamps = new LinkedList<>();
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1;

    public final void checkFrame(InputImage input) {
        if (input.format == -1) {
            long j = SystemClock.elapsedRealtime();
            this.timestamps.add(Long.valueOf(j));
            if (this.timestamps.size() > 5) {
                this.timestamps.removeFirst();
            }
            if (this.timestamps.size() == 5) {
                LinkedList<Long> linkedList = this.timestamps;
                Long first = linkedList.peekFirst();
                VideoUiKt.checkNotNull(first);
                long longValue = first.longValue();
                // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 < 5000, so a
                // warning is due unless one was logged under 5000 ms ago.
                if (j - longValue < 5000) {
                    long j2 = this.lastWarningTime;
                    if (j2 == -1 || j - j2 >= 5000) {
                        this.lastWarningTime = j;
                        TagLogger logger = TAG_LOGGER;
                        if (Log.isLoggable(logger.tag, 5)) {
                            Log.w("StreamingFormatChecker",
                                    logger.withPrefix("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                        }
                    }
                }
            }
        }
    }

}
