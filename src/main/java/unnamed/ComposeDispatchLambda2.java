/*
 * One Function2 class serves three composables, each of which takes a title and a subtitle. The
 * kind byte decides which one invoke calls, using the Composer taken from the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda2 implements Function2 {
    /**
     * Kind 0 shows a stat item and kind 1 shows label text. Any other value, including negative
     * bytes, shows a color item.
     */
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final int flags;

    public ComposeDispatchLambda2(byte kind, int flags, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        int n = this.flags;
        String string2 = this.subtitle;
        String string3 = this.title;
        Composer composer = (Composer) p1;
        switch (b) {
            case 0: {
                // Every branch ORs bit 0 into the stored flags before updateChangedFlags, as
                // ComposableInvoker3 does on replay.
                ReceiptDialogs.showStatItem(string3, string2, composer, ChangedFlags.updateChangedFlags(n | 1));
                break;
            }
            case 1: {
                ComposeSections.showLabelText(string3, string2, composer, ChangedFlags.updateChangedFlags(n | 1));
                break;
            }
            default: {
                ColorUtils.showColorItem(string3, string2, composer, ChangedFlags.updateChangedFlags(n | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
