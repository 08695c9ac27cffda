/*
 * Composable lambda that draws one action card. The constructor stores the checked flag, title,
 * details, click action and a changed mask. When invoked with a Composer, it passes them to
 * ComposeSections.ActionCard. The Integer second argument is only null-checked; the stored mask is
 * used in its place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBlock implements Function2 {
    public final Function0 action;
    public final int changed;
    public final byte kind;
    public final boolean checked;
    public final AiCoverResultDetail details;
    public final String title;

    public ActionBlock(boolean checked, String title, AiCoverResultDetail details, Function0 action, int changed, byte kind) {
        this.kind = kind;
        this.checked = checked;
        this.title = title;
        this.details = details;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before spreading, so a stored changed of 4 is passed as 5.
                // Both kind branches take this same path.
                int spreadBitPairs = DialogComposables.spreadBitPairs(this.changed | 1);
                ComposeSections.ActionCard(this.checked, this.title, this.details, this.action, composer, spreadBitPairs);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int otherSpreadBitPairs = DialogComposables.spreadBitPairs(this.changed | 1);
                ComposeSections.ActionCard(this.checked, this.title, this.details, this.action, otherComposer, otherSpreadBitPairs);
                return Unit.INSTANCE;
        }
    }
}
