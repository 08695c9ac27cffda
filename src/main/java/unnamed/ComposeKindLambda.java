/*
 * Stores the arguments of an option composable so it can be run again later as a two-argument
 * composition lambda. The kind byte picks one of three composables to call. Each call casts the
 * first argument to a Composer, checks that the second is a non-null Integer, and passes on the
 * stored title, subtitle, click callback and flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeKindLambda implements Function2 {
    public final byte kind;
    public final String title;
    public final boolean flag;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    public ComposeKindLambda(String title, boolean flag, String subtitle, Function0 onClick, int changed, byte kind) {
        this.kind = kind;
        this.title = title;
        this.flag = flag;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int changed = this.changed;
        // Kind 0 calls optionRow, kind 1 calls optionCard, and any other value calls optionTile,
        // all with the same argument order.
        switch (kind) {
            case 0: {
                // The getClass call on the Integer below makes a null second argument throw
                // NullPointerException before any composable runs.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // ORing the stored changed mask with 1 sets its low bit on every call, whatever
                // was captured.
                OptionRowComposables.optionRow(DialogComposables.spreadBitPairs(changed | 1), composer, this.title, this.subtitle, this.onClick, this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                OptionCardComposables.optionCard(DialogComposables.spreadBitPairs(changed | 1), composer, this.title, this.subtitle, this.onClick, this.flag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                OptionTileComposables.optionTile(DialogComposables.spreadBitPairs(changed | 1), composer, this.title, this.subtitle, this.onClick, this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
