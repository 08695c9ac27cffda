/*
 * Function0 that, when invoked, calls ResourceHolder3.release on its owner, then sets the flag
 * state to true and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final byte kind;
    public final ResourceHolder3 owner;
    public final qu8 flag;

    public ResetFlagAction(ResourceHolder3 resourceHolder3, qu8 flagState, byte b) {
        this.kind = b;
        this.owner = resourceHolder3;
        this.flag = flagState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        qu8 flagState = this.flag;
        ResourceHolder3 resourceHolder3 = this.owner;
        // Both branches do the same work, so kind does not change the result.
        switch (b) {
            case 0:
                // Release comes before the flag is set, so by the time the flag reads true the
                // owner has been released.
                ResourceHolder3.release(resourceHolder3);
                flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ResourceHolder3.release(resourceHolder3);
                flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
