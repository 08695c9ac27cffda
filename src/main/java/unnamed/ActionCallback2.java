/*
 * Wraps one dialog action as a no-argument callback. The kind byte fixed at construction picks
 * which owner action runs on invoke, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback2 implements Function0 {
    public final byte kind;
    public final DialogActionOwner owner;

    public ActionCallback2(DialogActionOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DialogActionOwner owner = this.owner;
        // Kind 0 confirms. Kinds 1 and 2 both cancel. Kinds 3 and 4 set the owner's visibility
        // state to false, and any other value sets it to true.
        switch (kind) {
            case 0:
                owner.onConfirm();
                return Unit.INSTANCE;
            case 1:
                owner.onCancel();
                return Unit.INSTANCE;
            case 2:
                owner.onCancel();
                return Unit.INSTANCE;
            case 3:
                owner.state.visibility().setValue(false);
                return Unit.INSTANCE;
            case 4:
                owner.state.visibility().setValue(false);
                return Unit.INSTANCE;
            default:
                owner.state.visibility().setValue(true);
                return Unit.INSTANCE;
        }
    }
}
