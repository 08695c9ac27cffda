/*
 * Labels caption blocks with a time in seconds and splits block lists into runs separated by
 * silence blocks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CaptionLineUtils {
    public static QuickTrimBlock makeCaptionLine(long start, long end, Trim trim, boolean z) {
        // rounded to hundredths of a second, e.g. "1.05s"
        long hundredths = (end + 5) / 10;
        StringBuilder sb = new StringBuilder();
        sb.append(hundredths / 100);
        sb.append('.');
        sb.append(StringsKt.padStart(String.valueOf(hundredths % 100), 2, '0'));
        sb.append('s');
        // The fifth argument is whether trim.silences contains a Silence with this same start and
        // end.
        return new QuickTrimBlock(sb.toString(), start, end, true, trim.silences.contains(new Silence(start, end)), z);
    }

    /**
     * Each silence block becomes its own one-element list, and each run of other blocks between
     * silences becomes one copied list, in input order. For example, [A, S, B, C, S] gives [[A],
     * [S], [B, C], [S]], and an empty input gives an empty result.
     */
    public static ArrayList splitByHighlight(List list) {
        ArrayList arrayList = new ArrayList();
        int lastSilenceIndex = -1;
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            QuickTrimBlock block = (QuickTrimBlock) next;
            if (block.isSilence) {
                if (i > lastSilenceIndex + 1) {
                    arrayList.add(CollectionsKt.toList(list.subList(lastSilenceIndex + 1, i)));
                }
                arrayList.add(CollectionsKt.listOf(block));
                lastSilenceIndex = i;
            }
            i = i2;
        }
        if (lastSilenceIndex + 1 < list.size()) {
            arrayList.add(CollectionsKt.toList(list.subList(lastSilenceIndex + 1, list.size())));
        }
        return arrayList;
    }
}
