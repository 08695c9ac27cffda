/*
 * Holds every argument of one CatalogRow call so the row can be run again later with a composer,
 * acting as a two-argument function whose second argument is only type-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamBoundInvoker implements Function2 {
    public final String tag;
    public final byte flags;
    public final RowSource source;
    public final Function0 onCancel;
    public final ContextElement settings;
    public final String label;
    public final RowStyle style;
    public final long durationMillis;
    public final int count;
    public final short priority;

    public ParamBoundInvoker(String tag, int flags, RowSource source, Function0 onCancel, ContextElement settings, String label, RowStyle style, long durationMillis, int count, int priority) {
        this.tag = tag;
        // Flags and priority are narrowed to byte and short, so larger ints wrap; for example
        // flags 300 is kept as 44.
        this.flags = (byte) flags;
        this.source = source;
        this.onCancel = onCancel;
        this.settings = settings;
        this.label = label;
        this.style = style;
        this.durationMillis = durationMillis;
        this.count = count;
        this.priority = (short) priority;
    }

    // Re-runs the row with the captured arguments and the updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of count is always set before its bit pairs are spread, so a count of 4 is passed
        // in as 5.
        int updatedFlags = DialogComposables.spreadBitPairs(this.count | 1);
        ComposeHelpersKt2.CatalogRow(this.tag, this.flags, this.source, this.onCancel, this.settings, this.label, this.style, this.durationMillis, composer, updatedFlags, this.priority);
        return Unit.INSTANCE;
    }
}
