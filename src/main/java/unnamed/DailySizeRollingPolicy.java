/*
 * start() parses the maxFileSize text into the parent's size limit before super.start(), so the
 * limit is in place when rolling begins; a null value leaves the parent's setting untouched.
 */
package unnamed;

import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy;
import ch.qos.logback.core.util.FileSize;

/**
 * Rolls the log file over every day and, within a day, whenever it reaches maxFileSize (a logback
 * size text: "262144", "256KB", "1MB" ...). The file name pattern numbers the parts of a day (%i).
 */
public final class DailySizeRollingPolicy<E> extends SizeAndTimeBasedRollingPolicy<E> {
    public String maxFileSize;

    @Override
    public void start() {
        if (maxFileSize != null) {
            setMaxFileSize(FileSize.valueOf(maxFileSize));
        }
        super.start();
    }
}
