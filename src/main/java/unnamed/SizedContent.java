/*
 * Captures width, height, padding and a ContextElement named tint. On invoke it forwards them with
 * the composer to TimelineUtils.showTeleprompterInfo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2{
    public final int height;
    public final int width;
    public final ContextElement tint;
    public final int padding;
    
    public SizedContent(final int width, final int height, final int padding, final ContextElement tint, final int flags) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.tint = tint;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The Integer argument is only unboxed, which throws NullPointerException on null. The
        // callee gets spreadBitPairs(439) as its last argument.
        TimelineUtils.showTeleprompterInfo(this.width, this.height, this.padding, this.tint, (UiComposer)o, DialogComposables.spreadBitPairs(439));
        return Unit.INSTANCE;
    }
}
