/*
 * Compose restart lambda for the insufficient-points dialog: the constructor captures every
 * argument of one composition, and invoke replays them through showInsufficientPointsDialog with
 * whatever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of {@link InsufficientPointsDialog#showInsufficientPointsDialog}: when its scope is
 * invalidated the composer calls it with itself, and it composes the dialog again with the argument
 * values of the last pass.
 */
public final class InsufficientPointsDialogRestart implements Function2 {
    public final int balance;
    public final int required;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String requiredLabel;
    public final String balanceLabel;
    public final String description;
    public final String confirmText;
    public final String cancelText;
    public final Function0 dismissContent;
    /**
     * flags holds the caller's changed mask and is the only value invoke alters; changed is
     * forwarded untouched as the final argument, so its bits reach the dialog exactly as captured.
     */
    public final int flags;
    public final int changed;

    /**
     * Fields are stored in the same order invoke passes them, which must match the dialog
     * function's parameter list position by position.
     */
    public InsufficientPointsDialogRestart(int balance, int required, Function0 onConfirm, Function0 onCancel, Modifier modifier, String title,
                                           String subtitle, String requiredLabel, String balanceLabel, String description, String confirmText,
                                           String cancelText, Function0 dismissContent, int flags, int changed) {
        this.balance = balance;
        this.required = required;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.requiredLabel = requiredLabel;
        this.balanceLabel = balanceLabel;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dismissContent = dismissContent;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * The composer's own changed value, the second argument, is ignored in favour of the captured
     * masks; for example flags 0x30 reaches the dialog as updateChangedFlags(0x31), and every
     * other field is passed as captured.
     */
    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // Bit 0 forces the recomposition of the restarted group.
        InsufficientPointsDialog.showInsufficientPointsDialog(balance, required, onConfirm, onCancel, modifier, title, subtitle, requiredLabel,
                balanceLabel, description, confirmText, cancelText, dismissContent, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
    }
}
