/*
 * Adjusts an AudioData clip toward a target offset in milliseconds and returns a copy, keeping up
 * to one second of the old length. Mode 0 moves the end, and any other mode moves the start.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SelectionRangeMapper implements Function1 {

    public final long offset;
    public final StickerTrackManager source;
    public final byte mode;

    public SelectionRangeMapper(long offset, StickerTrackManager trackViewModel, byte mode) {
        this.mode = mode;
        this.offset = offset;
        this.source = trackViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AudioData data = (AudioData) obj;
                data.getClass();
                long start = data.startMs;
                long end = data.endMs();
                long duration = this.source.mediaSource.getDuration();
                // minEnd is start plus the smaller of 1000 and the current length; e.g. start 2000
                // and end 2500 give 2500, while start 2000 and end 6000 give 3000.
                long minEnd = Math.min(1000L, RangesKt.coerceAtLeast(end - start, 0L)) + start;
                // The new end is the offset clamped to [minEnd, duration], or the old end when
                // minEnd exceeds the duration. It is passed to the copy as end minus start.
                return AudioData.copy$default(data, 0L, (minEnd <= duration ? RangesKt.coerceIn(this.offset, minEnd, duration) : end) - start, null, 4079);
            }
            default: {
                AudioData data = (AudioData) obj;
                data.getClass();
                long start = data.startMs;
                long end = data.endMs();
                this.source.mediaSource.getDuration();
                long lowerBound = Math.max(0L, 0L);
                // maxStart keeps min(1000, length) before the end; e.g. start 2000 and end 6000
                // give 5000, so an offset of 5500 becomes 5000.
                long maxStart = end - Math.min(1000L, RangesKt.coerceAtLeast(end - start, 0L));
                TimeMark mark;
                if (lowerBound > maxStart) {
                    mark = new TimeMark(start, 0L);
                } else {
                    long newStart = RangesKt.coerceIn(this.offset, lowerBound, maxStart);
                    mark = new TimeMark(newStart, 0L);
                }
                // The copy gets the new start, and its length reaches to the unchanged end.
                long length = data.endMs() - mark.position;
                return AudioData.copy$default(data, mark.position, length, null, 4071);
            }
        }
    }
}
