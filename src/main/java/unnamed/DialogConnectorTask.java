/*
 * Links a secondary DialogServiceConnector to a primary one through one of seven static calls,
 * chosen by kind. Each branch first adds the secondary to DialogServiceConnector.d. It then passes
 * the primary and the value of the secondary's b to the chosen call, and hands the result to
 * Contracts.throwIfFail.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.dialog.DialogServiceConnector;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class DialogConnectorTask implements Runnable {
    public final byte kind;
    public final DialogServiceConnector primaryConnector;
    public final DialogServiceConnector secondaryConnector;

    public DialogConnectorTask(DialogServiceConnector primaryConnector, DialogServiceConnector secondaryConnector, byte kind) {
        this.kind = kind;
        this.primaryConnector = primaryConnector;
        this.secondaryConnector = secondaryConnector;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DialogServiceConnector primary = this.primaryConnector;
        DialogServiceConnector secondary = this.secondaryConnector;
        // Kinds 0 to 5 choose c, d, f, k, n and E in that order; any other kind chooses F.
        switch (kind) {
            case 0:
                // The add happens before the call, so the secondary remains in d even when
                // throwIfFail throws.
                DialogServiceConnector.d.add(secondary);
                // throwIfFail receives the call's result and raises an exception when that result
                // reports a failure.
                Contracts.throwIfFail(DialogServiceConnector.c(primary, secondary.b.getValue()));
                return;
            case 1:
                DialogServiceConnector.d.add(secondary);
                Contracts.throwIfFail(DialogServiceConnector.d(primary, secondary.b.getValue()));
                return;
            case 2:
                DialogServiceConnector.d.add(secondary);
                Contracts.throwIfFail(DialogServiceConnector.f(primary, secondary.b.getValue()));
                return;
            case 3:
                DialogServiceConnector.d.add(secondary);
                Contracts.throwIfFail(DialogServiceConnector.k(primary, secondary.b.getValue()));
                return;
            case 4:
                DialogServiceConnector.d.add(secondary);
                Contracts.throwIfFail(DialogServiceConnector.n(primary, secondary.b.getValue()));
                return;
            case 5:
                DialogServiceConnector.d.add(secondary);
                Contracts.throwIfFail(DialogServiceConnector.E(primary, secondary.b.getValue()));
                return;
            default:
                DialogServiceConnector.d.add(secondary);
                Contracts.throwIfFail(DialogServiceConnector.F(primary, secondary.b.getValue()));
                return;
        }
    }
}
