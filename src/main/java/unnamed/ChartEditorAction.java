/*
 * A two-argument callback that takes a Composer and an Integer and renders the stored ratio: kind
 * 0 goes through AiCoverContent.RatioLabel, and any other kind goes through EventBus.RatioOption.
 * Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartEditorAction implements Function2 {
    public final byte kind;
    public final CoverRatio ratio;

    public ChartEditorAction(CoverRatio coverRatio, int i, byte b) {
        this.kind = b;
        this.ratio = coverRatio;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AiCoverContent.RatioLabel(this.ratio, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EventBus.RatioOption(this.ratio, composer2, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
