/*
 * No-argument callback whose mode byte picks an action from a shared holder. Mode 0 runs the
 * holder's primary Function0, and any other mode passes "ProhibitedLimitPopupShow" to its
 * quaternary Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupShowAction implements Function0 {

    public final SharedStateHolder2 owner;
    public final byte mode;

    public PopupShowAction(SharedStateHolder2 owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.owner.primary).invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) this.owner.quaternary).invoke("ProhibitedLimitPopupShow");
                return Unit.INSTANCE;
        }
    }
}
