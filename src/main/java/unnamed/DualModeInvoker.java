/*
 * Two-argument Compose callback that draws one of two dialogs. The dialog is fixed at
 * construction: the constructor that takes the three callbacks first sets mode 0, the constructor
 * that takes the key first sets mode 1, and neither stores its trailing int. invoke casts the
 * first argument to Composer, requires the second to be a non-null Integer, and passes the key, a
 * spreadBitPairs value and the callbacks to the chosen dialog, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualModeInvoker implements Function2 {
    public final byte mode;
    public final int key;
    public final Function0 startCallback;
    public final Function0 updateCallback;
    public final Function0 endCallback;

    public DualModeInvoker(Function0 startCallback, Function0 updateCallback, Function0 endCallback, int key, int ignored) {
        this.mode = (byte) 0;
        this.startCallback = startCallback;
        this.updateCallback = updateCallback;
        this.endCallback = endCallback;
        this.key = key;
    }

    public DualModeInvoker(int key, Function0 startCallback, Function0 updateCallback, Function0 endCallback, int ignored) {
        this.mode = (byte) 1;
        this.key = key;
        this.startCallback = startCallback;
        this.updateCallback = updateCallback;
        this.endCallback = endCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 passes spreadBitPairs(7) and mode 1 passes spreadBitPairs(1) as the
                // dialog's second argument; the Integer argument itself is only null-checked.
                int spreadBitPairs = DialogComposables.spreadBitPairs(7);
                AiCoverQuotaUi.showPurchaseDialog(this.key, spreadBitPairs, composer, this.startCallback, this.updateCallback, this.endCallback);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBitPairs2 = DialogComposables.spreadBitPairs(1);
                QuotaDialogs.showQuotaDialog(this.key, spreadBitPairs2, composer2, this.startCallback, this.updateCallback, this.endCallback);
                return Unit.INSTANCE;
        }
    }
}
