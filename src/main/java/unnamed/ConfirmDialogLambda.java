/*
 * Captures the arguments of a delete-confirmation dialog so the composable can be called again
 * with the same values. invoke receives the composer and an Integer, checks only that the Integer
 * is non-null, and re-calls DeleteDialogs.DeleteConfirmationDialog with the saved fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {
    public final int type;
    public final long timeout;
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;

    public ConfirmDialogLambda(int type, long timeout, String title, Function0 onConfirm, Function0 onCancel, int changed) {
        this.type = type;
        this.timeout = timeout;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        cv3 composer = (cv3) o;
        ((Integer) o1).getClass();
        // Sets bit 0 of the saved changed flags before they are spread.
        int spreadChanged = DialogComposables.spreadBitPairs(changed | 1);
        DeleteDialogs.DeleteConfirmationDialog(type, timeout, title, onConfirm, onCancel, composer, spreadChanged);
        return Unit.INSTANCE;
    }
}
