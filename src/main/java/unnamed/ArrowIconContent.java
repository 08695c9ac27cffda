/*
 * Draws one of three tinted icons as a two-argument callback, picking the branch by the kind byte
 * fixed at construction. Each branch casts the first argument to cv3 and the second to an int. It
 * passes the low bit of that int, and whether its low two bits differ from 2, into composer.S.
 * When S returns true the branch draws; otherwise it calls composer.V. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowIconContent implements Function2 {

    /**
     * Chooses the branch in invoke: 0 picks VideoUi.DrawIconTwo, 1 picks VideoUi.DrawIconOne, and
     * any other value picks the back-arrow drawable.
     */
    public final byte kind;
    public final long tint;

    public ArrowIconContent(long tint, byte kind) {
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        final aq8 emptyModifier = aq8.a;
        final long tint = this.tint;
        boolean b = false;
        Unit i;
        // Example: an int of 6 has low bits 10, so S gets 0 and false; an int of 7 has low bits
        // 11, so S gets 1 and true.
        switch(kind) {
            case 0: {
                final cv3 composer = (cv3) arg1;
                final int intValue = (int) arg2;
                if(composer.S(intValue & 0x1, (intValue & 0x3) != 2 ? true : b)) {
                    // Kind 0 passes 22.0F to jbc.n and kind 1 passes 24.0F; both draw with the
                    // same stored tint.
                    VideoUi.DrawIconTwo(48, tint, composer, jbc.n(emptyModifier, 22.0F));
                }
                else {
                    composer.V();
                }
                i = Unit.INSTANCE;
                break;
            }
            case 1: {
                final cv3 composer2 = (cv3) arg1;
                final int intValue2 = (int) arg2;
                if (composer2.S(intValue2 & 0x1, (intValue2 & 0x3) != 2 ? true : b)) {
                    VideoUi.DrawIconOne(48, tint, composer2, jbc.n(emptyModifier, 24.0F));
                }
                else {
                    composer2.V();
                }
                i = Unit.INSTANCE;
                break;
            }
            default: {
                final cv3 composer3 = (cv3) arg1;
                final int intValue3 = (int) arg2;
                if (composer3.S(intValue3 & 0x1, (intValue3 & 0x3) != 2 ? true : b)) {
                    // This branch reads this.tint instead of the local copy; both hold the same
                    // value.
                    gz6.a(j7g.g(com.rennovel.vlogger.R.drawable.ic_arrow_back, 54, composer3), null, null, this.tint, composer3, 48, 4);
                }
                else {
                    composer3.V();
                }
                i = Unit.INSTANCE;
            }
        }
        return i;
    }

}
