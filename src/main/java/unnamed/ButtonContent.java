/*
 * Calls one of two TimeZoneHelper button functions with the width, click callback and modifier
 * captured at construction. It uses secondaryButton when kind is 0 and primaryButton for any other
 * kind. The Integer second argument is only unboxed and never used, and both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {

    public final byte kind;
    public final float width;
    public final Function0 onClick;
    public final dq8 modifier;
    /**
     * Never passed on as stored: invoke sets bit 0 first and then converts the result with mng.e.
     */
    public final int flags;

    public ButtonContent(float width, Function0 onClick, dq8 modifier, int flags, byte kind) {
        this.kind = kind;
        this.width = width;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        final cv3 composer;
        final int g;
        final float width;
        final Function0 onClick;
        switch(kind) {
            case 0: {
                composer = (cv3) arg1;
                ((Integer) arg2).intValue();
                // Example: stored flags of 6 become 7 before mng.e, and flags that already have
                // bit 0 set stay unchanged.
                g = mng.e(this.flags | 0x1);
                width = this.width;
                onClick = this.onClick;
                TimeZoneHelper.secondaryButton(width, onClick, this.modifier, composer, g);
                break;
            }
            default: {
                composer = (cv3) arg1;
                ((Integer) arg2).intValue();
                g = mng.e(this.flags | 0x1);
                width = this.width;
                onClick = this.onClick;
                TimeZoneHelper.primaryButton(width, onClick, this.modifier, composer, g);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
