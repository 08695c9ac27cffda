/*
 * A single Comparator whose ordering is chosen by a kind byte, with target holding whatever that
 * ordering needs: a view model, a key order list, sort options, a toggle group, a target ratio, a
 * registry or another comparator. Kinds 1, 2, 7, 8 and 9 delegate to a comparator in target first
 * and only break its ties on a second key. The element casts happen per kind, so a target or
 * elements of the wrong type fail with ClassCastException when compare runs.
 */
package unnamed;

import android.util.Rational;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator implements Comparator {

    /**
     * Chosen by the two-argument constructor or fixed at 7 by the Comparator one.
     */
    public final byte kind;
    public final Object target;

    public OrderComparator(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    public OrderComparator(Comparator comparator) {
        this.kind = (byte) 7;
        this.target = comparator;
        UndefinedMeasurePolicy undefinedMeasurePolicy = AccessibilityNode.defaultPolicy;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare;
        switch (this.kind) {
            case 0:
                AvatarAsset avatarAsset = (AvatarAsset) obj;
                RecordViewModel recordViewModel = (RecordViewModel) this.target;
                // Assets are ranked by the position the view model reports for their id, in
                // ascending order.
                return ComparisonsKt.compareValues(recordViewModel.indexOfAvatar(avatarAsset.id), recordViewModel.indexOfAvatar(((AvatarAsset) obj2).id));
            case 1:
                compare = ((SortComparator) this.target).compare(obj, obj2);
                // Ties from the SortComparator fall back to sequence, lower first.
                return compare == 0 ? ComparisonsKt.compareValues(Long.valueOf(((OverlayItem) obj).sequence), Long.valueOf(((OverlayItem) obj2).sequence)) : compare;
            case 2:
                Integer num = 0;
                Integer one = 1;
                compare = ((OrderComparator) this.target).compare(obj, obj2);
                if (compare == 0) {
                    // Overlay items sort after the others
                    OverlayType overlayType = ((OverlayItem) obj).type;
                    OverlayType overlay = OverlayType.OVERLAY;
                    compare = ComparisonsKt.compareValues(overlayType == overlay ? one : num, ((OverlayItem) obj2).type == overlay ? one : num);
                }
                return compare;
            case 3:
                ListEntry entry = (ListEntry) obj;
                ListEntry entry2 = (ListEntry) obj2;
                List order = (List) this.target;
                // Keys absent from the list get index -1 and so sort before every listed key; with
                // order [b, a], b comes before a.
                int indexOf = order.indexOf(entry.key);
                int indexOf2 = order.indexOf(entry2.key);
                if (indexOf < indexOf2) {
                    return -1;
                }
                return indexOf == indexOf2 ? 0 : 1;
            case 4:
                // Reversed: the second item's time is compared to the first's
                TimestampedItem second = (TimestampedItem) obj2;
                boolean usePrimary = ((SortOptions) this.target).usePrimaryTime;
                Long secondTime = usePrimary ? second.primaryTime : second.secondaryTime;
                TimestampedItem first = (TimestampedItem) obj;
                // compareValues puts null before non-null, so with the arguments reversed, items
                // whose chosen time is null sort after the rest.
                return ComparisonsKt.compareValues(secondTime, usePrimary ? first.primaryTime : first.secondaryTime);
            case 5:
                MaterialButton button = (MaterialButton) obj;
                MaterialButton button2 = (MaterialButton) obj2;
                ViewGroup group = (MaterialButtonToggleGroup) this.target;
                // Buttons are ordered by field o (false first), then by pressed state (unpressed
                // first), then by their child index in the group.
                int compareTo = Boolean.valueOf(button.o).compareTo(Boolean.valueOf(button2.o));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (compareTo == 0) {
                        compareTo = Integer.valueOf(group.indexOfChild(button)).compareTo(Integer.valueOf(group.indexOfChild(button2)));
                    }
                }
                return compareTo;
            case 6:
                // Ratios closer to the target ratio come first
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational targetRatio = (Rational) this.target;
                float value = rational.floatValue();
                float targetValue = targetRatio.floatValue();
                // closeness is the smaller over the larger of the two ratios, so it lies in (0, 1]
                // and reaches 1 only on an exact match.
                float closeness = value > targetValue ? targetValue / value : value / targetValue;
                float value2 = rational2.floatValue();
                float targetValue2 = targetRatio.floatValue();
                // Arguments are swapped so that larger closeness sorts first; with a 16:9 target,
                // 2:1 scores about 0.89 and 4:3 scores 0.75, so 2:1 comes first.
                return Float.compare(value2 > targetValue2 ? targetValue2 / value2 : value2 / targetValue2, closeness);
            case 7:
                compare = ((Comparator) this.target).compare(obj, obj2);
                // Ties from the wrapped comparator are broken by label using
                // AccessibilityNode.labelComparator.
                return compare == 0 ? AccessibilityNode.labelComparator.compare(((MediaEntry) obj).label, ((MediaEntry) obj2).label) : compare;
            case 8:
                compare = ((OrderComparator) this.target).compare(obj, obj2);
                // Ties fall back to the entry index, lower first.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((MediaEntry) obj).index), Integer.valueOf(((MediaEntry) obj2).index)) : compare;
            case 9:
                compare = ((EntryComparator) this.target).compare(obj, obj2);
                // Ties fall back to grid position, lower first.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((GridItem) obj).position), Integer.valueOf(((GridItem) obj2).position)) : compare;
            default:
                Pair pair = (Pair) obj;
                KeyInfoRegistry registry = (KeyInfoRegistry) this.target;
                KeyInfo info = (KeyInfo) registry.infoByKey.get(pair.getSecond());
                // A pair whose second value has no registry entry counts as timestamp 0, so it
                // sorts before any pair with a positive timestamp.
                Long time = info != null ? info.timestamp : 0L;
                Pair pair2 = (Pair) obj2;
                KeyInfo info2 = (KeyInfo) registry.infoByKey.get(pair2.getSecond());
                return ComparisonsKt.compareValues(time, info2 != null ? info2.timestamp : 0L);
        }
    }
}
