/*
 * Restart block that calls AuthFlowUiKt.AccountNameLabel again with a stored AlignerSession,
 * modifier and byte of change data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderCallback3 implements Function2 {
    public final byte $r8$classId;
    public final AlignerSession $state;
    public final byte $$changed;
    public final Modifier $modifier;

    /**
     * Only the low 8 bits of signal are kept, e.g. 300 becomes 44; changedValueInt is not stored.
     */
    public RenderCallback3(AlignerSession notificationType, Modifier modifier, int changedValueInt, int signal, byte b) {
        this.$r8$classId = b;
        this.$state = notificationType;
        this.$modifier = modifier;
        this.$$changed = (byte) signal;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        byte b = this.$r8$classId;
        Modifier modifier = this.$modifier;
        AlignerSession alignerSession = this.$state;
        // Both variants make the same call, passing spreadBitPairs(1) as change bits and the
        // stored byte as the last argument.
        switch (b) {
            case 0:
                AuthFlowUiKt.AccountNameLabel(alignerSession, modifier, composer, BitMaskUtils.spreadBitPairs(1), this.$$changed);
                return Unit.INSTANCE;
            default:
                AuthFlowUiKt.AccountNameLabel(alignerSession, modifier, composer, BitMaskUtils.spreadBitPairs(1), this.$$changed);
                return Unit.INSTANCE;
        }
    }
}
