/*
 * Describes one segment of a laid-out list: its track, position, limits, item list and measurer.
 * The size, index, values, reset and callback queries are passed straight to the source holder.
 * shiftBy is the one method with logic: it checks that the segment can move by an offset and, if
 * so, updates the shared items' packed positions in place and returns a new segment at the shifted
 * position. The new segment shares the same items list, source and callbacks, so item changes made
 * through one are seen by the other.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ShiftedSegment implements ConfigHolder2 {

    public final SegmentLayout track;
    public final int position;
    public final boolean isShifted;
    public final float shiftAmount;
    public final ConfigHolder2 source;
    public final float weight;
    public final boolean locked;
    public final SegmentStyle style;
    public final DensityScale frame;
    public final int index;
    public final Function1 onChange;
    public final Function1 onDone;
    public final List items;
    public final int startLimit;
    public final int endLimit;
    public final int depth;
    public final ModelMode measurer;
    public final int width;
    public final int height;

    public ShiftedSegment(SegmentLayout track, int position, boolean isShifted, float shiftAmount,
                          ConfigHolder2 source, float weight, boolean locked, SegmentStyle style,
                          DensityScale frame, int index, Function1 onChange, Function1 onDone,
                          List items, int startLimit, int endLimit, int depth,
                          ModelMode measurer, int width, int height) {
        this.track = track;
        this.position = position;
        this.isShifted = isShifted;
        this.shiftAmount = shiftAmount;
        this.source = source;
        this.weight = weight;
        this.locked = locked;
        this.style = style;
        this.frame = frame;
        this.index = index;
        this.onChange = onChange;
        this.onDone = onDone;
        this.items = items;
        this.startLimit = startLimit;
        this.endLimit = endLimit;
        this.depth = depth;
        this.measurer = measurer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Map getValues() {
        return this.source.getValues();
    }

    @Override
    public final void reset() {
        this.source.reset();
    }

    @Override
    public final Function1 getCallback() {
        return this.source.getCallback();
    }

    // Returns a copy moved by the offset when every item keeps enough room, otherwise null.
    public final ShiftedSegment shiftBy(int scrollOffset, boolean changeOffset) {
        List items = this.items;
        // Every null return in this method comes before the item loop, so items are mutated only
        // when the shift succeeds.
        if (this.locked || items.isEmpty()) {
            return null;
        }

        SegmentLayout track = this.track;
        if (track == null) {
            return null;
        }

        // The position moves opposite to the offset and must stay within [0, totalLength).
        // Example: position 3 with offset 5 gives -2, and the shift is refused.
        int newPosition = this.position - scrollOffset;
        int totalLength = track.totalLength;
        if (newPosition < 0 || newPosition >= totalLength) {
            return null;
        }

        // Only the first and last items are checked for room; first and last need a non-empty
        // list, which the earlier check guarantees.
        LazyListItem firstItem = (LazyListItem) CollectionsKt.first(items);
        LazyListItem lastItem = (LazyListItem) CollectionsKt.last(items);

        if (firstItem.finished || lastItem.finished) {
            return null;
        }

        int startLimit = this.startLimit;
        int endLimit = this.endLimit;
        ModelMode measurer = this.measurer;

        boolean hasRoom;
        // For a negative offset, each gap is lineLength plus oriented size minus the limit; for a
        // positive one, it is the limit minus the oriented size. Either way the smaller gap must
        // strictly exceed the offset's size. Example: offset 5, startLimit 20 with a first size of
        // 10, and endLimit 30 with a last size of 12 give gaps of 10 and 18, and 10 > 5 allows the
        // shift; an offset of 10 is refused.
        if (scrollOffset < 0) {
            int firstGap = (firstItem.lineLength + TextLayoutUtils.getOrientedSize(firstItem, measurer))
                    - startLimit;
            int lastGap = (lastItem.lineLength + TextLayoutUtils.getOrientedSize(lastItem, measurer))
                    - endLimit;
            hasRoom = Math.min(firstGap, lastGap) > -scrollOffset;
        } else {
            int firstGap = startLimit - TextLayoutUtils.getOrientedSize(firstItem, measurer);
            int lastGap = endLimit - TextLayoutUtils.getOrientedSize(lastItem, measurer);
            hasRoom = Math.min(firstGap, lastGap) > scrollOffset;
        }

        if (!hasRoom) {
            return null;
        }

        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            LazyListItem item = (LazyListItem) items.get(i);
            // Finished items keep their packed position and their animations.
            if (item.finished) {
                continue;
            }

            // The offset is added to the low 32 bits of the packed value.
            long packed = item.packedPosition;
            int oldPosition = (int) (packed >> 32);
            int oldIndex = (int) (packed & 0xFFFFFFFFL);
            // This is plain int addition, so an index near Integer.MAX_VALUE wraps; the mask then
            // stores the raw low 32 bits next to the unchanged high half.
            int newIndex = oldIndex + scrollOffset;
            item.packedPosition = ((long) oldPosition << 32) | (newIndex & 0xFFFFFFFFL);

            // With changeOffset set, each placeable that has an animation gets the low half of its
            // startOffset moved by the same amount; the high half stays.
            if (changeOffset) {
                int placeableCount = item.placeables.size();
                for (int j = 0; j < placeableCount; j++) {
                    ItemAnimation anim = item.animations.getAnimation(j, item.key);
                    if (anim != null) {
                        long startOffset = anim.startOffset;
                        int startX = (int) (startOffset >> 32);
                        int startY = (int) (startOffset & 0xFFFFFFFFL);
                        startY += scrollOffset;
                        anim.startOffset = ((long) startX << 32) | (startY & 0xFFFFFFFFL);
                    }
                }
            }
        }

        // isShifted stays true once any positive offset has been applied, while shiftAmount holds
        // only this call's offset, not a running total.
        boolean newShifted = this.isShifted || scrollOffset > 0;
        float newShiftAmount = scrollOffset;

        return new ShiftedSegment(this.track, newPosition, newShifted, newShiftAmount,
                this.source, this.weight, this.locked, this.style, this.frame, this.index,
                this.onChange, this.onDone, this.items, this.startLimit, this.endLimit,
                this.depth, this.measurer, this.width, this.height);
    }

    /**
     * Packs the source index into the high 32 bits and its size into the low 32. Masking the size
     * stops a negative size from sign-extending over the index. Example: index 2 and size 5 give
     * 0x0000000200000005.
     */
    public final long packedPosition() {
        ConfigHolder2 source = this.source;
        int index = source.getIndex();
        int size = source.getSize();
        return ((long) index << 32) | ((long) size & 0xFFFFFFFFL);
    }

    @Override
    public final int getSize() {
        return this.source.getSize();
    }

    @Override
    public final int getIndex() {
        return this.source.getIndex();
    }
}
