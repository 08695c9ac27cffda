/*
 * Converts spans given in code-point positions into inclusive char-index ranges over a string. The
 * constructor first records the char index where each code point starts, with the string length as
 * a final entry. It then maps each span through that table and logs how many input spans were
 * empty or covered a single position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class GraphemeSpanNormalizer {
    public static final LogCategory defaultScript = LogCategory.Script;
    public final int[] clusterStarts;
    public final ArrayList displaySpans;

    public GraphemeSpanNormalizer(String str, ArrayList spans) {
        // A null string fails here, before any work.
        str.getClass();
        ArrayList arrayList = new ArrayList(str.length() + 1);
        int i = 0;
        while (i < str.length()) {
            arrayList.add(Integer.valueOf(i));
            char charAt = str.charAt(i);
            int i2 = 1;
            // A high surrogate followed by a low surrogate counts as one position of two chars; an
            // unpaired surrogate counts as one char.
            if (Character.isHighSurrogate(charAt)) {
                int i3 = i + 1;
                if (i3 < str.length() && Character.isLowSurrogate(str.charAt(i3))) {
                    i2 = 2;
                }
            }
            i += i2;
        }
        // The closing entry lets a span end at the code-point count. For chars a, H, L, b, where H
        // L is a surrogate pair, the table is [0, 1, 3, 4].
        arrayList.add(Integer.valueOf(str.length()));
        this.clusterStarts = CollectionsKt.toIntArray(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(spans, 10));
        Iterator it = spans.iterator();
        while (it.hasNext()) {
            IntRange intRange = (IntRange) it.next();
            int[] iArr = this.clusterStarts;
            // Both ends are clamped to the table's indices, and the span's last value is read as
            // an exclusive end.
            int start = iArr[RangesKt.coerceIn(intRange.getFirst(), 0, ArraysKt.getLastIndex(iArr))];
            int end = iArr[RangesKt.coerceIn(intRange.getLast(), 0, ArraysKt.getLastIndex(iArr))];
            // On the example, span 1..2 gives start 1 and end 3, so chars 1..2; span 0..0 gives
            // 0..0, because coerceAtLeast keeps the end from falling below the start.
            arrayList2.add(new IntRange(start, RangesKt.coerceAtLeast(end - 1, start)));
        }
        if (!spans.isEmpty()) {
            int i5 = 0;
            for (Object obj : spans) {
                IntRange intRange2 = (IntRange) obj;
                // The count is taken over the input spans, so a span whose last is not above its
                // first is counted even though it was widened to one char above.
                if (intRange2.getLast() <= intRange2.getFirst()) {
                    i5++;
                    if (i5 < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            if (i5 > 0) {
                Logger5.log(defaultScript, Strings.concatWithInts(i5, arrayList2.size(), "kestrel returned ", " empty display span(s) of ", "; upstream normalisation is off"));
            }
        }
        this.displaySpans = arrayList2;
    }
}
