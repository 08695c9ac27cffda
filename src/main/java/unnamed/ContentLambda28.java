/*
 * Restart lambda that calls AiAvatarDialogs.avatarDialog again with the arguments it captured,
 * using the composer supplied when it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda28 implements Function2 {
    public final int count;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final short changed;
    public final byte defaultFlags;
    public final boolean enabled;
    public final boolean visible;

    public ContentLambda28(int i, boolean z, boolean z2, Modifier2 modifier2, Function0 function0, int i2, int i3) {
        this.count = i;
        this.visible = z;
        this.enabled = z2;
        this.modifier = modifier2;
        this.onClick = function0;
        // The flags are narrowed to 16 bits and the defaults to 8 bits. For example, 70000 would
        // be stored as 4464, so both values must stay within those ranges.
        this.changed = (short) i2;
        this.defaultFlags = (byte) i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags are spread, whatever the captured flags were.
        int updatedFlags = DialogComposables.spreadBitPairs(this.changed | 1);
        AiAvatarDialogs.avatarDialog(this.count, this.visible, this.enabled, this.modifier, this.onClick, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
