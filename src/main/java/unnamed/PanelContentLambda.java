/*
 * Restart block that re-calls PanelComposables.show with the captured value and modifier and the
 * stored flag bytes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final float value;
    public final ContextElement modifier;
    public final byte changedFlags;
    public final byte defaultFlags;

    public PanelContentLambda(float value, ContextElement modifier, int changedFlags, int defaultFlags) {
        this.value = value;
        this.modifier = modifier;
        // Both flag words are narrowed to bytes, so only their low eight bits survive; for
        // example, 0x1FF is stored as 0xFF.
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer)object0;
        ((Integer)object1).getClass();
        // Sets the low bit before spreading the stored flags for show; defaultFlags is passed
        // through unchanged.
        int flags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
        PanelComposables.show(this.value, this.modifier, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
