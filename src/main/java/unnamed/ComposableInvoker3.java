/*
 * Holds the arguments of one RangeSliderWithLabels call so that Compose can run that call again.
 * invoke takes the Composer from its first argument, ignores the second, and passes all the stored
 * values back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ComposableInvoker3 implements Function2 {
    /**
     * The caller's changed flags, kept from the original call.
     */
    public final int $$changed;
    public final TextStyle $endStyle;
    public final long $labelPadding;
    public final String $labelText;
    public final long $labelWidth;
    public final int $selectedIndex;
    public final TextStyle $startStyle;
    public final String $title;
    public final ClosedFloatingPointRange $value;
    public final Function1 $valueEnd;
    public final Function1 $valueStart;

    public ComposableInvoker3(String str, int i, ClosedFloatingPointRange closedFloatingPointRange, String str2, TextStyle textStyle, TextStyle textStyle2, long j, long j2, Function1 function1, Function1 function12, int flags) {
        this.$title = str;
        this.$selectedIndex = i;
        this.$value = closedFloatingPointRange;
        this.$labelText = str2;
        this.$startStyle = textStyle;
        this.$endStyle = textStyle2;
        this.$labelWidth = j;
        this.$labelPadding = j2;
        this.$valueStart = function1;
        this.$valueEnd = function12;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so that bit is set on
        // every replay whatever the caller passed.
        TeleprompterComposables.RangeSliderWithLabels(this.$title, this.$selectedIndex, this.$value, this.$labelText, this.$startStyle, this.$endStyle, this.$labelWidth, this.$labelPadding, this.$valueStart, this.$valueEnd, $composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
        // Returns Unit because the Function2 contract needs a result value.
        return Unit.INSTANCE;
    }
}
