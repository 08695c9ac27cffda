/*
 * Keeps the arguments of a share-platform row so that the row can be drawn again with a given
 * composer, replaying the stored items, modifier and variant.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final int changed;
    public final byte variant;

    public ScreenContentLambda4(List items, Modifier modifier, int changed, int variant) {
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = (byte) variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored flags before they are spread, so a stored 6 reaches the
        // spreading call as 7.
        int changedFlags = DialogComposables.spreadBitPairs(this.changed | 1);
        SharePanelUi.SharePlatformRow(items, modifier, composer, changedFlags, variant);
        return Unit.INSTANCE;
    }
}
