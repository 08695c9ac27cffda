/*
 * Static helpers that find the position just outside either end of a run of items, in a track
 * segment or in a list. On the right side the result is one past the last item; on the left it is
 * one before the first. edgeUnitInTrack does the same using an item's animationStart when the
 * segment's measurer is Vertical and its animationEnd otherwise. Each helper needs a non-empty
 * items list, because first and last throw on an empty one.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TrackEdgeHelper {
    public int count;
    public float scale;
    public boolean flag;
    public int position;
    public Object payload;

    public static int neighborIndexInTrack(ShiftedSegment shiftedSegment, boolean isRightSide) {
        if (isRightSide) {
            // For example, items with indices 4 through 7 give 8 on the right side and 3 on the
            // left.
            return ((LazyListItem) CollectionsKt.last((List) shiftedSegment.items)).index + 1;
        }
        return ((LazyListItem) CollectionsKt.first((List) shiftedSegment.items)).index - 1;
    }

    public static int neighborIndexInList(ExportProgress exportProgress, boolean isRightSide) {
        if (isRightSide) {
            return ((ListEntryItem) CollectionsKt.last((List) exportProgress.items)).index + 1;
        }
        return ((ListEntryItem) CollectionsKt.first((List) exportProgress.items)).index - 1;
    }

    public static int edgeUnitInTrack(ShiftedSegment shiftedSegment, boolean isRightSide) {
        if (isRightSide) {
            Object last = CollectionsKt.last((List) shiftedSegment.items);
            // For example, a last item whose animationStart is 40 in Vertical mode gives 41.
            return (shiftedSegment.measurer == ModelMode.Vertical ? ((LazyListItem) last).animationStart : ((LazyListItem) last).animationEnd) + 1;
        }
        Object first = CollectionsKt.first((List) shiftedSegment.items);
        return (shiftedSegment.measurer == ModelMode.Vertical ? ((LazyListItem) first).animationStart : ((LazyListItem) first).animationEnd) - 1;
    }
}
