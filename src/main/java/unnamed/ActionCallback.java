/*
 * Adapts an ActionTarget to a Kotlin no-argument function: invoking it calls the owner's
 * handleAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final ActionTarget owner;
    public final byte mode;

    public ActionCallback(ActionTarget owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final Object invoke() {
        byte callbackIndex = this.mode;
        ActionTarget target = this.owner;
        // Mode 0 and every other mode end in the same handleAction call, so mode never changes the
        // result.
        switch (callbackIndex) {
            case 0:
                target.handleAction();
                return Unit.INSTANCE;
            default:
                target.handleAction();
                return Unit.INSTANCE;
        }
    }
}
