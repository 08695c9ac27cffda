/*
 * Stores the arguments of a ComposeUtilsKt.showSubtitle call and replays it when invoked with a
 * Composer, returning Unit; the second invoke argument is read as an int and discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextInvoker implements Function2 {
    public final long color;
    public final String text;
    public final int changed;
    public final byte defaults;
    public final String secondaryText;

    public ComposableTextInvoker(long color, String text, int changed, int defaults, String secondaryText) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.color = color;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before the flags are updated, so a stored changed of 0 is
        // passed in as 1.
        int updatedChanged = RecomposeFlags.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.showSubtitle(this.text, this.secondaryText, this.color, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
