/*
 * Slot lambda that shows a QuotaTip built from the stored provider and the two Function0
 * callbacks, or shows nothing when the provider is null. The kind byte only chooses between two
 * sets of group keys. Both branches run the same steps otherwise: check the change mask, open a
 * replaceable group, draw the tip or leave the group empty, and close it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public final byte kind;
    public final RemovalTip provider;
    public final Function0 content;
    public final Function0 placeholder;

    public ComposableSlotLambda(RemovalTip removalTip, Function0 content, Function0 placeholder, byte b) {
        this.kind = b;
        this.provider = removalTip;
        this.content = content;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            UiComposer composer = (UiComposer) obj;
            int intValue = (Integer) obj2;
            // Bit 0 of the mask, and whether its low two bits differ from 2, go to shouldExecute;
            // for a mask of 2 these are 0 and false, and when shouldExecute declines,
            // skipToGroupEnd replaces the group.
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                if (this.provider == null) {
                    // The null and non-null provider cases open different group keys, and
                    // endReplaceableGroup closes whichever of the two was opened.
                    composer.startReplaceableGroup(-1722633180);
                } else {
                    composer.startReplaceableGroup(-1722633179);
                    AiRemovalPanel2.QuotaTip(null, this.provider, this.content, this.placeholder, composer, 0);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        UiComposer composer2 = (UiComposer) obj;
        int intValue2 = (Integer) obj2;
        if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
            if (this.provider == null) {
                // Same pairing of keys as the other branch, with a second pair of values so the
                // two kinds never share a group key.
                composer2.startReplaceableGroup(-1589906606);
            } else {
                composer2.startReplaceableGroup(-1589906605);
                AiRemovalPanel2.QuotaTip(null, this.provider, this.content, this.placeholder, composer2, 0);
            }
            composer2.endReplaceableGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
