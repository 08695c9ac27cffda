/*
 * A composable lambda that renders DelegatingViewModelScreen for its target. The incoming flags
 * are only unboxed as a null check, and Render always receives spreadBitPairs(1) as its flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeActionLambda implements Function2 {
    public final byte kind;
    public final DelegatingViewModel target;

    /**
     * The int argument is not kept.
     */
    public RecomposeActionLambda(DelegatingViewModel target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte kind = this.kind;
        DelegatingViewModel target = this.target;
        Composer currentComposer = (Composer) composer;
        ((Integer) flags).getClass();
        // Both branches make the same call, so kind does not change what is rendered.
        switch (kind) {
            case 0:
                int i = DialogComposables.spreadBitPairs(1);
                DelegatingViewModelScreen.Render(target, currentComposer, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                int updatedFlags = DialogComposables.spreadBitPairs(1);
                DelegatingViewModelScreen.Render(target, currentComposer, updatedFlags);
                Unit result = Unit.INSTANCE;
                return result;
        }
    }
}
