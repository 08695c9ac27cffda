/*
 * Compares two elements in one of many ways chosen by kind, so one Comparator class serves many
 * element types: kinds 0 to 28, plus a default for any other value. Kinds 0 and 7 compare int
 * fields directly, kinds 12 and 13 treat every pair as equal, and kind 21 reads a start index from
 * one of two subtypes. The other kinds pass one field of each side to ComparisonsKt.compareValues.
 * Where the arguments are passed as (b, a), larger values come first. Each kind must only see its
 * matching element type, or the casts throw ClassCastException.
 */
package unnamed;

import com.rennovel.vlogger.android.script.ScriptDialog;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * 通用排序比较器，通过 {@code kind} 选择具体的比较逻辑。
 */
public final class DensityComparator implements Comparator {
    public final byte kind;

    public DensityComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The result starts at 1, so case 0 returns 1 when the left first element is larger: {5}
        // vs {2} gives 1, and {2} vs {5} gives -1. Only element 0 is read, so both arrays must be
        // non-empty.
        int result = 1;
        switch (kind) {
            case 0: {
                // 按第一个元素升序排列
                int[] arr1 = (int[]) a;
                int[] arr2 = (int[]) b;
                int first1 = arr1[0];
                int first2 = arr2[0];
                if (first1 < first2) {
                    result = -1;
                } else if (first1 == first2) {
                    result = 0;
                }
                return result;
            }
            case 1:
                // compareValues places null before any non-null value and otherwise uses
                // compareTo; here the order is ascending by order.
                return ComparisonsKt.compareValues(((OverlayRenderSource) a).order, ((OverlayRenderSource) b).order);
            case 2:
                return ComparisonsKt.compareValues(((PackagingTemplateCategory) a).sortNumber,
                        ((PackagingTemplateCategory) b).sortNumber);
            case 3:
                // The arguments are swapped, so larger sortKey values come first.
                return ComparisonsKt.compareValues(((FavoriteItem) b).sortKey, ((FavoriteItem) a).sortKey);
            case 4:
                return ComparisonsKt.compareValues(((PackagingTemplateCategory) a).sortNumber,
                        ((PackagingTemplateCategory) b).sortNumber);
            case 5:
                return ComparisonsKt.compareValues(((RankedItem) a).rank, ((RankedItem) b).rank);
            case 6:
                return ComparisonsKt.compareValues(((RetryableAction) b).retryCount, ((RetryableAction) a).retryCount);
            case 7: {
                kfc left = (kfc) a;
                kfc right = (kfc) b;
                // Returns the raw difference of the b fields, which orders ascending; for example,
                // 7 and 4 give 3.
                return left.b - right.b;
            }
            case 8:
                return ComparisonsKt.compareValues(((Hit) b).start, ((Hit) a).start);
            case 9:
                return ComparisonsKt.compareValues(((TextRewrite) b).rangeStart, ((TextRewrite) a).rangeStart);
            case 10:
                return ComparisonsKt.compareValues(((ScriptEntry) b).updatedAt, ((ScriptEntry) a).updatedAt);
            case 11:
                return ComparisonsKt.compareValues(((ScriptEntry) b).updatedAt, ((ScriptEntry) a).updatedAt);
            case 12: {
                // 两侧排序值恒为 1
                Integer rank = 1;
                // The same constant on both sides always yields 0, so every pair ties and a stable
                // sort keeps the input order.
                return ComparisonsKt.compareValues(rank, rank);
            }
            case 13: {
                // 两侧排序值恒为 0
                Integer rank = 0;
                // Same as kind 12 but with 0; every pair ties.
                return ComparisonsKt.compareValues(rank, rank);
            }
            case 14:
                return ComparisonsKt.compareValues(((HistoryEntry) b).updatedAtEpochMs,
                        ((HistoryEntry) a).updatedAtEpochMs);
            case 15:
                // The (int) casts run before comparing, so densities that cast to the same int
                // tie; for example, 2.2 and 2.9 tie if density holds fractions.
                return ComparisonsKt.compareValues((int) ((DensityBucket) a).density,
                        (int) ((DensityBucket) b).density);
            case 16:
                // Same as kind 15 with the arguments swapped, so the highest density comes first.
                return ComparisonsKt.compareValues((int) ((DensityBucket) b).density,
                        (int) ((DensityBucket) a).density);
            case 17:
                return ComparisonsKt.compareValues(((UserEntity) b).timestamp, ((UserEntity) a).timestamp);
            case 18:
                return ComparisonsKt.compareValues(((UserEntity) b).timestamp, ((UserEntity) a).timestamp);
            case 19:
                return ComparisonsKt.compareValues(((UserEntity) b).timestamp, ((UserEntity) a).timestamp);
            case 20:
                return ComparisonsKt.compareValues(((ScriptDialog) a).getStartIndex(),
                        ((ScriptDialog) b).getStartIndex());
            case 21: {
                HostRangeSpec left = (HostRangeSpec) a;
                int first;
                // The start index comes from scriptRange.getFirst() for HostRanges, or from
                // dialog.getStartIndex() for Avatar2, and the two sides are then compared in
                // ascending order.
                if (left instanceof HostRanges) {
                    first = ((HostRanges) left).scriptRange.getFirst();
                } else {
                    if (!(left instanceof Avatar2)) {
                        // Any other subtype goes through BranchGuard.noMatch(), and if that
                        // returns, the pair counts as equal.
                        BranchGuard.noMatch();
                        return 0;
                    }
                    first = ((Avatar2) left).dialog.getStartIndex();
                }
                Integer leftFirst = first;
                HostRangeSpec right = (HostRangeSpec) b;
                int first2;
                if (right instanceof HostRanges) {
                    first2 = ((HostRanges) right).scriptRange.getFirst();
                    return ComparisonsKt.compareValues(leftFirst, first2);
                }
                if (right instanceof Avatar2) {
                    first2 = ((Avatar2) right).dialog.getStartIndex();
                    return ComparisonsKt.compareValues(leftFirst, first2);
                }
                BranchGuard.noMatch();
                return 0;
            }
            case 22:
                return ComparisonsKt.compareValues(((ScoredEntry) b).score, ((ScoredEntry) a).score);
            case 23:
                return ComparisonsKt.compareValues(((ZipEntry2) a).path, ((ZipEntry2) b).path);
            case 24:
                // Both Pair first values must be Strings. They compare by String.compareTo, which
                // is case-sensitive and goes by UTF-16 code unit.
                return ComparisonsKt.compareValues((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
            case 25:
                return ComparisonsKt.compareValues(((CaptionTrack) a).startMs, ((CaptionTrack) b).startMs);
            case 26:
                return ComparisonsKt.compareValues(((UserEntity) b).timestamp, ((UserEntity) a).timestamp);
            case 27:
                return ComparisonsKt.compareValues(((UserEntity) b).timestamp, ((UserEntity) a).timestamp);
            case 28:
                return ComparisonsKt.compareValues(((UserEntity) b).timestamp, ((UserEntity) a).timestamp);
            default:
                // Every kind outside 0 to 28 lands here and orders FontResponse by sortNumber,
                // ascending.
                return ComparisonsKt.compareValues(((FontResponse) a).sortNumber, ((FontResponse) b).sortNumber);
        }
    }
}
