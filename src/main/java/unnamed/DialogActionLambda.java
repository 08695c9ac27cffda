/*
 * Captures a label, a click handler and an enabled flag for one of several small row, chip or
 * option composables, and chooses which one to call from the kind byte when invoked. The two
 * four-argument constructors fix kind at 3 and 0, while the five-argument constructor takes kind
 * from the caller. invoke casts the first argument to the composer, null-checks only the Integer,
 * and passes the spread form of 1 as the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogActionLambda implements Function2 {
    public final byte kind;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;

    /**
     * No constructor stores marker; it has no effect on what invoke does.
     */
    public DialogActionLambda(String label, boolean enabled, Function0 onClick, int marker, byte kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public DialogActionLambda(boolean enabled, String label, Function0 onClick, int marker) {
        this.kind = (byte) 3;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    public DialogActionLambda(String label, Function0 onClick, boolean enabled, int marker) {
        this.kind = (byte) 0;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        String label = this.label;
        cv3 composer = (cv3) o;
        ((Integer) o1).getClass();
        // Kinds 0 to 6 each map to their own composable; any other value, including a negative
        // byte, falls to showOptionItem.
        switch (kind) {
            case 0:
                // Every branch passes the arguments in the same order: spread flags, composer,
                // label, onClick, enabled.
                TemplateCatalog.ToggleRow(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
            case 1:
                ProjectListComposables.SortMenuItem(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
            case 2:
                MyVideosScreenKt.actionChip(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
            case 3:
                ProjectSectionsKt.renderStatusChip(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
            case 4:
                ListScreenComponents.TabChip(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
            case 5:
                ListScreenComponents.TabLabel(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
            case 6:
                OptionComposables.OptionItem(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
            default:
                SaleAvatarResultViews.showOptionItem(DialogComposables.spreadBitPairs(1), composer, label, onClick, enabled);
                return Unit.INSTANCE;
        }
    }
}
