/*
 * Holds a group of lazy-list items with its base index, position mapping, spans and padding. The
 * constructor records the largest maxSpan as maxLength and adds padding to get totalLength.
 * renderTracks places each item at the mapped position of its starting slot.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class SegmentLayout {
    public SegmentLayout(int baseIndex, final LazyListItem[] segments, final PathDataBuilder2 mapping, final List lengths, final int padding) {
        this.baseIndex = baseIndex;
        this.tracks = segments;
        this.mapping = mapping;
        this.lengths = lengths;
        this.padding = padding;
        int maxSpanSize = 0;
        for (final LazyListItem segment : segments) {
            maxSpanSize = Math.max(maxSpanSize, segment.maxSpan);
        }
        this.maxLength = maxSpanSize;
        // Never negative: maxLength 5 with padding -8 gives 0.
        this.totalLength = RangesKt.coerceAtLeast(this.maxLength + this.padding, 0);
    }

    public final LazyListItem[] renderTracks(int mainAxisSize, int mainAxisSpacing, int crossAxisSpacing) {
        int place = 0;
        int position = 0;
        for (final Object item : this.tracks) {
            LazyListItem placeable = (LazyListItem) item;
            // lengths must run in step with tracks, and packedValue is cast to int, keeping its
            // low 32 bits.
            int span = (int) ((GridSpan) this.lengths.get(place++)).packedValue;
            placeable.setPosition(mainAxisSize, ((int[]) this.mapping.positions)[position], mainAxisSpacing, crossAxisSpacing, this.baseIndex, position);
            // Each item reads positions at its starting slot, so spans 2 then 1 use entries 0 and
            // 2.
            position += span;
        }
        return tracks;
    }
    public final int baseIndex;
    public final LazyListItem[] tracks;
    public final PathDataBuilder2 mapping;
    public final List lengths;
    public final int padding;
    public final int maxLength;
    public final int totalLength;
}
