/*
 * Decides whether an item fits in a flow layout's remaining space, with item and space sizes
 * packed as two ints in a long. resolveRange checks the low part against the remaining low part
 * and the high part against the remaining high part. It then either keeps the item on the current
 * line, possibly testing whether an overflow indicator would still fit, or wraps to a new line by
 * calling itself once with nested set. The track supplies the overflow indicator, while padding,
 * margin and offset set the space given to the next line.
 */
package unnamed;

public final class ClipTrimmer
{
    /**
     * Subtracted from the remaining low part when a new line starts.
     */
    public final int margin;
    public final long offset;
    /**
     * Added between an item and the overflow indicator in the fit check, and removed from the
     * item's high part when the item wraps to a new line.
     */
    public final int padding;
    public final FlowLayoutOverflowState track;
    
    public ClipTrimmer(final FlowLayoutOverflowState track, final long offset, final int padding, final int margin) {
        this.track = track;
        this.offset = offset;
        this.padding = padding;
        this.margin = margin;
    }
    
    public final ExportSuccessKt applyClipType(final RangeResult rangeResult, final boolean allowExpand, final int itemCount, final int lineCount, final int usedSize, final int lineSize) {
        if (rangeResult.isTerminal) {
            this.track.getClass();
            final OverflowType clip = OverflowType.Clip;
        }
        return null;
    }
    
    // Sizes are packed as two ints: the high 32 bits and the low 32 bits.
    public final RangeResult resolveRange(final boolean allowExpand, final int itemCount, final long remaining, final TimeOffset timeOffset, final int lineCount, final int previousLinesSize, final int lineSize, final boolean nested, final boolean indicatorPass) {
        // Size used by all lines up to and including the current one; it becomes previousLinesSize
        // when the item wraps.
        final int totalSize = previousLinesSize + lineSize;
        if (timeOffset == null) {
            // Without a measured item, the range counts as terminal in both flags.
            return new RangeResult(true, true);
        }
        final long packed = timeOffset.packedValue;
        final FlowLayoutOverflowState track = this.track;
        track.getClass();
        final OverflowType clip = OverflowType.Clip;
        // The item's low part is larger than the remaining low part, for example 60 against 50, so
        // nothing more fits and the result is terminal.
        if (lineCount >= Integer.MAX_VALUE || ((int)(remaining & 0xFFFFFFFFL)) - ((int)(packed & 0xFFFFFFFFL)) < 0) {
            return new RangeResult(true, true);
        }
        final int padding = this.padding;
        final int margin = this.margin;
        final long offset = this.offset;
        // The item stays on the current line when it is the first one or when its high part fits,
        // for example 30 out of 100 remaining.
        if (itemCount == 0 || itemCount < Integer.MAX_VALUE && ((int)(remaining >> 32)) - ((int)(packed >> 32)) >= 0) {
            final int itemSize = (int)(packed & 0xFFFFFFFFL);
            // With lineSize 10, item low part 12 and previousLinesSize 40, nextUsedSize becomes
            // 52.
            final int nextUsedSize = Math.max(lineSize, itemSize) + previousLinesSize;
            TimeOffset indicator;
            if (indicatorPass) {
                indicator = null;
            }
            else {
                // The indicator pass skips this lookup, so a nested call never asks for a second
                // indicator.
                indicator = track.getOverflowIndicator(lineCount, nextUsedSize, allowExpand);
            }
            if (indicator != null) {
                final long indicatorPacked = indicator.packedValue;
                // If the item plus padding plus the indicator's high part would exceed the
                // remaining high part, the code checks whether the indicator itself fits on a
                // fresh line.
                if (itemCount + 1 >= Integer.MAX_VALUE || ((int)(remaining >> 32)) - ((int)(packed >> 32)) - padding - ((int)(indicatorPacked >> 32)) < 0) {
                    if (indicatorPass) {
                        return new RangeResult(true, true);
                    }
                    // The fresh line gets the full width from offset and a low part reduced by
                    // margin and by the taller of the line and the item.
                    final RangeResult resolveRange = this.resolveRange(false, 0, TimeOffset.pack(Constraints.maxWidth(offset), ((int)(remaining & 0xFFFFFFFFL)) - margin - Math.max(lineSize, itemSize)), indicator, lineCount + 1, nextUsedSize, 0, true, true);
                    final boolean terminal = resolveRange.isTerminal;
                    return new RangeResult(terminal, terminal);
                }
            }
            // The item fits and needs no overflow handling.
            return new RangeResult(false, false);
        }
        // A nested call that still does not fit is treated as terminal rather than wrapping again.
        if (nested) {
            return new RangeResult(true, true);
        }
        final long nextRemaining = TimeOffset.pack(Constraints.maxWidth(offset), ((int)(remaining & 0xFFFFFFFFL)) - margin - lineSize);
        // Removes padding from the item's high part before it is retried at the start of the next
        // line.
        final long wrapped = TimeOffset.pack((int)(packed >> 32) - padding, (int)(packed & 0xFFFFFFFFL));
        final RangeResult resolveRange = this.resolveRange(allowExpand, 0, nextRemaining, new TimeOffset(wrapped), lineCount + 1, totalSize, 0, true, false);
        // Wrapping always sets the first flag; the second comes from the retry on the next line.
        return new RangeResult(true, resolveRange.isTerminal);
    }
}
