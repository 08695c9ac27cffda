package unnamed

import java.util.TimeZone

// reference to mineLocalUtcOffsetMinutes: the local UTC offset in minutes at the given instant
object LocalUtcOffsetFunction : (Long) -> Int {

    override fun invoke(timestampMs: Long): Int {
        // Daylight saving at that instant is included. Example: an offset of 19800000 ms gives
        // 330.
        return TimeZone.getDefault().getOffset(timestampMs) / 60000
    }
}
