/*
 * Forwards a fixed set of text-field arguments, plus the cv3 from the first argument, to i2g.a and
 * returns Unit; the Integer second argument is unboxed and ignored. enabled and singleLine arrive
 * as ints, are stored as booleans and go back out as 1 or 0. flags goes on with bit 0 set, via
 * mng.e.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    public final qd1 state;
    public final dq8 modifier;
    public final iud colors;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean singleLine;
    public final Map attributes;
    public final vo3 shape;
    public final int flags;
    public final short mask;

    public TextFieldContent(qd1 state, dq8 modifier, iud colors, Function1 onValueChange, int enabled, boolean readOnly, int maxLines, int singleLine, Map attributes, vo3 shape, int flags, int mask) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.onValueChange = onValueChange;
        // Example: enabled passed as 2 is stored as true and forwarded as 1, so only zero versus
        // non-zero survives.
        this.enabled = enabled != 0;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.singleLine = singleLine != 0;
        this.attributes = attributes;
        this.shape = shape;
        this.flags = flags;
        // Narrowing keeps only the low 16 bits; for example, a mask of 0x10001 is stored as 1.
        this.mask = (short) mask;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        final cv3 composer = (cv3) arg1;
        ((Integer) arg2).intValue();
        final int g = mng.e(this.flags | 0x1);
        i2g.a(this.state, this.modifier, this.colors, this.onValueChange, this.enabled ? 1 : 0, this.readOnly, this.maxLines, this.singleLine ? 1 : 0, this.attributes, this.shape, composer, g, this.mask);
        return Unit.INSTANCE;
    }

}
