/*
 * Implements many unrelated orderings behind one Comparator, chosen by the variant byte given at
 * construction. compare switches on that byte, casts both arguments to the record type that branch
 * expects, and mostly delegates to Kotlin's compareValues, which places null before non-null.
 * Branches that pass the second argument first sort in descending order, and the others sort
 * ascending. A variant paired with the wrong element type fails when its arguments are cast or
 * read.
 */
package unnamed;

import android.view.View;

import com.rennovel.vlogger.android.tedit.model.ClipArt;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.LongRange;

public final class SwitchComparator implements Comparator {
    /**
     * Selects the branch in compare; values 0 to 28 have their own branch and every other value
     * uses the default.
     */
    public final byte variant;

    public SwitchComparator(byte b) {
        this.variant = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Arguments are swapped, so larger sortKey values come first; variants 0 to 8 and
                // 21 to 23 differ only in record type.
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 1:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 2:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 3:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 4:
                return ComparisonsKt.compareValues(((RankedRecord) obj2).sortKey, ((RankedRecord) obj).sortKey);
            case 5:
                return ComparisonsKt.compareValues(((RankedRecord) obj2).sortKey, ((RankedRecord) obj).sortKey);
            case 6:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 7:
                return ComparisonsKt.compareValues(((RankedRecord) obj2).sortKey, ((RankedRecord) obj).sortKey);
            case 8:
                return ComparisonsKt.compareValues(((RankedRecord) obj2).sortKey, ((RankedRecord) obj).sortKey);
            case 9:
                // Missing values count as zero
                Long zero = 0L;
                Long firstKey = ((SortableRecord) obj2).optionalSortKey;
                Long firstValue = firstKey == null ? zero : firstKey;
                Long secondKey = ((SortableRecord) obj).optionalSortKey;
                // Descending as well: for example keys null and 5 become 0 and 5, so the record
                // with 5 comes first.
                return ComparisonsKt.compareValues(firstValue, secondKey != null ? secondKey : zero);
            case 10:
                // Ranges order ascending by their first element.
                return ComparisonsKt.compareValues(((LongRange) obj).getFirst(), ((LongRange) obj2).getFirst());
            case 11:
                return ComparisonsKt.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            case 12:
                return ComparisonsKt.compareValues(((TextRenderItem) obj).order, ((TextRenderItem) obj2).order);
            case 13:
                // Captions always sort last
                TextRenderItem textItem = (TextRenderItem) obj;
                Long firstPosition = textItem.kind == CaptionKind.CAPTION ? Long.MAX_VALUE : textItem.position;
                TextRenderItem textItem2 = (TextRenderItem) obj2;
                // Non-caption items order ascending by position, and two captions compare equal.
                return ComparisonsKt.compareValues(firstPosition, textItem2.kind != CaptionKind.CAPTION ? textItem2.position : Long.MAX_VALUE);
            case 14:
                // Non-positive primary orders fall back to a shifted secondary order
                OrderedElement element = (OrderedElement) obj;
                long primary = element.primaryOrder;
                Long firstOrder = primary <= 0L ? element.fallbackOrder - 2147483647L : primary;
                OrderedElement element2 = (OrderedElement) obj2;
                long primary2 = element2.primaryOrder;
                // For example primaryOrder 0 with fallbackOrder 5 becomes 5 - 2147483647 =
                // -2147483642, which sorts ahead of an element whose primaryOrder is 3 and so
                // stays 3.
                return ComparisonsKt.compareValues(firstOrder, primary2 <= 0L ? element2.fallbackOrder - 2147483647L : primary2);
            case 15:
                return ComparisonsKt.compareValues(((OrderedElement) obj).sortKey, ((OrderedElement) obj2).sortKey);
            case 16:
                // Descending, like the MyVideoItem and VipDatabasePhase branches below; the
                // TitleSegment, ClipArt and template category branches ascend.
                return ComparisonsKt.compareValues(((TimelineTrack) obj2).sortKey, ((TimelineTrack) obj).sortKey);
            case 17:
                return ComparisonsKt.compareValues(((TitleSegment) obj).sortKey, ((TitleSegment) obj2).sortKey);
            case 18:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Views order ascending by their top edge within the parent.
                return view.getTop() - view2.getTop();
            case 19:
                return ComparisonsKt.compareValues(((KeyedRecord) obj).key, ((KeyedRecord) obj2).key);
            case 20:
                return ComparisonsKt.compareValues(((ClipArt) obj).order, ((ClipArt) obj2).order);
            case 21:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 22:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 23:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 24:
                return ComparisonsKt.compareValues(((MyVideoItem) obj2).sortKey, ((MyVideoItem) obj).sortKey);
            case 25:
                IndexedRecord indexed = (IndexedRecord) obj;
                IndexedRecord indexed2 = (IndexedRecord) obj2;
                // Ascending by index, with the difference used as the comparison result.
                return indexed.index - indexed2.index;
            case 26:
                return ComparisonsKt.compareValues(((VipDatabasePhase) obj2).sortKey, ((VipDatabasePhase) obj).sortKey);
            case 27:
                return ComparisonsKt.compareValues(((PackagingTemplateCategory2) obj).sortKey, ((PackagingTemplateCategory2) obj2).sortKey);
            case 28:
                ((Watermark) obj).getClass();
                ((Watermark) obj2).getClass();
                Integer zeroValue = 0;
                // Calling getClass on each argument throws NullPointerException for null, then
                // both sides compare as 0, so every pair of watermarks is equal and a stable sort
                // keeps their existing order.
                return ComparisonsKt.compareValues(zeroValue, zeroValue);
            default:
                // The default covers every variant outside 0 to 28, ordering KeyedItem ascending
                // by key.
                return ComparisonsKt.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
        }
    }
}
