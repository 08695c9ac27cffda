/*
 * Holds one of two unrelated sets of data in the same generic fields, depending on which
 * constructor built it. Built from a default il7 and lists of start and end il7 steps, it maps a
 * progress value to a keyline set. Inside the boundary band it returns the default set; beyond
 * either edge it finds two neighbouring steps by their precomputed fractional positions and blends
 * their keylines linearly. Built from the other four arguments, it caches two values from qeg.b in
 * the offset fields on the first computeItemBounds call and derives a size from an item count. The
 * static moveKeyline and distributeSpace rebuild a keyline set through gl7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class KeylineTransition {
    public static KeylineTransition cachedInstance;
    /**
     * The meaning depends on the constructor. From keyline lists, these are the start steps, the
     * end steps and their float[] positions. From the other constructor, they hold the iud, the
     * rm4, the y26 and the r1g.e result that computeItemBounds reads back.
     */
    public final Object startKeylines;
    public final Object endKeylines;
    public final Object startPositions;
    public final Object endPositions;
    /**
     * From keyline lists, startOffset is the difference in b().a between the last start step and
     * the default set, and endOffset is the difference in d().a between the default set and the
     * last end step. From the other constructor, both stay NaN until computeItemBounds fills them.
     */
    public float startOffset;
    public float endOffset;

    public KeylineTransition(no7 layoutDirection, iud textStyle, rm4 size, y26 density) {
        this.defaultState = layoutDirection;
        this.startKeylines = textStyle;
        this.endKeylines = size;
        this.startPositions = density;

        // The offsets are left NaN here so that computeItemBounds computes them once, on first
        // use.
        this.endPositions = r1g.e(textStyle, layoutDirection);

        // Initialize offsets as NaN
        this.startOffset = Float.NaN;
        this.endOffset = Float.NaN;
    }
    public final Object defaultState;

    public KeylineTransition(il7 defaultState, ArrayList startKeylines, ArrayList endKeylines) {
        this.defaultState = defaultState;
        this.startKeylines = Collections.unmodifiableList(startKeylines);
        this.endKeylines = Collections.unmodifiableList(endKeylines);

        // Initialize offsets and positions
        startOffset = ((il7) Strings.getFromEnd(1, startKeylines)).b().a
                - defaultState.b().a;
        endOffset = defaultState.d().a
                - ((il7) Strings.getFromEnd(1, endKeylines)).d().a;

        // Positions must come after the offsets, because each step's gap is divided by the
        // matching offset.
        this.startPositions = computeKeylinePositions(startOffset, startKeylines, true);
        this.endPositions = computeKeylinePositions(endOffset, endKeylines, false);
    }

    /**
     * Returns one fraction per step. Entry 0 stays 0, each next entry adds the gap to the previous
     * step divided by offset, and the last entry is forced to 1. Gaps are measured along b().a on
     * the start side and as the drop in d().a on the end side. With offset 30 and gaps 10 and 20
     * the result is 0, 0.333, 1, and a single step yields just 0.
     */
    public static float[] computeKeylinePositions(float offset, ArrayList keylines, boolean isStart) {
        int count = keylines.size();
        float[] positions = new float[count];

        for (int i = 1; i < count; i++) {
            int prevIndex = i - 1;
            il7 prevKeyline = (il7) keylines.get(prevIndex);
            il7 keyline = (il7) keylines.get(i);

            float positionDelta;
            if (isStart) {
                positionDelta = keyline.b().a
                        - prevKeyline.b().a;
            } else {
                positionDelta = prevKeyline.d().a
                        - keyline.d().a;
            }

            positionDelta /= offset;
            positions[i] = (i == count - 1) ? 1.0f : positions[prevIndex] + positionDelta;
        }

        return positions;
    }

    /**
     * Moves one hl7 from fromIndex to toIndex, then lays every keyline end to end from
     * newPositionOffset, with each centre half its size past the running position. Sizes 40 and 60
     * starting from 0 give centres 20 and 70. Focus is marked for indices from focusIndexStart to
     * focusIndexEnd inclusive, counted after the move.
     */
    public static il7 moveKeyline(il7 keylineSet, int fromIndex, int toIndex, float newPositionOffset, int focusIndexStart, int focusIndexEnd, float pivot) {
        // Create a copy of the keylines list and move the keyline from 'fromIndex' to 'toIndex'
        ArrayList updatedKeylines = new ArrayList(keylineSet.b);
        // toIndex is applied after the removal, so it indexes a list one shorter than the
        // original.
        updatedKeylines.add(toIndex, (hl7) updatedKeylines.remove(fromIndex));

        // Initialize the keyline builder with item size and pivot
        gl7 builder = new gl7(keylineSet.a, pivot);

        // Iterate through the updated keylines and compute new positions
        float currentPosition = newPositionOffset;
        for (int i = 0; i < updatedKeylines.size(); i++) {
            hl7 currentKeyline = (hl7) updatedKeylines.get(i);
            float size = currentKeyline.d;

            // Check if the current index is within the focus range
            boolean isFocus = i >= focusIndexStart && i <= focusIndexEnd;

            // Compute the center position
            float centerPosition = currentPosition + (size / 2.0f);

            // Add the keyline to the builder with the updated position and attributes
            builder.b(centerPosition, currentKeyline.c, size, isFocus, currentKeyline.e, currentKeyline.f, 0.0f, 0.0f);

            // Update the current position for the next keyline
            currentPosition += currentKeyline.d;
        }

        // Build and return the updated keyline set
        return builder.d();
    }

    /**
     * On the first call, while an offset is NaN, computes two values with qeg.b from ki8.a and
     * ki8.b and caches them: the first in endOffset, the difference in startOffset. One item takes
     * fz3.i of the bounds. n items take round((n - 1) * startOffset + endOffset), kept between 0
     * and fz3.g. With endOffset 20 and startOffset 15, three items give 50 and zero items give 5.
     */
    public long computeItemBounds(int totalItems, long maxBounds) {
        rm4 size = (rm4) endKeylines;
        iud textStyle = (iud) endPositions;

        float startPosition = endOffset;
        float positionWithOffset = startOffset;

        if (Float.isNaN(startPosition) || Float.isNaN(positionWithOffset)) {
            String startLabel = ki8.a;
            long startConstraints = hz3.b(0, 0, 15);
            startPosition = qeg.b(startLabel, textStyle, startConstraints, size, (y26) startPositions, null, 1, 0x60)
                    .b();

            String endLabel = ki8.b;
            long endConstraints = hz3.b(0, 0, 15);
            positionWithOffset = qeg.b(endLabel, textStyle, endConstraints, size, (y26) startPositions, null, 2, 0x60)
                    .b() - startPosition;

            endOffset = startPosition;
            startOffset = positionWithOffset;
        }

        // Calculate the item size
        int itemSize;
        if (totalItems == 1) {
            itemSize = fz3.i(maxBounds);
        } else {
            int calculatedSize = Math.round((totalItems - 1) * positionWithOffset + startPosition);
            int coercedSize = Math.max(calculatedSize, 0);
            int maxHeight = fz3.g(maxBounds);

            // Use the minimum of the calculated size and max height
            itemSize = RangesKt.coerceAtMost(coercedSize, maxHeight);
        }

        int maxHeight = fz3.g(maxBounds);
        // The computed size fills only the third argument; the other three come from maxBounds
        // unchanged.
        return hz3.a(fz3.j(maxBounds), fz3.h(maxBounds), itemSize, maxHeight);
    }

    /**
     * Counts locked keylines (flag e set), shares extraSpace evenly among the rest and shrinks
     * each unlocked keyline by that share. The unlocked keylines are laid end to end from
     * extraSpace on the start side, or from 0 otherwise. With extraSpace 20 and two unlocked
     * keylines of size 50, each becomes 40, and on the start side the first centre lands at 20 +
     * 20 = 40.
     */
    public static il7 distributeSpace(il7 source, float extraSpace, float maxItemSize, boolean isStartDistribution, float totalDistributableSpace) {
        ArrayList keylines = new ArrayList(source.b);
        gl7 builder = new gl7(source.a, maxItemSize);

        // Count the number of locked keylines
        int lockedKeylineCount = 0;
        for (hl7 keyline : (List<hl7>) keylines) {
            if (keyline.e) {
                lockedKeylineCount++;
            }
        }

        // Calculate the average growth per keyline
        float growthPerUnlockedKeyline = extraSpace / (keylines.size() - lockedKeylineCount);
        float cumulativeDistance = isStartDistribution ? extraSpace : 0;

        // Iterate over the keylines and adjust their positions
        for (int i = 0; i < keylines.size(); i++) {
            hl7 keyline = (hl7) keylines.get(i);

            if (keyline.e) {
                // Add locked keylines as-is
                builder.b(keyline.b, keyline.c, keyline.d, false, true, keyline.f, 0.0f, 0.0f);
            } else {
                float newSize = keyline.d - growthPerUnlockedKeyline;
                float unclampedSize = ks8.a(newSize, source.a, totalDistributableSpace);

                int startFocusIndex = source.c;
                int endFocusIndex = source.d;
                boolean isFocus = i >= startFocusIndex && i <= endFocusIndex;

                float offset = cumulativeDistance + (newSize / 2);
                // The centre's shift from the keyline's old position goes into the seventh builder
                // argument on the start side or the eighth on the end side, with 0 in the other.
                float start = isStartDistribution ? offset - keyline.b : 0;
                float end = isStartDistribution ? 0 : offset - keyline.b;

                // Add the updated keyline
                builder.b(offset, unclampedSize, newSize, isFocus, false, keyline.f, start, end);

                cumulativeDistance += newSize;
            }
        }

        return builder.d();
    }

    /**
     * Only meaningful for an instance built from keyline lists; an empty list makes get(-1) throw.
     */
    public il7 getLastStartKeyline() {
        List keylines = (List) startKeylines;
        return (il7) keylines.get(keylines.size() - 1);
    }

    public il7 getLastEndKeyline() {
        List keylines = (List) endKeylines;
        return (il7) keylines.get(keylines.size() - 1);
    }

    /**
     * Between minBoundary + startOffset and maxBoundary - endOffset, returns the default set
     * unchanged. Below that band it blends start steps and above it end steps, using a
     * stepProgress from ed1.b to locate two neighbouring steps by their positions.
     */
    public il7 interpolateKeylines(float progress, float minBoundary, float maxBoundary) {
        // Calculate the adjusted boundaries for start and end keylines
        float adjustedStartBoundary = minBoundary + startOffset;
        float adjustedEndBoundary = maxBoundary - endOffset;

        // Adjust boundaries based on the last keylines' bounds
        float startKeylineBoundary = getLastStartKeyline().a().g;
        float endKeylineBoundary = getLastEndKeyline().c().h;

        // When an offset equals the matching last step's a().g or c().h, that band edge moves
        // inward by the same amount again.
        if (startOffset == startKeylineBoundary) {
            adjustedStartBoundary += startKeylineBoundary;
        }

        if (endOffset == endKeylineBoundary) {
            adjustedEndBoundary -= endKeylineBoundary;
        }

        float stepProgress;
        List keylines;
        float[] positions;

        // Determine which keylines to interpolate based on progress
        if (progress < adjustedStartBoundary) {
            stepProgress = ed1.b(1.0f, 0.0f, minBoundary, adjustedStartBoundary, progress);
            keylines = (List) startKeylines;
            positions = (float[]) startPositions;
        } else {
            if (!(progress > adjustedEndBoundary)) {
                // Progress is within the valid range, return the default keyline set
                return (il7) defaultState;
            }

            stepProgress = ed1.b(0.0f, 1.0f, adjustedEndBoundary, maxBoundary, progress);
            keylines = (List) endKeylines;
            positions = (float[]) endPositions;
        }

        // Find the interpolation range and position
        float positionRatio = 0.0f;
        float positionStart = positions[0];
        int startIndex = 0;
        int endIndex = 0;

        // Picks the first step whose position is at least stepProgress, together with the step
        // before it; with positions 0, 0.4, 1 and stepProgress 0.7 it pairs steps 1 and 2. If no
        // step qualifies, both indices stay 0 with ratio 0, so step 0 is blended with itself.
        for (int i = 1; i < keylines.size(); i++) {
            float positionEnd = positions[i];

            if (stepProgress <= positionEnd) {
                positionRatio = ed1.b(0.0f, 1.0f, positionStart, positionEnd, stepProgress);
                startIndex = i - 1;
                endIndex = i;
                break;
            }

            positionStart = positionEnd;
        }

        // Get the keyline sets for interpolation
        il7 keylineSetStart = (il7) keylines.get(startIndex);
        il7 keylineSetEnd = (il7) keylines.get(endIndex);

        // Interpolate between the two keyline sets
        float t = positionRatio; // Normalized value between 0.0 and 1.0
        float itemSize = keylineSetStart.a;

        List keylineListStart = keylineSetStart.b;
        List keylineListEnd = keylineSetEnd.b;

        // Both steps must share item size and keyline count. Otherwise the problem is reported and
        // null is returned, so callers receive null instead of a set.
        if (itemSize != keylineSetEnd.a) {
            ErrorReporter2.report("Keylines being linearly interpolated must have the same item size.");
            return null;
        }

        if (keylineListStart.size() != keylineListEnd.size()) {
            ErrorReporter2.report("Keylines being linearly interpolated must have the same number of keylines.");
            return null;
        }

        ArrayList interpolatedKeylines = new ArrayList();
        for (int i = 0; i < keylineListStart.size(); i++) {
            hl7 startKeyline = (hl7) keylineListStart.get(i);
            hl7 endKeyline = (hl7) keylineListEnd.get(i);

            // Each blended hl7 interpolates the first four values and resets the flag and the last
            // three values to false and 0.
            interpolatedKeylines.add(new hl7(
                    ed1.a(startKeyline.a, endKeyline.a, t),
                    ed1.a(startKeyline.b, endKeyline.b, t),
                    ed1.a(startKeyline.c, endKeyline.c, t),
                    ed1.a(startKeyline.d, endKeyline.d, t),
                    false,
                    0.0f,
                    0.0f,
                    0.0f
            ));
        }

        // Interpolate focus indices
        int startFocusIndex = ed1.c(t, keylineSetStart.c, keylineSetEnd.c);
        int endFocusIndex = ed1.c(t, keylineSetStart.d, keylineSetEnd.d);

        // Focus indices are blended with ed1.c using the same t. The item size comes from the
        // start step, which matches the end step's size by the check above.
        return new il7(keylineSetStart.a, interpolatedKeylines, startFocusIndex, endFocusIndex);
    }
}
