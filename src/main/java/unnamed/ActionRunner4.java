/*
 * A no-argument callback whose type byte, fixed at construction, picks the SyncManager action
 * invoke runs: fire onStart, start a sync, fire onFinish, clear pendingResult, or clear
 * pendingResult and then fire onSessionExpired.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner4 implements Function0 {

    public final byte type;
    public final SyncManager owner;

    public ActionRunner4(SyncManager owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                this.owner.onStart.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                SyncManager owner = this.owner;
                owner.startSync();
                return Unit.INSTANCE;
            }
            case 2: {
                this.owner.onFinish.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.owner.pendingResult.setValue(null);
                return Unit.INSTANCE;
            }
            // Any type other than 0 to 3 lands here. The pending result is cleared before the
            // expiry callback runs, so that callback already sees it as null.
            default: {
                SyncManager owner = this.owner;
                owner.pendingResult.setValue(null);
                this.owner.onSessionExpired.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
