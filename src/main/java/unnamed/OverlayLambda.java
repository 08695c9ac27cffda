/*
 * Stores the arguments for one QuotaSwitchLegacy.clickableCard call and replays it when invoked
 * with a cv3 composer. The incoming Integer is unboxed but not used. A fixed mng.e(7) is always
 * passed in its place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayLambda implements Function2 {
    public final float height;
    public final Function0 content;
    public final ListState2 shape;
    public final Function1 onChange;
    public final byte modifierFlags;

    /**
     * The flags parameter is accepted but not stored.
     */
    public OverlayLambda(float height, Function0 content, ListState2 shape, Function1 onChange, int flags, int modifierFlags) {
        this.height = height;
        this.content = content;
        this.shape = shape;
        this.onChange = onChange;
        // Only the low 8 bits are kept, for example 0x1FF becomes -1.
        this.modifierFlags = (byte) modifierFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer)changed).intValue();
        QuotaSwitchLegacy.clickableCard(this.height, this.content, this.shape, this.onChange, (cv3)composer, mng.e(7), this.modifierFlags);
        return Unit.INSTANCE;
    }
}
