/*
 * Two-argument function that redraws one of two dialog composables with the captured state and
 * callbacks. Kind 0 redraws the generate button, and any other kind redraws the failed content.
 * Both paths ignore the second argument's value and always return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultInvoker implements Function2 {
    public final byte kind;
    public final AiCoverLoadingUiState owner;
    public final Function0 first;
    public final Function0 second;
    /**
     * Stored as a short, so only the low 16 bits of the int passed in are kept.
     */
    public final short flags;

    public ResultInvoker(AiCoverLoadingUiState owner, Function0 first, Function0 second, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on the stored flags before they go through spreadBitPairs to form
                // the changed mask.
                changed = DialogComposables.spreadBitPairs(this.flags | 1);
                AiCoverDialogs.showGenerateButton(this.owner, this.first, this.second, composer, changed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch.
            default -> {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                changed = DialogComposables.spreadBitPairs(this.flags | 1);
                AiCoverDialogs.showFailedContent(this.owner, this.first, this.second, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
