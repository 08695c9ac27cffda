/*
 * Wraps a CreationStatsSection call on two stored ints as a Function2 of a composer and a
 * changed-flags Integer. The two-int constructor gives kind 0, which checks the flags and may skip
 * the call. The three-int constructor gives kind 1, which always calls through with
 * spreadBitPairs(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalComposable implements Function2 {
    public final byte kind;
    public final int primary;
    public final int secondary;

    /**
     * The third argument only picks this constructor, which selects kind 1.
     */
    public ConditionalComposable(int primary, int secondary, int marker) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        byte kind = this.kind;
        int secondary = this.secondary;
        int primary = this.primary;
        cv3 composer = (cv3) obj;
        Integer changedFlags = (Integer) obj2;
        switch (kind) {
            case 0:
                intValue = changedFlags;
                // Kind 0 calls CreationStatsSection only when composer.S returns true. For
                // example, flags 2 give S(0, false), while flags 3 give S(1, true).
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    VipComposablesKt.CreationStatsSection(primary, secondary, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                // Kind 1 null-checks the Integer and does not read its value.
                changedFlags.getClass();
                VipComposablesKt.CreationStatsSection(primary, secondary, composer, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
        }
    }

    public ConditionalComposable(int primary, int secondary) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
    }
}
