/*
 * Compose content lambda, invoked with a Composer and a boxed changed-flags Integer, that forwards
 * the stored modifier, value and both click callbacks to one of two composables. The constructor
 * chosen sets variant, and invoke switches on it: variant 0 calls xt4.b with value as a plain
 * argument, and any other variant calls jng.a with value folded into the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * One class serves two content calls; the constructor that is used fixes variant and decides what
 * value means.
 */
public final class ButtonContentLambda2 implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int value;

    /**
     * Sets variant 0; value is later passed to xt4.b as its second argument.
     */
    public ButtonContentLambda2(Modifier modifier, int value, Function0 onClick, Function0 onLongClick, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.value = value;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * Sets variant 1; here value holds changed flags, which invoke ORs with 1 before use.
     */
    public ButtonContentLambda2(int value, Modifier modifier, Function0 onClick, Function0 onLongClick) {
        this.variant = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The casts and getClass throw NullPointerException or ClassCastException on wrong
                // input; apart from that, the incoming flags Integer is ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 always passes mng.e(7), whatever value holds.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                xt4.b(this.modifier, this.value, this.onClick, this.onLongClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here value carries the caller's flags with bit 0 forced on, so value 6 becomes 7
                // before mng.e.
                jng.a(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.modifier, this.onClick, this.onLongClick);
                return Unit.INSTANCE;
            }
        }
    }
}
