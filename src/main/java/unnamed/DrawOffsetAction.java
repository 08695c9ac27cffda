/*
 * Placement callback that puts $drawable into the given BaseLayoutModifier, shifted by $offset in
 * one of two ways chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOffsetAction implements Function1 {
    public final byte kind;
    public final int $offset;
    public final MeasuredPlaceable $drawable;

    public DrawOffsetAction(MeasuredPlaceable measuredPlaceable, int i, byte b) {
        this.kind = b;
        this.$drawable = measuredPlaceable;
        this.$offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int i = this.$offset;
        MeasuredPlaceable measuredPlaceable = this.$drawable;
        BaseLayoutModifier baseLayoutModifier = (BaseLayoutModifier) obj;
        switch (b) {
            case 0:
                baseLayoutModifier.getClass();
                // Kind 0 shifts x by minus half the offset with integer division and leaves y at
                // 0. Example: offset 7 gives x = -3.
                baseLayoutModifier.placeWithOffset(measuredPlaceable, -i / 2, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                // Any other kind keeps x at 0 and uses y = -offset.
                BaseLayoutModifier.placeAt(baseLayoutModifier, measuredPlaceable, 0, -i);
                return Unit.INSTANCE;
        }
    }
}
