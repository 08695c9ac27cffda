/*
 * Restart lambda that calls PointsConsumptionSection again with the captured modifier, enabled
 * flag, two ints and flag, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda4 implements Function2 {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final int changedA;
    public final int changedB;
    public final int changedFlags;
    public final boolean flagSet;

    public RecomposeLambda4(Modifier2 modifier, boolean z, int i, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.enabled = z;
        this.changedA = i;
        this.changedB = i2;
        this.changedFlags = i3;
        // The last int is kept only as zero or non-zero and passed back as 0 or 1; for example, 4
        // becomes true and then 1.
        this.flagSet = i4 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBitPairs;
        // Bit 1 is forced on before spreadBitPairs, so changedFlags 6 becomes 7. The second invoke
        // argument is ignored.
        spreadBitPairs = DialogComposables.spreadBitPairs(this.changedFlags | 1);
        PointsConsumptionSection.PointsConsumptionSection(this.modifier, this.enabled, this.changedA, this.changedB, (Composer) obj, spreadBitPairs, this.flagSet ? 1 : 0);
        return Unit.INSTANCE;
    }
}
