/*
 * Precomputes prefix counts of pronounceable characters in a text for one language, skipping
 * characters inside a list of excluded index ranges. The count for any prefix then needs only one
 * array lookup. The constructor sets the last-lookup fields to -1 and creates a lock object; the
 * pending fields keep their default zeros.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LanguageCharIndex {
    public final int[] prefixCounts;
    public final int totalCount;
    public final Object lock;
    public int lastIndex;
    public long lastPosition;
    public int lastResult;
    public long pendingPosition;
    public int pendingIndex;
    public long pendingDuration;

    public LanguageCharIndex(String s, ProjectLanguage projectLanguage0, List list0) {
        this.lock = new Object();
        this.lastIndex = -1;
        this.lastPosition = -1L;
        this.lastResult = -1;
        int[] arr_v = new int[s.length() + 1];
        boolean[] arr_z = new boolean[s.length()];
        // Mark the characters covered by the given ranges so they are not counted
        for(Object object0: list0) {
            IntRange intRange0 = (IntRange)object0;
            // Each range is clamped to the text: its first index into 0..length, and its exclusive
            // end into first..length. For example, an inverted range 3..1 on a 10-character text
            // gives start 3 and end 3, so nothing is marked.
            int v = RangesKt.coerceIn(intRange0.getFirst(), 0, s.length());
            int v1 = RangesKt.coerceIn(intRange0.getLast() + 1, v, s.length());
            while(v < v1) {
                arr_z[v] = true;
                ++v;
            }
        }
        // Prefix sums of the unmarked characters that count for the language
        int v2 = 0;
        // v2 and v3 always advance together, so both index the same character.
        for(int v3 = 0; v2 < s.length(); ++v3) {
            char c = s.charAt(v2);
            boolean z = !arr_z[v3] && PronunciationChecker.isPronounceable(c, projectLanguage0);
            // prefixCounts[i] is the number of counted characters among the first i. For example,
            // counted flags 1, 0, 1 for three characters give 0, 1, 1, 2.
            arr_v[v3 + 1] = arr_v[v3] + (z ? 1 : 0);
            ++v2;
        }
        this.prefixCounts = arr_v;
        this.totalCount = arr_v[s.length()];
    }
}
