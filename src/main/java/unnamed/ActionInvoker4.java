/*
 * Forwards the EditTarget currently held in the shared state to one of the owner's callbacks,
 * chosen by kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker4 implements Function0 {

    public final byte kind;

    public final PanelOwner owner;

    public final MutableValue state;

    public ActionInvoker4(PanelOwner owner, MutableValue state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ValueProvider3 provider = this.state;
        PanelOwner owner = this.owner;
        // Kind 0 calls onSelected and every other kind falls through to onDismissed. The value is
        // read when invoke runs, not when the object is built.
        switch (kind) {
            case 0: {
                EditTarget item = (EditTarget) provider.getValue();
                // These getClass calls throw NullPointerException on a null owner or item before
                // any callback runs.
                owner.getClass();
                item.getClass();
                owner.onSelected.invoke(item);
                return Unit.INSTANCE;
            }

            default: {
                EditTarget item2 = (EditTarget) provider.getValue();
                owner.getClass();
                item2.getClass();
                owner.onDismissed.invoke(item2);
                return Unit.INSTANCE;
            }
        }
    }

}
