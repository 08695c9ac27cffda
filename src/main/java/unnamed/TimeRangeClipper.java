/*
 * Rewrites the time span of an EditableKeyword as a Kotlin Function1. invoke casts its argument
 * and returns a copy with a new start and duration, derived from the window value and the total
 * duration read from the clock's dataSource. The mode byte, fixed at construction, picks the edit:
 * 0 the start, 1 the end, any other value the duration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TimeRangeClipper implements Function1 {
    public final byte mode;
    public final SubtitleRepository clock;
    public final long window;

    public TimeRangeClipper(SubtitleRepository clock, long window, byte mode) {
        this.mode = mode;
        this.clock = clock;
        this.window = window;
    }

    @Override
    public final Object invoke(Object obj) {
        long start;
        switch (mode) {
            case 0:
                // Moves the start, keeping the end of the current range.
                EditableKeyword keyword = (EditableKeyword) obj;
                TimeRange currentRange;
                // A full-range keyword is treated as covering 0 up to the total duration, so its
                // own start and duration are not read.
                if (!keyword.fullRange) {
                    start = keyword.start;
                    currentRange = new TimeRange(start, start + keyword.duration);
                } else {
                    currentRange = new TimeRange(0L, this.clock.dataSource.getDuration());
                }
                this.clock.dataSource.getDuration();
                long desiredStart = ResHubPrefs.computeDrawRange(this.window, currentRange, null, 8).start;
                return EditableKeyword.copy(keyword, null, desiredStart, currentRange.end - desiredStart, false, null, null, null, null, null, false, false, null, 16355);
            case 1:
                // Moves the end, keeping the start of the current range.
                EditableKeyword keyword2 = (EditableKeyword) obj;
                TimeRange currentRange2;
                if (!keyword2.fullRange) {
                    start = keyword2.start;
                    currentRange2 = new TimeRange(start, start + keyword2.duration);
                } else {
                    currentRange2 = new TimeRange(0L, this.clock.dataSource.getDuration());
                }
                long desiredEnd = ResHubPrefs.coerceDrawRange(this.window, currentRange2, this.clock.dataSource.getDuration(), null, 8);
                long newStart = currentRange2.start;
                return EditableKeyword.copy(keyword2, null, newStart, desiredEnd - newStart, false, null, null, null, null, null, false, false, null, 16355);
            default:
                // Sets the duration, at least 1000 and at most what is left after the start.
                EditableKeyword keyword3 = (EditableKeyword) obj;
                // Flooring available at 1000 keeps the coerceIn bounds ordered, since coerceIn
                // throws when its minimum exceeds its maximum. With duration 5000 and start 4500,
                // available is 1000 rather than 500.
                long available = RangesKt.coerceAtLeast(this.clock.dataSource.getDuration() - keyword3.start, 1000L);
                // With available 1000, a window of 3000 gives 1000, and a window of 200 also gives
                // 1000 because of the lower bound.
                long newDuration = RangesKt.coerceIn(this.window, 1000L, available);
                return EditableKeyword.copy(keyword3, null, 0L, newDuration, false, null, null, null, null, null, false, false, null, 16359);
        }
    }
}
