/*
 * Decides from a list of landmark positions whether their movement is mostly horizontal, folding
 * the per-step distances into one packed offset. Each position packs x in the high 32 bits and y
 * in the low 32 bits as float bits, and the deltas are packed the same way so Offset can hold and
 * add them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PointSpreadCheck {
    // Sums the absolute x/y deltas between consecutive points; true when fewer than two
    // points are given or the summed vertical delta is smaller than the horizontal one.
    public static final boolean hasSmallSpread(ArrayList landmarks) {
        boolean skip = true;
        if (landmarks.size() >= 2) {
            List spreads;
            if (landmarks.size() <= 1) {
                spreads = CollectionsKt.emptyList();
            } else {
                ArrayList spreads0 = new ArrayList();
                Object prev = landmarks.get(0);
                int lastIdx = CollectionsKt.getLastIndex(landmarks);
                int i = 0;
                while (i < lastIdx) {
                    i++;
                    Object curr = landmarks.get(i);
                    // The x halves come from shifting the packed long right by 32 and the y halves
                    // from masking the low 32 bits; both are reread as floats before subtracting.
                    float dx = Math.abs(Float.intBitsToFloat((int) (((ComposeSlotTable) prev).getPosition().getPacked() >> 32)) - Float.intBitsToFloat((int) (((ComposeSlotTable) curr).getPosition().getPacked() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (((ComposeSlotTable) prev).getPosition().getPacked() & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (((ComposeSlotTable) curr).getPosition().getPacked() & 0xFFFFFFFFL)));
                    long offset = (((long) Float.floatToRawIntBits(dx)) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
                    spreads0.add(new Offset(offset));
                    prev = curr;
                }
                spreads = spreads0;
            }

            long result;
            // With exactly two points the single delta is the total; otherwise each delta is added
            // to the running offset in list order with Offset.plus.
            if (((Collection) spreads).size() == 1) {
                result = ((Offset) CollectionsKt.first(spreads)).packedValue;
            } else {
                if (spreads.isEmpty()) {
                    ErrorUtils.fail("Empty collection can't be reduced.");
                }
                Offset acc = (Offset) CollectionsKt.first(spreads);
                int lastIdx = CollectionsKt.getLastIndex(spreads);
                if (1 <= lastIdx) {
                    int i = 1;
                    while (true) {
                        long next = ((Offset) spreads.get(i)).packedValue;
                        long packed = Offset.plus(acc.packedValue, next);
                        acc = new Offset(packed);
                        if (i == lastIdx) break;
                        i++;
                    }
                }
                result = acc.packedValue;
            }

            float outX = Float.intBitsToFloat((int) (result >> 32));
            // Worked case: points (0,0), (3,1) and (5,5) give deltas (3,1) and (2,4), summing to
            // (5,5); y is not below x, so the result is false. A NaN coordinate also yields false,
            // since the comparison fails.
            if (!(Float.intBitsToFloat((int) (result & 0xFFFFFFFFL)) < outX)) {
                skip = false;
            }
        }
        return skip;
    }
}
