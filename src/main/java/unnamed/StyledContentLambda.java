/*
 * Captures the arguments of one ShowDialogScaffold call so the call can run again later with a
 * given Composer. invoke replays the arguments unchanged except for the change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StyledContentLambda implements Function2 {
    public final String $label;
    public final Function0 $onClick;
    public final ComposableLambda2 $colors;
    public final ComposableLambda2 $shape;
    public final Function3 $content;
    public final float $width;
    public final float $height;
    public final int $$changed;
    /**
     * Stored as a byte, so only the low eight bits of the constructor's int defaults survive.
     */
    public final byte $$default;

    public StyledContentLambda(String label, Function0 onClick, ComposableLambda2 colors, ComposableLambda2 shape, Function3 content, float width, float height, int changed, int defaults) {
        this.$label = label;
        this.$onClick = onClick;
        this.$colors = colors;
        this.$shape = shape;
        this.$content = content;
        this.$width = width;
        this.$height = height;
        this.$$changed = changed;
        this.$$default = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before spreadBitPairs transforms the flags, and
        // ShowDialogScaffold receives that transformed value rather than $$changed itself.
        int changed = DialogComposables.spreadBitPairs(this.$$changed | 1);
        DialogComponents2.ShowDialogScaffold(this.$label, this.$onClick, this.$colors, this.$shape, this.$content, this.$width, this.$height, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
