/*
 * Callback that sets owner.enabled to false when invoked; both branches of the switch on type do
 * the same thing, so the type byte does not change the effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction2 implements Function0 {
    public final byte type;
    public final ToggleState owner;

    public ResetFlagAction2(ToggleState owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    public final Object invoke() {
        switch(this.type) {
            case 0:
                this.owner.enabled = false;
                break;
            default:
                this.owner.enabled = false;
        }

        return Unit.INSTANCE;
    }
}
