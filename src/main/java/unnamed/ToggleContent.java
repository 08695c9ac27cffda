/*
 * Stores the arguments for a toggle row and passes them to ToggleRowKt.content each time it is
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final ContextElement modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final byte flags;
    public final boolean selected;

    /**
     * flags is cut to a byte, so 256 becomes 0. selected is true for any non-zero int.
     */
    public ToggleContent(int flags, int selected, ContextElement contextElement, Function0 function0, boolean enabled) {
        this.modifier = contextElement;
        this.enabled = enabled;
        this.onClick = function0;
        this.flags = (byte) flags;
        this.selected = selected != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Bit 0 is always set before updateFlags, so flags 6 becomes 7. selected goes back as 1 or
        // 0, and the int argument is ignored.
        ToggleRowKt.content(BitMaskUtils.updateFlags(this.flags | 1), this.selected ? 1 : 0, composer, this.modifier, this.onClick, this.enabled);

        return Unit.INSTANCE;
    }
}
