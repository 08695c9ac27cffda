/*
 * Runs one of five list-driven actions chosen by the variant byte given at construction, applying
 * it to the argument passed to invoke. Variants 0 and 3 place every stored placeable at offset
 * zero in a layout scope, variant 1 places the items of each stored flow measurer at their
 * recorded positions, variant 2 turns an index range of the list into trimmed text, and any other
 * variant hands a string and the list to TextStreamsKt.a. The list is read on each call, so
 * changes to it between calls are seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionFunction3 implements Function1 {
    public final byte variant;
    /**
     * Holds a different element type per variant: placeables for 0 and 3, flow measurers for 1,
     * and the elements that variant 2 turns into text.
     */
    public final ArrayList function1;

    public ActionFunction3(ArrayList function, byte type) {
        super();
        this.variant = type;
        this.function1 = function;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.variant;
        ArrayList function = this.function1;

        switch (type) {
            case 0: {
                // The argument must be a BaseLayoutModifier here, or the cast throws
                // ClassCastException.
                BaseLayoutModifier scope = (BaseLayoutModifier) obj;
                for (int i = 0, size = function.size(); i < size; i++) {
                    MeasuredPlaceable placeable = (MeasuredPlaceable) function.get(i);
                    BaseLayoutModifier.placeRelative(scope, placeable, 0, 0);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                BaseLayoutModifier scope = (BaseLayoutModifier) obj;
                for (int i = 0, size = function.size(); i < size; i++) {
                    FlowLayoutMeasurer measurer = (FlowLayoutMeasurer) function.get(i);
                    List items = measurer.items;
                    boolean reverse = measurer.reverse;

                    // The warning is only logged; placement still goes ahead with whatever the
                    // positions array holds.
                    if (measurer.crossAxisOffset == Integer.MIN_VALUE) {
                        LayoutLog.warn("position() should be called first");
                    }

                    for (int j = 0, itemsSize = items.size(); j < itemsSize; j++) {
                        MeasuredPlaceable placeable = (MeasuredPlaceable) items.get(j);
                        // Positions are stored as pairs per item: index j*2 is the value packed
                        // into the high half and j*2+1 the low half.
                        int m = measurer.positions[j * 2];
                        int n = measurer.positions[j * 2 + 1];
                        // The low value is masked to 32 bits so a negative n does not sign-extend
                        // over m; for m = 3 and n = -1 the packed value is 0x00000003FFFFFFFF.
                        long offset = BitUtils.toOffset(n & 0xFFFFFFFFL | (long) m << 32, measurer.spacing);

                        // The measurer's reverse flag picks placeLong over placeRelativeLong for
                        // every item of that measurer.
                        if (reverse) {
                            BaseLayoutModifier.placeLong(scope, placeable, offset);
                        } else {
                            BaseLayoutModifier.placeRelativeLong(scope, placeable, offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                IndexRange range = (IndexRange) obj;
                int min = range.min;
                int endExclusive = range.endExclusive;
                // subList takes min inclusive to endExclusive exclusive and throws
                // IndexOutOfBoundsException if the range falls outside the list; the sublist goes
                // to CollectionsKt.r with an empty string and a ValueConverter of variant 5, and
                // the result is trimmed of leading and trailing whitespace.
                return StringsKt.trim(
                        CollectionsKt.r(
                                (Iterable) function.subList(min, endExclusive),
                                "",
                                null,
                                null,
                                new ValueConverter((byte) 5),
                                30))
                        .toString();
            }

            case 3: {
                BaseLayoutModifier scope = (BaseLayoutModifier) obj;
                for (int i = 0, size = function.size(); i < size; i++) {
                    MeasuredPlaceable placeable = (MeasuredPlaceable) function.get(i);
                    BaseLayoutModifier.placeAt(scope, placeable, 0, 0);
                }
                return Unit.INSTANCE;
            }

            // Every variant other than 0 to 3 lands here, and the argument must be a String.
            default:
                return TextStreamsKt.a((String) obj, function);
        }
    }
}
