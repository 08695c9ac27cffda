/*
 * Holds the arguments of one ScriptUiComponents.ActionWithIcon call and replays them each time the
 * composer invokes it with a Composer and an Integer. Every stored field is passed through
 * unchanged, except that the changed mask is rebuilt from the stored style bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent2 implements Function2 {
    public final ContextElement $modifier;
    public final String $label;
    public final Function0<Unit> $onClick;
    public final int $selectedIndex;
    public final boolean $selectionEnabled;
    public final short $style;

    public ActionButtonContent2(ContextElement modifier, String label, boolean selectionEnabled, Function0<Unit> onClick, int selectedIndex, int style) {
        this.$modifier = modifier;
        this.$selectionEnabled = selectionEnabled;
        this.$selectedIndex = selectedIndex;
        this.$label = label;
        this.$onClick = onClick;
        // Only the low 16 bits of style are kept, because the value is narrowed to a short.
        this.$style = (short) style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set on the stored style before DialogComposables.spreadBitPairs
        // turns it into the changed mask. The Integer argument is unboxed but otherwise not used.
        int changed = DialogComposables.spreadBitPairs(this.$style | 1);
        ScriptUiComponents.ActionWithIcon(this.$selectedIndex, changed, composer2, this.$modifier, this.$label, this.$onClick, this.$selectionEnabled);
        return Unit.INSTANCE;
    }
}
