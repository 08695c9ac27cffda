/*
 * Wraps a SwitchLambda and a CmsContentItem as a no-argument Kotlin function that passes the
 * stored item to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner3 implements Function0 {
    public final byte kind;
    public final SwitchLambda callback;
    public final CmsContentItem argument;

    public ActionRunner3(SwitchLambda callback, CmsContentItem argument, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value, 0 or not, gives the same result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
