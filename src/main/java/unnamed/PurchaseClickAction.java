/*
 * Click handler whose action is picked by kind. Kinds 0 and 1 pass onNavigate a PackagingAction
 * wrapping onDismiss, built with kinds 24 and 23. Kind 2 dismisses, logs the acquire-points click
 * and navigates to RechargePoint. Any other kind dismisses, logs the upgrade click and navigates
 * to UpgradeVip. The two constructors differ only in argument order.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseClickAction implements Function0 {
    public final byte kind;
    public final Function1 onNavigate;
    public final Function0 onDismiss;

    public PurchaseClickAction(Function1 function, Function0 function0, byte kind) {
        this.kind = kind;
        this.onNavigate = function;
        this.onDismiss = function0;
    }

    public PurchaseClickAction(Function0 onDismiss, Function1 onNavigate, byte kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function1 onNavigate = this.onNavigate;
        Function0 onDismiss = this.onDismiss;
        switch (kind) {
            case 0:
                // onDismiss is not invoked directly here but is handed to the PackagingAction.
                onNavigate.invoke(new PackagingAction(onDismiss, (byte) 24));
                return Unit.INSTANCE;
            case 1:
                onNavigate.invoke(new PackagingAction(onDismiss, (byte) 23));
                return Unit.INSTANCE;
            case 2:
                onDismiss.invoke();
                EditMenuUi.logEvent(Event.SaleAvatarVideoAcquirePointsClick);
                onNavigate.invoke(PurchaseTarget.RechargePoint);
                return Unit.INSTANCE;
            default:
                onDismiss.invoke();
                EditMenuUi.logEvent(Event.SaleAvatarVideoUpgradeClick);
                onNavigate.invoke(PurchaseTarget.UpgradeVip);
                return Unit.INSTANCE;
        }
    }
}
