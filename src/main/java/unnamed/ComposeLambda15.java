/*
 * Wraps one of three composable calls as a Function2 of Composer and Integer: kind picks the
 * callee, and each invoke replays target and flag, with flags ORed with 1 and passed through
 * updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambda15 implements Function2 {
    public final byte kind;
    public final Object target;
    public final byte flags;
    public final boolean flag;

    public ComposeLambda15(Modifier modifier, int i, int i2, byte b) {
        this.kind = b;
        this.target = modifier;
        // Only the low 8 bits of i survive; for i = 6 the callee later gets updateChangedFlags(7).
        this.flags = (byte) i;
        // Any nonzero i2 becomes true; the first two branches turn it back into 1 or 0.
        this.flag = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each branch casts obj2 to Integer only to require it: null or a non-Integer
                // throws, and its value is unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PlainComposables.Content(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.flag ? 1 : 0, composer, (Modifier) this.target);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorPicker.ColorDivider(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.flag ? 1 : 0, composer2, (Modifier) this.target);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for the second constructor's fixed kind 2 and for any other kind but 0
                // or 1; target is then cast to Function0.
                AiCoverDialogs.showSecondaryButton(this.flag, (Function0) this.target, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda15(boolean z, Function0 function0, int i) {
        this.kind = (byte) 2;
        this.flag = z;
        this.target = function0;
        this.flags = (byte) i;
    }
}
